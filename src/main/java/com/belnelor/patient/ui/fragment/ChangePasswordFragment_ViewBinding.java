/*
 * Wires a ChangePasswordFragment to its view: it looks up the fields, the input layouts and the
 * submit button, attaches a debounced click listener that calls changePassword, and reads the two
 * error strings from the view's resources. unbind nulls the view fields and removes the listener,
 * and throws if called twice.
 */
package com.belnelor.patient.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.belnelor.patient.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  private View view;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.passwordConfirmation = Utils.findRequiredViewAsType(source, R.id.password_confirmation, "field 'passwordConfirmation'", EditText.class);
    // edit_button is looked up once and serves as both the field and the click target; castView
    // throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.edit_button, "field 'editButton' and method 'changePassword'");
    target.editButton = Utils.castView(view, R.id.edit_button, "field 'editButton'", Button.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.password_input_layout, "field 'passwordInputLayout'", TextInputLayout.class);
    target.passwordConfirmationInputLayout = Utils.findRequiredViewAsType(source, R.id.password_confirmation_input_layout, "field 'passwordConfirmationInputLayout'", TextInputLayout.class);

    // The strings come from the source view's context, so they follow its configuration; unbind
    // leaves them set because they hold no view references.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.passwordError = res.getString(R.string.profile_password_label_error);
    target.passwordConfirmationError = res.getString(R.string.profile_password_confirmation_label_error);
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.passwordConfirmation = null;
    target.editButton = null;
    target.passwordInputLayout = null;
    target.passwordConfirmationInputLayout = null;

    // Clearing the listener removes the button's path back to the fragment.
    this.view.setOnClickListener(null);
    this.view = null;
  }
}
