/*
 * ButterKnife binding for HomeFragment. The constructor stores the pager, the indicator, the title
 * and the see-all button in the fragment. It also gives the button a click listener that calls
 * onViewClicked(). unbind() clears the fields and removes that listener, which drops the fragment
 * reference the listener holds.
 */
package com.belnelor.patient.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind() can remove the click listener it set.
   */
  private View seeAllNewsButtonView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.home_news_viewpager, "field 'viewpager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.home_news_indicator, "field 'indicator'", CircleIndicator.class);
    target.actualityTitle = Utils.findRequiredViewAsType(source, R.id.actuality_title, "field 'actualityTitle'", TextView.class);
    // The button is needed both as a field and as a click target, so it is found once as a plain
    // View and then cast to TextView. The description string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.home_see_all_news_button, "field 'homeSeeAllNewsButton' and method 'onViewClicked'");
    target.homeSeeAllNewsButton = Utils.castView(view, R.id.home_see_all_news_button, "field 'homeSeeAllNewsButton'", TextView.class);
    seeAllNewsButtonView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been processed, so
    // a quick double tap calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Throws on a second unbind(), since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.indicator = null;
    target.actualityTitle = null;
    target.homeSeeAllNewsButton = null;

    // Removing the listener stops the button from calling into the fragment after its views are
    // released.
    seeAllNewsButtonView.setOnClickListener(null);
    seeAllNewsButtonView = null;
  }
}
