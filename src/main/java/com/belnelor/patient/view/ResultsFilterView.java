package com.belnelor.patient.view;

import com.belnelor.patient.model.Laboratory;

import java.util.ArrayList;
import java.util.List;

/**
 * Laboratory list with its filters, favourites and location sort.
 */
public interface ResultsFilterView extends BaseView {
    void showAppointmentList(List<Laboratory> laboratories);

    void showEmpty();

    void setRefreshing(boolean refreshing);

    void showFilterSummary(ArrayList<Long> openDays, ArrayList<Long> locations, ArrayList<String> services, int minHour, int maxHour, String searchText);

    void showRetry();

    void showSuccess();

    void setSearchText(String value, boolean changed);
}
