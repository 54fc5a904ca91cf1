package com.belnelor.patient.ui.activity;

import com.belnelor.patient.presenter.LoginPresenter2;

/**
 * Assigns the field directly, so LoginActivity.presenter must not be private.
 */
public final class LoginActivityMembersInjector {
  public static void injectMembers(LoginActivity instance, LoginPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
