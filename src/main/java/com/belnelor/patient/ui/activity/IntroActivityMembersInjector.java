/*
 * Assigns the given LanguageChangePresenter straight into an IntroActivity's presenter field, with
 * no check on either argument.
 */
package com.belnelor.patient.ui.activity;

import com.belnelor.patient.presenter.LanguageChangePresenter;

public final class IntroActivityMembersInjector {
    public static void injectPresenter(IntroActivity instance, LanguageChangePresenter presenter) {
        instance.presenter = presenter;
    }
}
