package com.belnelor.patient.view;

/**
 * News detail as HTML (null when it could not be built).
 */
public interface EmailView {
    void showNewsContent(String html);
}
