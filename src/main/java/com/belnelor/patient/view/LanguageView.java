package com.belnelor.patient.view;

/**
 * Home screen: the language changed, texts are set again.
 */
public interface LanguageView {
    void updateFollowUs();
}
