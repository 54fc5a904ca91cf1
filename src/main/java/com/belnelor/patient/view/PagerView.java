package com.belnelor.patient.view;

/**
 * Unseen results badge of the home screen.
 */
public interface PagerView {
    void setStatus(int count);

    void showWarning();

    void hideWarning();
}
