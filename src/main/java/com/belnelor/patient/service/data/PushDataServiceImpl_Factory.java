/*
 * Dagger factory for PushDataServiceImpl. It keeps one provider for the laboratories DAO service
 * and resolves it on each get call to build a new instance. create only wraps the provider.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.service.dao.LaboratoriesDaoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushDataServiceImpl_Factory implements Factory<PushDataServiceImpl> {
  private final Provider<LaboratoriesDaoService> laboratoriesDaoServiceProvider;

  public PushDataServiceImpl_Factory(Provider<LaboratoriesDaoService> laboratoriesDaoServiceProvider) {
    this.laboratoriesDaoServiceProvider = laboratoriesDaoServiceProvider;
  }

  @Override
  public PushDataServiceImpl get() {
    return new PushDataServiceImpl(laboratoriesDaoServiceProvider.get());
  }

  public static PushDataServiceImpl_Factory create(
      Provider<LaboratoriesDaoService> laboratoriesDaoServiceProvider) {
    return new PushDataServiceImpl_Factory(laboratoriesDaoServiceProvider);
  }
}
