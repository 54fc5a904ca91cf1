package com.belnelor.patient.view;

/**
 * Password recovery steps, driven by LoginPresenter's status codes.
 */
public interface HomeView extends BaseView {
    void showNewPasswordStep();

    void showInvalidCodeError();

    void showRecoveryError();

    void showCodeStep();

    void showAccountNotFoundError();

    void showCodeAlreadySent();

    void onPasswordChanged();

    void onLoginSuccess();

    void onLoginFailure();
}
