/*
 * Dagger-android injector contract for ProfileFragment; its nested abstract builder extends
 * AndroidInjector.Builder and adds nothing of its own.
 */
package com.belnelor.patient.injection.fragment;

import com.belnelor.patient.ui.fragment.ProfileFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link ProfileFragment}.
 */
public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    abstract class ProfileFragmentSubcomponentBuilder extends AndroidInjector.Builder<ProfileFragment> {

    }
}
