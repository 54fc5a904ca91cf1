package com.belnelor.patient.presenter;

import com.belnelor.patient.service.data.LoginDataService;

public final class LoginActivityPresenterMembersInjector {

  /**
   * Sets the package-private field directly, so LoginActivityPresenter must stay in this package.
   */
  public static void injectLoginDataService(LoginActivityPresenter instance, LoginDataService loginDataService) {
    instance.loginDataService = loginDataService;
  }
}
