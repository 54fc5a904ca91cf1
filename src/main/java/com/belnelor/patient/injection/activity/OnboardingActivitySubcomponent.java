/*
 * Dagger-android injector contract for OnboardingActivity; its nested abstract builder extends
 * AndroidInjector.Builder and adds nothing of its own.
 */
package com.belnelor.patient.injection.activity;

import com.belnelor.patient.ui.activity.OnboardingActivity;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link OnboardingActivity}.
 */
public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    abstract class OnboardingActivitySubcomponentBuilder extends AndroidInjector.Builder<OnboardingActivity> {

    }
}
