package com.belnelor.patient.view;

import com.belnelor.patient.model.Option;
import com.belnelor.patient.model.Report;

import java.util.List;

/**
 * Graph screen: result categories with their options and the patient's city.
 */
public interface ResultsView extends BaseView {
    void showResultList(List<Report> reports, List<Option> options, String city);
}
