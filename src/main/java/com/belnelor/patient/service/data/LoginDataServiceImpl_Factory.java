/*
 * Builds LoginDataServiceImpl instances for Dagger from three providers: the login API service,
 * the wizard state data service and the push data service. The providers are stored at
 * construction and are not asked for values until get runs. Each get call then resolves every
 * provider once and creates a new service.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.service.network.LoginAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginDataServiceImpl_Factory implements Factory<LoginDataServiceImpl> {
  private final Provider<LoginAPIService> apiServiceProvider;

  private final Provider<WizardStateDataService> wizardStateDataServiceProvider;

  private final Provider<PushDataService> pushDataServiceProvider;

  public LoginDataServiceImpl_Factory(Provider<LoginAPIService> apiServiceProvider,
      Provider<WizardStateDataService> wizardStateDataServiceProvider,
      Provider<PushDataService> pushDataServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.wizardStateDataServiceProvider = wizardStateDataServiceProvider;
    this.pushDataServiceProvider = pushDataServiceProvider;
  }

  @Override
  public LoginDataServiceImpl get() {
    // The providers are resolved in the constructor's parameter order: API service, wizard state
    // service, then push service.
    return new LoginDataServiceImpl(apiServiceProvider.get(), wizardStateDataServiceProvider.get(), pushDataServiceProvider.get());
  }

  /**
   * Static entry point that only wraps the providers. Nothing is resolved until get is called on
   * the returned factory.
   */
  public static LoginDataServiceImpl_Factory create(Provider<LoginAPIService> apiServiceProvider,
      Provider<WizardStateDataService> wizardStateDataServiceProvider,
      Provider<PushDataService> pushDataServiceProvider) {
    return new LoginDataServiceImpl_Factory(apiServiceProvider, wizardStateDataServiceProvider, pushDataServiceProvider);
  }
}
