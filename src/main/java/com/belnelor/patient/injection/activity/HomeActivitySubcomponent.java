/*
 * Dagger-android injector contract for HomeActivity; its nested abstract builder extends
 * AndroidInjector.Builder and adds nothing of its own.
 */
package com.belnelor.patient.injection.activity;

import com.belnelor.patient.ui.activity.HomeActivity;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link HomeActivity}.
 */
public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    abstract class HomeActivitySubcomponentBuilder extends AndroidInjector.Builder<HomeActivity> {

    }
}
