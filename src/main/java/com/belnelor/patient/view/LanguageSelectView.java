package com.belnelor.patient.view;

/**
 * Onboarding: a language was chosen (the code).
 */
public interface LanguageSelectView {
    void applyLanguage(String language);
}
