/*
 * Assigns the given LaboratoriesPresenter straight into a FiltersActivity's presenter field, with
 * no check on either argument.
 */
package com.belnelor.patient.ui.activity;

import com.belnelor.patient.presenter.LaboratoriesPresenter;

public final class FiltersActivityMembersInjector {
    public static void injectPresenter(FiltersActivity instance, LaboratoriesPresenter presenter) {
        instance.presenter = presenter;
    }
}
