package com.belnelor.patient.view;

/**
 * Intro screen: a language was chosen (the code).
 */
public interface MessageView {
    void applyLanguage(String language);
}
