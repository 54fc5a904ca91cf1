/*
 * Assigns the given DashboardPresenter straight to the HomeFragment's presenter field, with no
 * null check.
 */
package com.belnelor.patient.ui.fragment;

import com.belnelor.patient.presenter.DashboardPresenter;

public final class HomeFragment_MembersInjector implements d.b_2<HomeFragment> {
  public static void injectPresenter(HomeFragment instance, DashboardPresenter presenter) {
    instance.presenter = presenter;
  }
}
