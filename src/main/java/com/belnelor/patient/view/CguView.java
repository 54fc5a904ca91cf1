package com.belnelor.patient.view;

/**
 * Terms of use as HTML.
 */
public interface CguView {
    void showCguText(String html);
}
