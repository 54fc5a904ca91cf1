/*
 * Assigns the given FeedbackPresenter straight into a FeedbackActivity's presenter field, with no
 * check on either argument.
 */
package com.belnelor.patient.ui.activity;

import com.belnelor.patient.presenter.FeedbackPresenter;

public final class FeedbackActivityMembersInjector {
    public static void injectPresenter(FeedbackActivity instance, FeedbackPresenter presenter) {
        instance.presenter = presenter;
    }
}
