/*
 * Dagger members injector that fills the fragment's presenter field. injectMembers asks the held
 * provider for a ChangePasswordPresenter on each call and hands it to the static injectPresenter,
 * which writes the package-visible field directly.
 */
package com.belnelor.patient.ui.fragment.restore;

import com.belnelor.patient.presenter.ChangePasswordPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RestoreNewPasswordStepFragmentMembersInjector
    implements MembersInjector<RestoreNewPasswordStepFragment> {
  private final Provider<ChangePasswordPresenter> presenterProvider;

  public RestoreNewPasswordStepFragmentMembersInjector(
      Provider<ChangePasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RestoreNewPasswordStepFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it assigns whatever presenter it
   * is given, null included.
   */
  public static void injectPresenter(
      RestoreNewPasswordStepFragment instance,
      ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
