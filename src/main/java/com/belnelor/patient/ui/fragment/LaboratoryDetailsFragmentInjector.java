package com.belnelor.patient.ui.fragment;

import com.belnelor.patient.presenter.LaboratoryDetailPresenter;

/**
 * Members injector that sets the presenter of a {@link LaboratoryDetailsFragment}.
 */
public final class LaboratoryDetailsFragmentInjector {

    /**
     * Assigns the presenter field directly, with no null check; whatever is passed, including
     * null, becomes the fragment's presenter.
     */
    public static void injectLaboratoryDetailsDependency(
            final LaboratoryDetailsFragment fragment,
            final LaboratoryDetailPresenter laboratoryDetailDependency) {
        fragment.presenter = laboratoryDetailDependency;
    }
}
