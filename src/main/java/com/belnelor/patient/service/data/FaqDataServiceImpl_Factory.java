package com.belnelor.patient.service.data;

import com.belnelor.patient.service.local.FaqLocalService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FaqDataServiceImpl from the provider's local service on each get().
 */
public final class FaqDataServiceImpl_Factory implements Factory<FaqDataServiceImpl> {
    private final Provider<FaqLocalService> localServiceProvider;

    public FaqDataServiceImpl_Factory(Provider<FaqLocalService> localServiceProvider) {
        this.localServiceProvider = localServiceProvider;
    }

    @Override
    public FaqDataServiceImpl get() {
        return new FaqDataServiceImpl(this.localServiceProvider.get());
    }

    public static FaqDataServiceImpl_Factory create(Provider<FaqLocalService> localServiceProvider) {
        return new FaqDataServiceImpl_Factory(localServiceProvider);
    }
}
