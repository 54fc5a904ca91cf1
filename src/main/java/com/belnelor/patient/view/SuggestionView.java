/*
 * Receives the laboratories for the map, without BaseView's loading callbacks.
 */
package com.belnelor.patient.view;

import com.belnelor.patient.model.Laboratory;

import java.util.List;

/**
 * Map of the laboratories.
 */
public interface SuggestionView {
    void showLaboratories(List<Laboratory> laboratories);
}
