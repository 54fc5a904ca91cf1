package com.belnelor.patient.ui.fragment;

import com.belnelor.patient.presenter.NewsDetailPresenter;

/**
 * Members injector that sets the presenter of a {@link NewsDetailFragment}.
 */
public final class NewsDetailFragmentInjector {

    /**
     * Writes the presenter straight into the fragment field; the caller must pass the instance the
     * fragment will use from then on.
     */
    public static void injectNewsDetailDependency(
            final NewsDetailFragment fragment,
            final NewsDetailPresenter newsDetailDependency) {
        fragment.presenter = newsDetailDependency;
    }
}
