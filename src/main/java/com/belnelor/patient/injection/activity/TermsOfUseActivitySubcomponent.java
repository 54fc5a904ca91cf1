/*
 * Dagger-android injector contract for TermsOfUseActivity; its nested abstract builder extends
 * AndroidInjector.Builder and adds nothing of its own.
 */
package com.belnelor.patient.injection.activity;

import com.belnelor.patient.ui.activity.TermsOfUseActivity;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link TermsOfUseActivity}.
 */
public interface TermsOfUseActivitySubcomponent extends AndroidInjector<TermsOfUseActivity> {
    abstract class TermsOfUseActivitySubcomponentBuilder extends AndroidInjector.Builder<TermsOfUseActivity> {

    }
}
