package com.belnelor.patient.view;

/**
 * Onboarding: a language was chosen (the code).
 */
public interface TitleView {
    void applyLanguage(String language);
}
