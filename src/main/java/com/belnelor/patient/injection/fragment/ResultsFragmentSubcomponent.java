/*
 * Dagger-android injector contract for ResultsFragment; its nested abstract builder extends
 * AndroidInjector.Builder and adds nothing of its own.
 */
package com.belnelor.patient.injection.fragment;

import com.belnelor.patient.ui.fragment.ResultsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link ResultsFragment}.
 */
public interface ResultsFragmentSubcomponent extends AndroidInjector<ResultsFragment> {
    abstract class ResultsFragmentSubcomponentBuilder extends AndroidInjector.Builder<ResultsFragment> {

    }
}
