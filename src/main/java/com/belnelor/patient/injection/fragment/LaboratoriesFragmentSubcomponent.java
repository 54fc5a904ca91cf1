/*
 * Dagger-android injector contract for LaboratoriesFragment; its nested abstract builder extends
 * AndroidInjector.Builder and declares no members of its own.
 */
package com.belnelor.patient.injection.fragment;

import com.belnelor.patient.ui.fragment.LaboratoriesFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link LaboratoriesFragment}.
 */
public interface LaboratoriesFragmentSubcomponent extends AndroidInjector<LaboratoriesFragment> {
    abstract class LaboratoriesFragmentSubcomponentBuilder extends AndroidInjector.Builder<LaboratoriesFragment> {

    }
}
