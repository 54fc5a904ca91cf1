/*
 * Assigns the given UnseenAnalysisPresenter straight to the fragment's presenter field, with no
 * null check and no state kept.
 */
package com.belnelor.patient.ui.fragment;

import com.belnelor.patient.presenter.UnseenAnalysisPresenter;

public final class HomeNoWizardFragment_MembersInjector {
  public static void injectPresenter(HomeNoWizardFragment instance, UnseenAnalysisPresenter presenter) {
    instance.presenter = presenter;
  }
}
