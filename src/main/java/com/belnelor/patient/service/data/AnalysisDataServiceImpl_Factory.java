package com.belnelor.patient.service.data;

import com.belnelor.patient.service.dao.AnalysisDaoService;
import com.belnelor.patient.service.network.AnalysisAPIService;

import d.d.c_2;

import e.a.a_2;

/**
 * This creates a new service on every get, pulling each dependency from its provider at that
 * moment.
 */
public final class AnalysisDataServiceImpl_Factory implements c_2<AnalysisDataServiceImpl> {
	private final a_2<AnalysisDaoService> daoServiceProvider;
	private final a_2<AnalysisAPIService> apiServiceProvider;
	private final a_2<LoginDataService> loginDataServiceProvider;
	private final a_2<WizardStateDataService> wizardStateDataServiceProvider;

	public AnalysisDataServiceImpl_Factory(a_2<AnalysisDaoService> daoServiceProvider,
			a_2<AnalysisAPIService> apiServiceProvider,
			a_2<LoginDataService> loginDataServiceProvider,
			a_2<WizardStateDataService> wizardStateDataServiceProvider) {
		this.daoServiceProvider = daoServiceProvider;
		this.apiServiceProvider = apiServiceProvider;
		this.loginDataServiceProvider = loginDataServiceProvider;
		this.wizardStateDataServiceProvider = wizardStateDataServiceProvider;
	}

	public static AnalysisDataServiceImpl_Factory create(a_2<AnalysisDaoService> daoServiceProvider,
			a_2<AnalysisAPIService> apiServiceProvider,
			a_2<LoginDataService> loginDataServiceProvider,
			a_2<WizardStateDataService> wizardStateDataServiceProvider) {
		return new AnalysisDataServiceImpl_Factory(
				daoServiceProvider, apiServiceProvider, loginDataServiceProvider, wizardStateDataServiceProvider);
	}

	@Override
	public AnalysisDataServiceImpl get() {
		// A new instance is built on each call; nothing is cached here.
		return new AnalysisDataServiceImpl(
				daoServiceProvider.get(), apiServiceProvider.get(), loginDataServiceProvider.get(), wizardStateDataServiceProvider.get());
	}
}
