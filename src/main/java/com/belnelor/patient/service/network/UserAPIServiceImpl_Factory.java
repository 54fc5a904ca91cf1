/*
 * Dagger factory whose get() returns a new UserAPIServiceImpl on each call, while create() always
 * returns the same static factory instance.
 */
package com.belnelor.patient.service.network;

import dagger.internal.Factory;

public final class UserAPIServiceImpl_Factory implements Factory<UserAPIServiceImpl> {
  private static final UserAPIServiceImpl_Factory INSTANCE = new UserAPIServiceImpl_Factory();

  @Override
  public UserAPIServiceImpl get() {
    return new UserAPIServiceImpl();
  }

  public static UserAPIServiceImpl_Factory create() {
    return INSTANCE;
  }
}
