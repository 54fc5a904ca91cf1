package com.belnelor.patient.ui.fragment;

import com.belnelor.patient.presenter.ProfilePresenter;

/**
 * Members injector that sets the presenter of a {@link ProfileFragment}.
 */
public final class ProfileFragmentInjector {

    /**
     * Sets the fragment's presenter field as given; nothing here checks for null or a previous
     * value.
     */
    public static void injectProfileDependency(
            final ProfileFragment fragment,
            final ProfilePresenter profileDependency) {
        fragment.presenter = profileDependency;
    }
}
