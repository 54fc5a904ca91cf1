package com.belnelor.patient.view;

/**
 * Intro screen: a language was chosen (the code).
 */
public interface MessageView {
    void showNote(String language);
}
