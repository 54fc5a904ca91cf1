/*
 * Dagger factory whose create() returns a single static instance and whose get() constructs a new
 * LoginAPIServiceImpl on each call.
 */
package com.belnelor.patient.service.network;

import dagger.internal.Factory;

public final class LoginAPIServiceImpl_Factory implements Factory<LoginAPIServiceImpl> {
  private static final LoginAPIServiceImpl_Factory INSTANCE = new LoginAPIServiceImpl_Factory();

  @Override
  public LoginAPIServiceImpl get() {
    return new LoginAPIServiceImpl();
  }

  public static LoginAPIServiceImpl_Factory create() {
    return INSTANCE;
  }
}
