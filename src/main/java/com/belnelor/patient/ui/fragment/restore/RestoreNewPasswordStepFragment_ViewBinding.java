/*
 * Binds the five views of the new-password layout into the fragment's fields and sends taps on the
 * submit button to onConnexionClick; unbind undoes this. The constructor fails if any of these ids
 * is missing from the inflated view, and unbind may be called only once.
 */
package com.belnelor.patient.ui.fragment.restore;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class RestoreNewPasswordStepFragment_ViewBinding implements Unbinder {
  private RestoreNewPasswordStepFragment target;

  private View connexionView;

  public RestoreNewPasswordStepFragment_ViewBinding(final RestoreNewPasswordStepFragment target,
      final View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so layout
    // mismatches show up at bind time.
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", EditText.class);
    target.confirmEditText = Utils.findRequiredViewAsType(source, R.id.confirm_edit_text, "field 'confirmEditText'", EditText.class);
    target.passwordErrorTextView = Utils.findRequiredViewAsType(source, R.id.password_error_text_view, "field 'passwordErrorTextView'", TextView.class);
    target.confirmErrorTextView = Utils.findRequiredViewAsType(source, R.id.confirm_error_text_view, "field 'confirmErrorTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.connexion_button, "field 'connexionButton' and method 'onConnexionClick'");
    target.connexionButton = Utils.castView(view, R.id.connexion_button, "field 'connexionButton'", Button.class);
    // Kept so that unbind can detach the click listener after the fragment's field has been
    // cleared.
    connexionView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnexionClick();
      }
    });
  }

  @Override
  public void unbind() {
    RestoreNewPasswordStepFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEditText = null;
    target.confirmEditText = null;
    target.passwordErrorTextView = null;
    target.confirmErrorTextView = null;
    target.connexionButton = null;

    connexionView.setOnClickListener(null);
    connexionView = null;
  }
}
