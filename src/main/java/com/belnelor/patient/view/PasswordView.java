package com.belnelor.patient.view;

/**
 * Terms of use as HTML.
 */
public interface PasswordView {
    void showCguText(String html);
}
