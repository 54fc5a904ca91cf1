/*
 * Assigns the supplied LoginActivityPresenter to the activity's presenter field and does nothing
 * else.
 */
package com.belnelor.patient.ui.activity;

import com.belnelor.patient.presenter.LoginActivityPresenter;

public final class LoginActivityMembersInjector {
  public static void injectMembers(LoginActivity instance, LoginActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
