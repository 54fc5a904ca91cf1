/*
 * Wires LoginActivity to its layout. It finds each required view by id in the source view, casts
 * it into the activity's fields, and attaches debounced click listeners that forward to the
 * activity's handlers. The four language buttons get both a field and a listener, while the
 * dismiss button gets only a listener. The clicked views are also kept here so that unbind can
 * remove those listeners after clearing the activity's fields.
 */
package com.belnelor.patient.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held only so unbind can detach the listeners; the activity's own fields are nulled before
   * these are used.
   */
  private View frButtonView;
  private View luxButtonView;
  private View ptButtonView;
  private View engButtonView;
  private View dismissButtonView;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    target.connexionButton = Utils.findRequiredViewAsType(source, R.id.connexion_button, "field 'connexionButton'", Button.class);
    target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id_edit_text, "field 'id'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'password'", EditText.class);
    // The description names both the field and the method, so a missing view's error message names
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.fr_language, "field 'frButton' and method 'onFrClick'");
    target.frButton = Utils.castView(view, R.id.fr_language, "field 'frButton'", ImageButton.class);
    frButtonView = view;
    // The debouncing listener ignores clicks that follow too quickly after an accepted one, so
    // rapid repeated taps run onFrClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lux_language, "field 'luxButton' and method 'onLuxClick'");
    target.luxButton = Utils.castView(view, R.id.lux_language, "field 'luxButton'", ImageButton.class);
    luxButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLuxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pt_language, "field 'ptButton' and method 'onPtClick'");
    target.ptButton = Utils.castView(view, R.id.pt_language, "field 'ptButton'", ImageButton.class);
    ptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPtClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.eng_language, "field 'engButton' and method 'onEngClick'");
    target.engButton = Utils.castView(view, R.id.eng_language, "field 'engButton'", ImageButton.class);
    engButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEngClick();
      }
    });
    // Only a listener is bound here; the activity keeps no field for the dismiss button.
    view = Utils.findRequiredView(source, R.id.dismiss_button, "method 'onDismissClick'");
    dismissButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding is one-shot: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connexionButton = null;
    target.forgotPassword = null;
    target.id = null;
    target.password = null;
    target.frButton = null;
    target.luxButton = null;
    target.ptButton = null;
    target.engButton = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    frButtonView.setOnClickListener(null);
    frButtonView = null;
    luxButtonView.setOnClickListener(null);
    luxButtonView = null;
    ptButtonView.setOnClickListener(null);
    ptButtonView = null;
    engButtonView.setOnClickListener(null);
    engButtonView = null;
    dismissButtonView.setOnClickListener(null);
    dismissButtonView = null;
  }
}
