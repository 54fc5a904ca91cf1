package com.belnelor.patient.service.data;

import com.belnelor.patient.service.local.FaqLocalService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FaqDataServiceImpl from the provider's local service on each get().
 */
public final class FaqDataServiceImpl_Factory implements Factory<FaqDataServiceImpl> {
    private final Provider<FaqLocalService> apiServiceProvider;

    public FaqDataServiceImpl_Factory(Provider<FaqLocalService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public FaqDataServiceImpl get() {
        return new FaqDataServiceImpl(this.apiServiceProvider.get());
    }

    public static FaqDataServiceImpl_Factory create(Provider<FaqLocalService> apiServiceProvider) {
        return new FaqDataServiceImpl_Factory(apiServiceProvider);
    }
}
