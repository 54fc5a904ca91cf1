/*
 * Dagger-android injector contract for HomeNoWizardFragment; its nested abstract builder extends
 * AndroidInjector.Builder and declares no members of its own.
 */
package com.belnelor.patient.injection.fragment;

import com.belnelor.patient.ui.fragment.HomeNoWizardFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link HomeNoWizardFragment}.
 */
public interface HomeNoWizardFragmentSubcomponent extends AndroidInjector<HomeNoWizardFragment> {
    abstract class HomeNoWizardFragmentSubcomponentBuilder extends AndroidInjector.Builder<HomeNoWizardFragment> {

    }
}
