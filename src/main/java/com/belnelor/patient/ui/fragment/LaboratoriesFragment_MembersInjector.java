/*
 * Assigns the given LaboratoryListPresenter straight to the fragment's presenter field, with no
 * null check and no state kept.
 */
package com.belnelor.patient.ui.fragment;

import com.belnelor.patient.presenter.LaboratoryListPresenter;

public final class LaboratoriesFragment_MembersInjector {
  public static void injectPresenter(LaboratoriesFragment instance, LaboratoryListPresenter presenter) {
    instance.presenter = presenter;
  }
}
