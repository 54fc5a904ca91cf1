/*
 * Loading and error callbacks that many screen views extend.
 */
package com.belnelor.patient.view;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError();
}
