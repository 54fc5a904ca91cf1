/*
 * Dagger factory that builds a FeedbackDataServiceImpl from two providers, one for the API service
 * and one for the DAO service. It holds both providers and reads them only when an instance is
 * requested.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.service.dao.FeedbackDaoService;
import com.belnelor.patient.service.network.FeedbackAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackDataServiceImpl_Factory implements Factory<FeedbackDataServiceImpl> {
    private final Provider<FeedbackAPIService> apiServiceProvider;
    private final Provider<FeedbackDaoService> daoServiceProvider;

    public FeedbackDataServiceImpl_Factory(Provider<FeedbackAPIService> apiServiceProvider, Provider<FeedbackDaoService> daoServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.daoServiceProvider = daoServiceProvider;
    }

    @Override
    public FeedbackDataServiceImpl get() {
        // Each call creates a new instance; the argument order, API first and then DAO, matches
        // the constructor.
        return new FeedbackDataServiceImpl(this.apiServiceProvider.get(), this.daoServiceProvider.get());
    }

    /**
     * Static entry point that wraps the two providers in that same order.
     */
    public static FeedbackDataServiceImpl_Factory create(Provider<FeedbackAPIService> apiServiceProvider, Provider<FeedbackDaoService> daoServiceProvider) {
        return new FeedbackDataServiceImpl_Factory(apiServiceProvider, daoServiceProvider);
    }
}
