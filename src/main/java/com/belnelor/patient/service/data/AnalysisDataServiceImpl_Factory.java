/*
 * Dagger factory for AnalysisDataServiceImpl. create or the constructor stores four providers.
 * Each get call asks every provider once and passes the results to the service constructor in the
 * order DAO, API, login, wizard state, so each call yields a new service instance.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.service.dao.AnalysisDaoService;
import com.belnelor.patient.service.network.AnalysisAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisDataServiceImpl_Factory implements Factory<AnalysisDataServiceImpl> {
	/**
	 * Providers are kept rather than values, so dependencies are resolved only when get is called,
	 * not when the factory is built.
	 */
	private final Provider<AnalysisDaoService> daoServiceProvider;
	private final Provider<AnalysisAPIService> apiServiceProvider;
	private final Provider<LoginDataService> loginDataServiceProvider;
	private final Provider<WizardStateDataService> wizardStateDataServiceProvider;

	public AnalysisDataServiceImpl_Factory(Provider<AnalysisDaoService> daoServiceProvider,
			Provider<AnalysisAPIService> apiServiceProvider,
			Provider<LoginDataService> loginDataServiceProvider,
			Provider<WizardStateDataService> wizardStateDataServiceProvider) {
		this.daoServiceProvider = daoServiceProvider;
		this.apiServiceProvider = apiServiceProvider;
		this.loginDataServiceProvider = loginDataServiceProvider;
		this.wizardStateDataServiceProvider = wizardStateDataServiceProvider;
	}

	public static AnalysisDataServiceImpl_Factory create(Provider<AnalysisDaoService> daoServiceProvider,
			Provider<AnalysisAPIService> apiServiceProvider,
			Provider<LoginDataService> loginDataServiceProvider,
			Provider<WizardStateDataService> wizardStateDataServiceProvider) {
		return new AnalysisDataServiceImpl_Factory(
				daoServiceProvider, apiServiceProvider, loginDataServiceProvider, wizardStateDataServiceProvider);
	}

	@Override
	public AnalysisDataServiceImpl get() {
		return new AnalysisDataServiceImpl(
				daoServiceProvider.get(), apiServiceProvider.get(), loginDataServiceProvider.get(), wizardStateDataServiceProvider.get());
	}
}
