/*
 * Dagger provider for WizardStateLocalServiceImpl. create returns one static factory instance, and
 * each get call constructs a fresh service, so injections never share a service.
 */
package com.belnelor.patient.service.local;

import dagger.internal.Factory;

public final class WizardStateLocalServiceImpl_Factory implements Factory<WizardStateLocalServiceImpl> {
    private static final WizardStateLocalServiceImpl_Factory INSTANCE = new WizardStateLocalServiceImpl_Factory();

    public static WizardStateLocalServiceImpl_Factory create() {
        return INSTANCE;
    }

    @Override public WizardStateLocalServiceImpl get() {
        return new WizardStateLocalServiceImpl();
    }
}
