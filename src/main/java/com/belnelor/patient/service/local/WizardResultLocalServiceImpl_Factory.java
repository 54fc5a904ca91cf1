/*
 * Dagger provider for WizardResultLocalServiceImpl. create returns one static factory instance,
 * and every get call constructs a fresh service with no shared state.
 */
package com.belnelor.patient.service.local;

import dagger.internal.Factory;

public final class WizardResultLocalServiceImpl_Factory implements Factory<WizardResultLocalServiceImpl> {
    private static final WizardResultLocalServiceImpl_Factory INSTANCE = new WizardResultLocalServiceImpl_Factory();

    public static WizardResultLocalServiceImpl_Factory create() {
        return INSTANCE;
    }

    @Override public WizardResultLocalServiceImpl get() {
        return new WizardResultLocalServiceImpl();
    }
}
