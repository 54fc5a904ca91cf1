/*
 * Dagger provider for FaqLocalServiceImpl. create always hands back the same factory instance,
 * while each get call returns a newly constructed service.
 */
package com.belnelor.patient.service.local;

import dagger.internal.Factory;

public final class FaqLocalServiceImpl_Factory implements Factory<FaqLocalServiceImpl> {
    private static final FaqLocalServiceImpl_Factory INSTANCE = new FaqLocalServiceImpl_Factory();

    public static FaqLocalServiceImpl_Factory create() {
        return INSTANCE;
    }

    @Override public FaqLocalServiceImpl get() {
        return new FaqLocalServiceImpl();
    }
}
