/*
 * Assigns the given DashboardPresenter straight to the HomeFragment's presenter field, with no
 * null check.
 */
package com.belnelor.patient.ui.fragment;

import com.belnelor.patient.presenter.DashboardPresenter;

public final class HomeFragment_MembersInjector {
  public static void injectPresenter(HomeFragment instance, DashboardPresenter presenter) {
    instance.presenter = presenter;
  }
}
