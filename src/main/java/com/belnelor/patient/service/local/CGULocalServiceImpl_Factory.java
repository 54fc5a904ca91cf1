/*
 * Dagger provider for CGULocalServiceImpl. create returns one shared factory instance, and each
 * get call constructs a new service, so no service instance is reused between injections.
 */
package com.belnelor.patient.service.local;

import dagger.internal.Factory;

public final class CGULocalServiceImpl_Factory implements Factory<CGULocalServiceImpl> {
    private static final CGULocalServiceImpl_Factory INSTANCE = new CGULocalServiceImpl_Factory();

    public static CGULocalServiceImpl_Factory create() {
        return INSTANCE;
    }

    @Override public CGULocalServiceImpl get() {
        return new CGULocalServiceImpl();
    }
}
