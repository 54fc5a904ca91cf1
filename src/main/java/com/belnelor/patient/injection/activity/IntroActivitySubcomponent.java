/*
 * Dagger-android injector contract for IntroActivity; its nested abstract builder extends
 * AndroidInjector.Builder and adds nothing of its own.
 */
package com.belnelor.patient.injection.activity;

import com.belnelor.patient.ui.activity.IntroActivity;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link IntroActivity}.
 */
public interface IntroActivitySubcomponent extends AndroidInjector<IntroActivity> {
    abstract class IntroActivitySubcomponentBuilder extends AndroidInjector.Builder<IntroActivity> {

    }
}
