package com.belnelor.patient.ui.fragment;

import com.belnelor.patient.presenter.NewsListPresenter;

/**
 * Members injector that sets the presenter of a {@link NewsFragment}.
 */
public final class NewsFragmentInjector {

    /**
     * Assigns the list presenter directly; a later call replaces the earlier one without any
     * cleanup.
     */
    public static void injectNewsDependency(
            final NewsFragment fragment,
            final NewsListPresenter newsDependency) {
        fragment.presenter = newsDependency;
    }
}
