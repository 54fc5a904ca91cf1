package com.belnelor.patient.presenter;

import dagger.internal.Factory;

public final class LoginPresenterFactory implements Factory<LoginPresenter2> {

  @Override
  public LoginPresenter2 get() {
    // No dependencies are passed here, so the login service must be injected separately.
    return new LoginPresenter2();
  }

  public static LoginPresenter2 create() {
    return new LoginPresenter2();
  }
}
