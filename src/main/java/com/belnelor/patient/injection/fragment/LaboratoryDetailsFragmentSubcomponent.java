/*
 * Dagger-android injector contract for LaboratoryDetailsFragment; its nested abstract builder
 * extends AndroidInjector.Builder and declares no members of its own at all.
 */
package com.belnelor.patient.injection.fragment;

import com.belnelor.patient.ui.fragment.LaboratoryDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link LaboratoryDetailsFragment}.
 */
public interface LaboratoryDetailsFragmentSubcomponent extends AndroidInjector<LaboratoryDetailsFragment> {
    abstract class LaboratoryDetailsFragmentSubcomponentBuilder extends AndroidInjector.Builder<LaboratoryDetailsFragment> {

    }
}
