package com.belnelor.patient.view;

/**
 * Unseen results badge of the home screen.
 */
public interface PagerView {
    void showNewResults(int count);

    void showGuest();

    void showNoNewResults();
}
