/*
 * Puts the supplied CguPresenter into a TermsOfUseActivity's presenter field, touching nothing
 * else.
 */
package com.belnelor.patient.ui.activity;

import com.belnelor.patient.presenter.CguPresenter;

public final class TermsOfUseActivityMembersInjector {
  public static void injectMembers(TermsOfUseActivity instance, CguPresenter presenter) {
    instance.presenter = presenter;
  }
}
