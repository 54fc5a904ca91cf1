/*
 * Binds OnboardingView2's assistant, four result images and phone image by id after the base
 * binding has run. unbind nulls the same six fields before the base binding clears its own. unbind
 * may run only once, because the target field doubles as the already-unbound flag.
 */
package com.belnelor.patient.ui.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class OnboardingView2_ViewBinding extends BaseOnboardingView_ViewBinding {
  private OnboardingView2 target;

  public OnboardingView2_ViewBinding(OnboardingView2 target, View source) {
    super(target, source);

    this.target = target;

    // assistant is looked up as a plain View. The other five go through findRequiredViewAsType,
    // which also throws IllegalStateException if the view it finds is not an ImageView.
    target.assistant = Utils.findRequiredView(source, R.id.assistant, "field 'assistant'");
    target.result1 = Utils.findRequiredViewAsType(source, R.id.result_1, "field 'result1'", ImageView.class);
    target.result2 = Utils.findRequiredViewAsType(source, R.id.result_2, "field 'result2'", ImageView.class);
    target.result3 = Utils.findRequiredViewAsType(source, R.id.result_3, "field 'result3'", ImageView.class);
    target.result4 = Utils.findRequiredViewAsType(source, R.id.result_4, "field 'result4'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnboardingView2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assistant = null;
    target.result1 = null;
    target.result2 = null;
    target.result3 = null;
    target.result4 = null;
    target.phone = null;

    super.unbind();
  }
}
