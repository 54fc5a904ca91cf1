package com.belnelor.patient.presenter;

import com.belnelor.patient.service.data.LoginDataService;

import d.b_2;

public final class LoginPresenterMembersInjector implements b_2<LoginPresenter2> {

  /**
   * Sets the package-private field directly, so LoginPresenter2 must stay in this package.
   */
  public static void injectLoginDataService(LoginPresenter2 instance, LoginDataService loginDataService) {
    instance.loginDataService = loginDataService;
  }
}
