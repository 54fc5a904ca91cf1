package com.belnelor.patient.view;

/**
 * Feedback screen: the rated result, the three ratings and the end of the form.
 */
public interface SettingsView {
    void showVisitInfo(String place, String date);

    void showPatientRating(int rating);

    void showLabRating(int rating);

    void showResultsRating(int rating);

    void showLowRatingPrompt(boolean lowRating);

    void enableSend();

    void closeFeedback();
}
