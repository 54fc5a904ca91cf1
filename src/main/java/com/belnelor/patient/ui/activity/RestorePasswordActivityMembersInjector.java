/*
 * Assigns the supplied LoginPresenter to a RestorePasswordActivity's presenter field, with nothing
 * else done.
 */
package com.belnelor.patient.ui.activity;

import com.belnelor.patient.presenter.LoginPresenter;

public final class RestorePasswordActivityMembersInjector {
  public static void injectMembers(RestorePasswordActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
