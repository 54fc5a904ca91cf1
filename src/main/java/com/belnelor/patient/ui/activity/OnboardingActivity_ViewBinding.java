/*
 * Binds OnboardingActivity's skip and ignore buttons, circle indicator and view pager from a
 * source view, and clears them again on unbind. Each lookup is required, so a missing id or a
 * wrong view type fails at bind time rather than later.
 */
package com.belnelor.patient.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

import me.relex.circleindicator.CircleIndicator;

public class OnboardingActivity_ViewBinding implements Unbinder {
  private OnboardingActivity target;

  public OnboardingActivity_ViewBinding(OnboardingActivity target, View source) {
    this.target = target;

    target.skip = Utils.findRequiredViewAsType(source, R.id.button_skip, "field 'skip'", Button.class);
    target.ignore = Utils.findRequiredViewAsType(source, R.id.button_ignore, "field 'ignore'", Button.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OnboardingActivity target = this.target;
    // A second unbind throws; target is nulled right after this check so any later call finds the
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skip = null;
    target.ignore = null;
    target.indicator = null;
    target.viewPager = null;
  }
}
