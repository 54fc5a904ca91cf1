package com.belnelor.patient.view;

import java.util.List;

/**
 * Laboratory filters: the services and the places to choose from.
 */
public interface FilterView extends BaseView {
    void showFilterOptions(List<String> services, List<String> places);
}
