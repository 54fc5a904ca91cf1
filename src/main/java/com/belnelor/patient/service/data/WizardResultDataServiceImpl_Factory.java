package com.belnelor.patient.service.data;

import com.belnelor.patient.service.local.WizardResultLocalService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new WizardResultDataServiceImpl on each get().
 */
public final class WizardResultDataServiceImpl_Factory implements Factory<WizardResultDataServiceImpl> {
  private final Provider<WizardResultLocalService> apiServiceProvider;

  public WizardResultDataServiceImpl_Factory(Provider<WizardResultLocalService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WizardResultDataServiceImpl get() {
    // The provider is queried on each get(), not once when the factory is created.
    return new WizardResultDataServiceImpl(apiServiceProvider.get());
  }

  /**
   * Static entry point for the injection graph. It only wraps the provider.
   */
  public static WizardResultDataServiceImpl_Factory create(
      Provider<WizardResultLocalService> apiServiceProvider) {
    return new WizardResultDataServiceImpl_Factory(apiServiceProvider);
  }
}
