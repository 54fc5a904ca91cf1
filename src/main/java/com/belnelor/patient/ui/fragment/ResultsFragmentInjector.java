package com.belnelor.patient.ui.fragment;

import com.belnelor.patient.presenter.AnalysisPresenter;

/**
 * Members injector that sets the presenter of a {@link ResultsFragment}.
 */
public final class ResultsFragmentInjector {

    /**
     * Stores the analysis presenter on the fragment as its presenter; no validation is done.
     */
    public static void injectResultsDependency(
            final ResultsFragment fragment,
            final AnalysisPresenter analysisDependency) {
        fragment.presenter = analysisDependency;
    }
}
