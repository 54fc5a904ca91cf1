/*
 * Stores the supplied LanguageSelectPresenter in the OnboardingActivity's presenter field and does
 * nothing else.
 */
package com.belnelor.patient.ui.activity;

import com.belnelor.patient.presenter.LanguageSelectPresenter;

public final class OnboardingActivityMembersInjector {
  public static void injectMembers(OnboardingActivity instance, LanguageSelectPresenter presenter) {
    instance.presenter = presenter;
  }
}
