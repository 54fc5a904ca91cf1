/*
 * ButterKnife binding for the onboarding base view. bottomContainer, title and information are
 * required, while phone and assistantBubble may be missing and are then left null. This is why the
 * base class null-checks each view before clearing its animation. unbind clears all five fields
 * once and throws if called again.
 */
package com.belnelor.patient.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class BaseOnboardingView_ViewBinding implements Unbinder {
  private BaseOnboardingView target;

  public BaseOnboardingView_ViewBinding(BaseOnboardingView target, View source) {
    this.target = target;

    target.bottomContainer = Utils.findRequiredView(source, R.id.bottom_container, "field 'bottomContainer'");
    target.title =
        Utils.findRequiredViewAsType(
            source, R.id.title_text_view, "field 'title'", TextView.class);
    target.information =
        Utils.findRequiredViewAsType(
            source, R.id.information, "field 'information'", TextView.class);
    // Optional lookup: a missing id leaves the field null instead of failing.
    target.phone = Utils.findOptionalViewAsType(source, R.id.phone, "field 'phone'", ImageView.class);
    // A plain findViewById, with no type check and no error when the id is missing.
    target.assistantBubble = source.findViewById(R.id.asssistant_bubble);
  }

  @Override
  public void unbind() {
    BaseOnboardingView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.bottomContainer = null;
    target.title = null;
    target.information = null;
    target.phone = null;
    target.assistantBubble = null;
  }
}
