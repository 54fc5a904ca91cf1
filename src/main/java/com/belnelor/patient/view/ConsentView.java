package com.belnelor.patient.view;

import com.belnelor.patient.model.HomeMenuItem;

/**
 * Assistant (wizard) state of the home screen.
 */
public interface ConsentView {
    void showWizardState(HomeMenuItem item, boolean changed);
}
