package com.belnelor.patient.presenter;

import com.belnelor.patient.service.data.LoginDataService;

public final class LoginPresenterMembersInjector {

  /**
   * Sets the package-private field directly, so LoginPresenter2 must stay in this package.
   */
  public static void injectLoginDataService(LoginPresenter2 instance, LoginDataService loginDataService) {
    instance.loginDataService = loginDataService;
  }
}
