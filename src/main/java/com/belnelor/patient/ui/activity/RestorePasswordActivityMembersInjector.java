package com.belnelor.patient.ui.activity;

import com.belnelor.patient.presenter.LoginPresenter;

/**
 * Assigns the field directly, so RestorePasswordActivity.presenter must not be private.
 */
public final class RestorePasswordActivityMembersInjector implements d.b_2<RestorePasswordActivity> {
  public static void injectMembers(RestorePasswordActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
