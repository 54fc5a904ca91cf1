package com.belnelor.patient.di;

import android.content.Context;

/**
 * Holds the single Context that the dependency graph hands out wherever a Context is requested.
 */
public class ContextModule {

    private final Context context;

    /**
     * Constructs a context module from its necessary dependencies.
     *
     * @param context A system context that should be used in order to access device specific
     *                services
     */
    public ContextModule(Context context) {
        this.context = context;
    }

    /**
     * Returns the constructor's context unchanged, which may be null if null was passed in.
     */
    public Context getContext() {
        return context;
    }
}
