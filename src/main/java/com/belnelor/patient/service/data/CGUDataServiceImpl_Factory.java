/*
 * Dagger factory that builds a CGUDataServiceImpl from a provider of its local service.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.service.local.CGULocalService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CGUDataServiceImpl_Factory implements Factory<CGUDataServiceImpl> {
    private final Provider<CGULocalService> localServiceProvider;

    public CGUDataServiceImpl_Factory(Provider<CGULocalService> localServiceProvider) {
        this.localServiceProvider = localServiceProvider;
    }

    @Override
    public CGUDataServiceImpl get() {
        // Each call makes a new instance and draws the local service from the provider at that
        // moment.
        return new CGUDataServiceImpl(this.localServiceProvider.get());
    }

    /**
     * Static entry point that wraps the given provider.
     */
    public static CGUDataServiceImpl_Factory create(Provider<CGULocalService> localServiceProvider) {
        return new CGUDataServiceImpl_Factory(localServiceProvider);
    }
}
