/*
 * ButterKnife binding for OnboardingView4: the constructor fills the five image fields after the
 * base binding fills the inherited ones, and unbind clears them again.
 */
package com.belnelor.patient.ui.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class OnboardingView4_ViewBinding extends BaseOnboardingView_ViewBinding {
    private OnboardingView4 target;

    public OnboardingView4_ViewBinding(OnboardingView4 target, View view) {
        super(target, view);
        this.target = target;
        // Each lookup throws if the id is missing from the inflated view or has another type, so
        // the layout must contain all five image views.
        target.result1 = Utils.findRequiredViewAsType(view, R.id.result_1, "field 'result1'", ImageView.class);
        target.result2 = Utils.findRequiredViewAsType(view, R.id.result_2, "field 'result2'", ImageView.class);
        target.result3 = Utils.findRequiredViewAsType(view, R.id.result_3, "field 'result3'", ImageView.class);
        target.result4 = Utils.findRequiredViewAsType(view, R.id.result_4, "field 'result4'", ImageView.class);
        target.phone = Utils.findRequiredViewAsType(view, R.id.phone, "field 'phone'", ImageView.class);
    }

    @Override // com.belnelor.patient.ui.view.BaseOnboardingView_ViewBinding, butterknife.Unbinder
    public void unbind() {
        OnboardingView4 target = this.target;
        if (target != null) {
            // target is cleared first, so a second unbind reaches the IllegalStateException below;
            // this class's fields are nulled before the base fields.
            this.target = null;
            target.result1 = null;
            target.result2 = null;
            target.result3 = null;
            target.result4 = null;
            target.phone = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
