/*
 * Dagger-android injector contract for HomeFragment; its nested abstract builder extends
 * AndroidInjector.Builder and adds nothing of its own.
 */
package com.belnelor.patient.injection.fragment;

import com.belnelor.patient.ui.fragment.HomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link HomeFragment}.
 */
public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    abstract class HomeFragmentSubcomponentBuilder extends AndroidInjector.Builder<HomeFragment> {

    }
}
