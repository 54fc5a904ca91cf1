package com.belnelor.patient.view;

/**
 * Loading convention of every presenter: showError() ends the loading state, hideLoading() reports a failure.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError();
}
