/*
 * Dagger factory for UserDataServiceImpl, with providers for the user API service and the login,
 * CGU and push data services. get resolves all four and builds a new instance on each call. create
 * wraps the providers without resolving them.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.service.network.UserAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataServiceImpl_Factory implements Factory<UserDataServiceImpl> {
  private final Provider<UserAPIService> apiServiceProvider;

  private final Provider<LoginDataService> loginDataServiceProvider;

  private final Provider<CGUDataService> cguDataServiceProvider;

  private final Provider<PushDataService> pushDataServiceProvider;

  public UserDataServiceImpl_Factory(Provider<UserAPIService> apiServiceProvider,
      Provider<LoginDataService> loginDataServiceProvider,
      Provider<CGUDataService> cguDataServiceProvider,
      Provider<PushDataService> pushDataServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.loginDataServiceProvider = loginDataServiceProvider;
    this.cguDataServiceProvider = cguDataServiceProvider;
    this.pushDataServiceProvider = pushDataServiceProvider;
  }

  @Override
  public UserDataServiceImpl get() {
    // The constructor takes the CGU service before the push service, so the providers are resolved
    // in that order.
    return new UserDataServiceImpl(apiServiceProvider.get(), loginDataServiceProvider.get(), cguDataServiceProvider.get(), pushDataServiceProvider.get());
  }

  public static UserDataServiceImpl_Factory create(Provider<UserAPIService> apiServiceProvider,
      Provider<LoginDataService> loginDataServiceProvider, Provider<CGUDataService> cguDataServiceProvider,
      Provider<PushDataService> pushDataServiceProvider) {
    return new UserDataServiceImpl_Factory(apiServiceProvider, loginDataServiceProvider, cguDataServiceProvider, pushDataServiceProvider);
  }
}
