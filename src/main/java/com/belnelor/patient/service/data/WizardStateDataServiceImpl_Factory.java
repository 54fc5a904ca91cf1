/*
 * Dagger factory that builds a new WizardStateDataServiceImpl on every get, drawing the local
 * service and the analysis DAO from their providers at that moment. create is the static way to
 * wire in the two providers without calling the constructor directly.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.service.dao.AnalysisDaoService;
import com.belnelor.patient.service.local.WizardStateLocalService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WizardStateDataServiceImpl_Factory implements Factory<WizardStateDataServiceImpl> {
  private final Provider<WizardStateLocalService> localServiceProvider;

  private final Provider<AnalysisDaoService> analysisDaoServiceProvider;

  public WizardStateDataServiceImpl_Factory(
      Provider<WizardStateLocalService> localServiceProvider,
      Provider<AnalysisDaoService> analysisDaoServiceProvider) {
    this.localServiceProvider = localServiceProvider;
    this.analysisDaoServiceProvider = analysisDaoServiceProvider;
  }

  /**
   * Each call asks both providers once and returns a distinct service instance.
   */
  @Override
  public WizardStateDataServiceImpl get() {
    return new WizardStateDataServiceImpl(localServiceProvider.get(), analysisDaoServiceProvider.get());
  }

  public static WizardStateDataServiceImpl_Factory create(
      Provider<WizardStateLocalService> localServiceProvider,
      Provider<AnalysisDaoService> analysisDaoServiceProvider) {
    return new WizardStateDataServiceImpl_Factory(localServiceProvider, analysisDaoServiceProvider);
  }
}
