/*
 * Dagger-android injector contract for LoginActivity; its nested abstract builder extends
 * AndroidInjector.Builder and adds nothing of its own.
 */
package com.belnelor.patient.injection.activity;

import com.belnelor.patient.ui.activity.LoginActivity;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link LoginActivity}.
 */
public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    abstract class LoginActivitySubcomponentBuilder extends AndroidInjector.Builder<LoginActivity> {

    }
}
