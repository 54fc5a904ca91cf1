/*
 * Dagger-android injector contract for RestoreNewPasswordStepFragment in the restore package; its
 * nested abstract builder extends AndroidInjector.Builder and declares no members of its own.
 */
package com.belnelor.patient.injection.fragment;

import com.belnelor.patient.ui.fragment.restore.RestoreNewPasswordStepFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link RestoreNewPasswordStepFragment}.
 */
public interface RestoreNewPasswordStepFragmentSubcomponent extends AndroidInjector<RestoreNewPasswordStepFragment> {
    abstract class RestoreNewPasswordStepFragmentSubcomponentBuilder extends AndroidInjector.Builder<RestoreNewPasswordStepFragment> {

    }
}
