/*
 * Dagger factory that builds a LaboratoriesDataServiceImpl from three providers: DAO, API and push
 * data service. Each provider is read only when get is called.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.service.dao.LaboratoriesDaoService;
import com.belnelor.patient.service.network.LaboratoriesAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaboratoriesDataServiceImpl_Factory implements Factory<LaboratoriesDataServiceImpl> {
    private final Provider<LaboratoriesDaoService> daoServiceProvider;
    private final Provider<LaboratoriesAPIService> apiServiceProvider;

    /**
     * The push service is needed because a favourite change on the built service triggers push
     * registration.
     */
    private final Provider<PushDataService> pushDataServiceProvider;

    public LaboratoriesDataServiceImpl_Factory(Provider<LaboratoriesDaoService> daoServiceProvider, Provider<LaboratoriesAPIService> apiServiceProvider,
                                               Provider<PushDataService> pushDataServiceProvider) {
        this.daoServiceProvider = daoServiceProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.pushDataServiceProvider = pushDataServiceProvider;
    }

    @Override
    public LaboratoriesDataServiceImpl get() {
        // A new instance is made on each call; the arguments follow the constructor's order of
        // DAO, API, then push.
        return new LaboratoriesDataServiceImpl(this.daoServiceProvider.get(),
                this.apiServiceProvider.get(), this.pushDataServiceProvider.get());
    }

    /**
     * Static entry point; the argument order must match the constructor's.
     */
    public static LaboratoriesDataServiceImpl_Factory create(Provider<LaboratoriesDaoService> daoServiceProvider, Provider<LaboratoriesAPIService> apiServiceProvider, Provider<PushDataService> pushDataServiceProvider) {
        return new LaboratoriesDataServiceImpl_Factory(daoServiceProvider, apiServiceProvider, pushDataServiceProvider);
    }
}
