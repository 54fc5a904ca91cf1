/*
 * Binds OnboardingView3's five result images and phone image by id once the base binding has set
 * the shared fields. unbind nulls those six fields and then lets the base binding clear its own.
 * The first unbind nulls target, so a second call throws IllegalStateException instead of clearing
 * twice.
 */
package com.belnelor.patient.ui.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class OnboardingView3_ViewBinding extends BaseOnboardingView_ViewBinding {
  private OnboardingView3 target;

  public OnboardingView3_ViewBinding(OnboardingView3 target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field description, if the
    // id is missing or the view is not an ImageView, so a layout without result_5 fails at
    // construction.
    target.result1 = Utils.findRequiredViewAsType(source, R.id.result_1, "field 'result1'", ImageView.class);
    target.result2 = Utils.findRequiredViewAsType(source, R.id.result_2, "field 'result2'", ImageView.class);
    target.result3 = Utils.findRequiredViewAsType(source, R.id.result_3, "field 'result3'", ImageView.class);
    target.result4 = Utils.findRequiredViewAsType(source, R.id.result_4, "field 'result4'", ImageView.class);
    target.result5 = Utils.findRequiredViewAsType(source, R.id.result_5, "field 'result5'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnboardingView3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.result1 = null;
    target.result2 = null;
    target.result3 = null;
    target.result4 = null;
    target.result5 = null;
    target.phone = null;

    super.unbind();
  }
}
