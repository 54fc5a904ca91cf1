/*
 * Dagger factory for WizardResultDataServiceImpl that holds a provider for the wizard result local
 * service. Each get call resolves the provider and builds a new instance. create only wraps the
 * provider.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.service.local.WizardResultLocalService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WizardResultDataServiceImpl_Factory implements Factory<WizardResultDataServiceImpl> {
  private final Provider<WizardResultLocalService> localServiceProvider;

  public WizardResultDataServiceImpl_Factory(Provider<WizardResultLocalService> localServiceProvider) {
    this.localServiceProvider = localServiceProvider;
  }

  @Override
  public WizardResultDataServiceImpl get() {
    return new WizardResultDataServiceImpl(localServiceProvider.get());
  }

  public static WizardResultDataServiceImpl_Factory create(
      Provider<WizardResultLocalService> localServiceProvider) {
    return new WizardResultDataServiceImpl_Factory(localServiceProvider);
  }
}
