/*
 * Dagger members injector that fills the three package-private data service fields of
 * SessionService. The constructor keeps one provider per service. injectMembers asks each provider
 * for a value and passes it to the matching static inject method, in the order analysis, wizard
 * state, push. The static inject methods can also be called on their own to set a single field,
 * and create builds the injector from the same three providers. It only writes fields and never
 * creates a SessionService, so it has to be applied to the instance from getInstance before that
 * instance's logout runs.
 */
package com.belnelor.patient.service;

import com.belnelor.patient.service.data.AnalysisDataService;
import com.belnelor.patient.service.data.PushDataService;
import com.belnelor.patient.service.data.WizardStateDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionService_MembersInjector implements MembersInjector<SessionService> {
  private final Provider<AnalysisDataService> analysisDataServiceProvider;
  private final Provider<WizardStateDataService> wizardStateDataServiceProvider;
  private final Provider<PushDataService> pushDataServiceProvider;

  public SessionService_MembersInjector(Provider<AnalysisDataService> analysisDataServiceProvider,
      Provider<WizardStateDataService> wizardStateDataServiceProvider,
      Provider<PushDataService> pushDataServiceProvider) {
    this.analysisDataServiceProvider = analysisDataServiceProvider;
    this.wizardStateDataServiceProvider = wizardStateDataServiceProvider;
    this.pushDataServiceProvider = pushDataServiceProvider;
  }

  @Override
  public void injectMembers(SessionService instance) {
    // Each provider is queried once per injectMembers call; whether it hands back a shared or a
    // new object is up to the provider.
    injectAnalysisDataService(instance, analysisDataServiceProvider.get());
    injectWizardStateDataService(instance, wizardStateDataServiceProvider.get());
    injectPushDataService(instance, pushDataServiceProvider.get());
  }

  public static MembersInjector<SessionService> create(
      Provider<AnalysisDataService> analysisDataServiceProvider,
      Provider<WizardStateDataService> wizardStateDataServiceProvider,
      Provider<PushDataService> pushDataServiceProvider) {
    return new SessionService_MembersInjector(analysisDataServiceProvider, wizardStateDataServiceProvider, pushDataServiceProvider);
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the field empty.
   */
  public static void injectAnalysisDataService(SessionService instance, AnalysisDataService analysisDataService) {
    instance.analysisDataService = analysisDataService;
  }

  public static void injectWizardStateDataService(SessionService instance, WizardStateDataService wizardStateDataService) {
    instance.wizardStateDataService = wizardStateDataService;
  }

  public static void injectPushDataService(SessionService instance, PushDataService pushDataService) {
    instance.pushDataService = pushDataService;
  }
}
