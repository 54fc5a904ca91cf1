/*
 * ButterKnife binding for GraphFragment. The constructor finds the required ViewPager (view_pager)
 * and TabLayout (tab_layout) in source and stores them in the fragment's fields. unbind() clears
 * both fields and the target. Calling unbind() a second time throws IllegalStateException.
 */
package com.belnelor.patient.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.belnelor.patient.R;

public class GraphFragment_ViewBinding implements Unbinder {
  private GraphFragment target;

  public GraphFragment_ViewBinding(GraphFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    GraphFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
