/*
 * Dagger-android injector contract for FiltersActivity; its nested abstract builder extends
 * AndroidInjector.Builder and adds nothing of its own.
 */
package com.belnelor.patient.injection.activity;

import com.belnelor.patient.ui.activity.FiltersActivity;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link FiltersActivity}.
 */
public interface FiltersActivitySubcomponent extends AndroidInjector<FiltersActivity> {
    abstract class FiltersActivitySubcomponentBuilder extends AndroidInjector.Builder<FiltersActivity> {

    }
}
