/*
 * Assigns the given FaqPresenter straight to the fragment's presenter field, with no null check.
 */
package com.belnelor.patient.ui.fragment;

import com.belnelor.patient.presenter.FaqPresenter;

public final class FaqFragment_MembersInjector {
  public static void injectPresenter(FaqFragment instance, FaqPresenter presenter) {
    instance.presenter = presenter;
  }
}
