package com.belnelor.patient.view;

import com.belnelor.patient.model.Laboratory;

/**
 * Laboratory details and the answer to a favourite toggle.
 */
public interface PatientView extends BaseView {
    void showLaboratory(Laboratory laboratory);

    void showFavorite(Boolean isFavorite, String labName);
}
