package com.belnelor.patient.view;

/**
 * Login screen: login result and the chosen language.
 */
public interface LoginView extends BaseView {
    void onLoginSuccess();

    void onLoginFailure();

    void applyLanguage(String language);

    void showSelectedLanguage(String language);
}
