/*
 * Assigns the given ChangePasswordPresenter straight to the fragment's presenter field, with no
 * null check and no state kept.
 */
package com.belnelor.patient.ui.fragment;

import com.belnelor.patient.presenter.ChangePasswordPresenter;

public final class ChangePasswordFragment_MembersInjector {
  public static void injectPresenter(ChangePasswordFragment instance, ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
