/*
 * Dagger-android injector contract for ChangePasswordFragment; its nested abstract builder extends
 * AndroidInjector.Builder and declares no members of its own.
 */
package com.belnelor.patient.injection.fragment;

import com.belnelor.patient.ui.fragment.ChangePasswordFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link ChangePasswordFragment}.
 */
public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    abstract class ChangePasswordFragmentSubcomponentBuilder extends AndroidInjector.Builder<ChangePasswordFragment> {

    }
}
