/*
 * Dagger provider for HtmlLocalServiceImpl. create returns the single shared factory, and get
 * builds a new service on every call.
 */
package com.belnelor.patient.service.local;

import dagger.internal.Factory;

public final class HtmlLocalServiceImpl_Factory implements Factory<HtmlLocalServiceImpl> {
    private static final HtmlLocalServiceImpl_Factory INSTANCE = new HtmlLocalServiceImpl_Factory();

    public static HtmlLocalServiceImpl_Factory create() {
        return INSTANCE;
    }

    @Override public HtmlLocalServiceImpl get() {
        return new HtmlLocalServiceImpl();
    }
}
