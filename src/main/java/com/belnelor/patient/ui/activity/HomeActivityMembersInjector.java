/*
 * Assigns the given AppInfoPresenter straight into a HomeActivity's presenter field, with no check
 * on either argument.
 */
package com.belnelor.patient.ui.activity;

import com.belnelor.patient.presenter.AppInfoPresenter;

public final class HomeActivityMembersInjector {
    public static void injectPresenter(HomeActivity instance, AppInfoPresenter presenter) {
        instance.presenter = presenter;
    }
}
