package com.belnelor.patient.ui.activity;

import com.belnelor.patient.presenter.CguPresenter;

/**
 * Assigns the field directly, so TermsOfUseActivity.presenter must not be private.
 */
public final class TermsOfUseActivityMembersInjector implements d.b_2<TermsOfUseActivity> {
  public static void injectMembers(TermsOfUseActivity instance, CguPresenter presenter) {
    instance.presenter = presenter;
  }
}
