package com.belnelor.patient.view;

/**
 * Intro screen: a language was chosen (the code).
 */
public interface LanguageChangeView {
    void applyLanguage(String language);
}
