/*
 * Adds CreatePincodeActivity's own bindings on top of the base ones: the confirm button, the six
 * digit text views, and a long-press listener on the delete key that calls clearAll. The base
 * constructor runs first, so the delete key ends up with both the base click listener and this
 * long-press listener. unbind clears this class's references and then calls the base unbind.
 */
package com.belnelor.patient.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class CreatePincodeActivity_ViewBinding extends BasePincodeActivity_ViewBinding {
  /**
   * Kept separately from the base class's target so each level can detect a repeated unbind on its
   * own.
   */
  private CreatePincodeActivity target;

  private View clearAllView;

  public CreatePincodeActivity_ViewBinding(CreatePincodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.pin_enter_delete, "method 'clearAll'");
    clearAllView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.clearAll();
      }
    });
    // Listed in order pin_1_entered to pin_6_entered so the indices match the placeholders in
    // digits.
    target.enteredDigits = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.pin_1_entered, "field 'enteredDigits'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pin_2_entered, "field 'enteredDigits'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pin_3_entered, "field 'enteredDigits'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pin_4_entered, "field 'enteredDigits'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pin_5_entered, "field 'enteredDigits'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pin_6_entered, "field 'enteredDigits'", TextView.class));
  }

  @Override
  public void unbind() {
    CreatePincodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmButton = null;
    target.enteredDigits = null;

    clearAllView.setOnLongClickListener(null);
    clearAllView = null;

    // The base unbind runs last and clears the base fields and key listeners, including the click
    // listener on the delete key.
    super.unbind();
  }
}
