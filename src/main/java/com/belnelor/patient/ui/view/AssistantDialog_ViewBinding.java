/*
 * ButterKnife binding that assigns the dialog's eight views from a source view. Each view is
 * required, so a missing id fails at bind time. unbind clears all eight fields once and throws if
 * called again. No click listeners are bound here; the dialog sets the fab's listener itself.
 */
package com.belnelor.patient.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class AssistantDialog_ViewBinding implements Unbinder {
  private AssistantDialog target;

  public AssistantDialog_ViewBinding(AssistantDialog target, View source) {
    this.target = target;

    target.helperContentTextView =
        Utils.findRequiredViewAsType(
            source, R.id.helper_content, "field 'helperContentTextView'", TextView.class);
    // Views declared as plain View are looked up without a type cast.
    target.fab = Utils.findRequiredView(source, R.id.fab, "field 'fab'");
    target.helperButton = Utils.findRequiredView(source, R.id.helper_button, "field 'helperButton'");
    target.dialogContent = Utils.findRequiredView(source, R.id.dialog_content, "field 'dialogContent'");
    target.textView = Utils.findRequiredView(source, R.id.ScrollView01, "field 'textView'");
    target.imageView = Utils.findRequiredView(source, R.id.helper_image, "field 'imageView'");
    target.triangle = Utils.findRequiredView(source, R.id.arrow_image, "field 'triangle'");
    target.background = Utils.findRequiredView(source, R.id.background, "field 'background'");
  }

  @Override
  public void unbind() {
    AssistantDialog target = this.target;
    // Guards against a second unbind.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.helperContentTextView = null;
    target.fab = null;
    target.helperButton = null;
    target.dialogContent = null;
    target.textView = null;
    target.imageView = null;
    target.triangle = null;
    target.background = null;
  }
}
