/*
 * Binds OnBoardingView5's four result views by id after the base binding has set the shared
 * fields. unbind nulls those four fields before the base binding clears its own, and a second
 * unbind throws IllegalStateException.
 */
package com.belnelor.patient.ui.view;

import android.view.View;

import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class OnBoardingView5_ViewBinding extends BaseOnboardingView_ViewBinding {
  private OnBoardingView5 target;

  public OnBoardingView5_ViewBinding(OnBoardingView5 target, View source) {
    super(target, source);

    this.target = target;

    // These are plain View lookups with no cast; each one throws IllegalStateException if its id
    // is absent from the inflated layout.
    target.result1 = Utils.findRequiredView(source, R.id.result_1, "field 'result1'");
    target.result2 = Utils.findRequiredView(source, R.id.result_2, "field 'result2'");
    target.result3 = Utils.findRequiredView(source, R.id.result_3, "field 'result3'");
    target.result4 = Utils.findRequiredView(source, R.id.result_4, "field 'result4'");
  }

  @Override
  public void unbind() {
    OnBoardingView5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.result1 = null;
    target.result2 = null;
    target.result3 = null;
    target.result4 = null;

    super.unbind();
  }
}
