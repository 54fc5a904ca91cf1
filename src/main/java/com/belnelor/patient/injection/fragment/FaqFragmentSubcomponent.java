/*
 * Dagger-android injector contract for FaqFragment; its nested abstract builder extends
 * AndroidInjector.Builder and adds nothing of its own.
 */
package com.belnelor.patient.injection.fragment;

import com.belnelor.patient.ui.fragment.FaqFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link FaqFragment}.
 */
public interface FaqFragmentSubcomponent extends AndroidInjector<FaqFragment> {
    abstract class FaqFragmentSubcomponentBuilder extends AndroidInjector.Builder<FaqFragment> {

    }
}
