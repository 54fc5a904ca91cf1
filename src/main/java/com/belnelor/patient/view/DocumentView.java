package com.belnelor.patient.view;

import com.belnelor.patient.model.Reservation;

import java.io.File;
import java.util.List;

/**
 * Result list and the PDF of one result.
 */
public interface DocumentView extends BaseView {
    void showDocuments(List<Reservation> results);

    void showDocument(File pdfFile);

    void showNoDocuments();
}
