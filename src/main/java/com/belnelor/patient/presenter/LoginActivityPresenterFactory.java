/*
 * Dagger factory that builds a new LoginActivityPresenter on each get() or create();
 * LoginActivityPresenterMembersInjector sets its loginDataService separately.
 */
package com.belnelor.patient.presenter;

import dagger.internal.Factory;

public final class LoginActivityPresenterFactory implements Factory<LoginActivityPresenter> {

  @Override
  public LoginActivityPresenter get() {
    return new LoginActivityPresenter();
  }

  public static LoginActivityPresenter create() {
    return new LoginActivityPresenter();
  }
}
