/*
 * Dagger-android injector contract for RestorePasswordActivity; its nested abstract builder
 * extends AndroidInjector.Builder and declares no members of its own.
 */
package com.belnelor.patient.injection.activity;

import com.belnelor.patient.ui.activity.RestorePasswordActivity;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link RestorePasswordActivity}.
 */
public interface RestorePasswordActivitySubcomponent extends AndroidInjector<RestorePasswordActivity> {
    abstract class RestorePasswordActivitySubcomponentBuilder extends AndroidInjector.Builder<RestorePasswordActivity> {

    }
}
