/*
 * Dagger-android injector contract for MapActivity; its nested abstract builder extends
 * AndroidInjector.Builder and adds nothing of its own.
 */
package com.belnelor.patient.injection.activity;

import com.belnelor.patient.ui.activity.MapActivity;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link MapActivity}.
 */
public interface MapActivitySubcomponent extends AndroidInjector<MapActivity> {
    abstract class MapActivitySubcomponentBuilder extends AndroidInjector.Builder<MapActivity> {

    }
}
