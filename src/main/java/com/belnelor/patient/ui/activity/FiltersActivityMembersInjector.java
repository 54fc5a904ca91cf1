package com.belnelor.patient.ui.activity;

import com.belnelor.patient.presenter.LaboratoriesPresenter;

/**
 * Sets the laboratories presenter directly into the filters activity field.
 */
public final class FiltersActivityMembersInjector implements d.b_2<FiltersActivity> {
    public static void injectPresenter(FiltersActivity instance, LaboratoriesPresenter presenter) {
        instance.presenter = presenter;
    }
}
