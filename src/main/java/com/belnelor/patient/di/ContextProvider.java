/*
 * Dagger factory that hands out the Context held by a ContextModule, either through a shared
 * instance or the static provideContext, rejecting a null context.
 */
package com.belnelor.patient.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {

    private final ContextModule module;

    public ContextProvider(ContextModule module) {
        this.module = module;
    }

    public static ContextProvider create(ContextModule module) {
        return new ContextProvider(module);
    }

    /**
     * Static path for callers without a factory instance; it reads the module each call and throws
     * with the message when the context is null.
     */
    public static Context provideContext(ContextModule module) {
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        // get reads the module on every call, so it returns whatever context the module holds now,
        // never a cached copy.
        Context provided = module.getContext();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
