/*
 * Dagger-android injector contract for WizardFragment; its nested abstract builder extends
 * AndroidInjector.Builder and adds nothing of its own.
 */
package com.belnelor.patient.injection.fragment;

import com.belnelor.patient.ui.fragment.WizardFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link WizardFragment}.
 */
public interface WizardFragmentSubcomponent extends AndroidInjector<WizardFragment> {
    abstract class WizardFragmentSubcomponentBuilder extends AndroidInjector.Builder<WizardFragment> {

    }
}
