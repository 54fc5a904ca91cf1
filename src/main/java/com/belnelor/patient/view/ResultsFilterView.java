/*
 * Callbacks for a laboratory list screen: the filtered list, the current filters, favourite
 * changes and a request to sort by location.
 */
package com.belnelor.patient.view;

import com.belnelor.patient.model.Laboratory;

import java.util.ArrayList;
import java.util.List;

/**
 * Laboratory list with its filters, favourites and location sort.
 */
public interface ResultsFilterView extends BaseView {
    void showLaboratories(List<Laboratory> laboratories);

    void goBack();

    void showFavoritesOnly(boolean favoritesOnly);

    /**
     * Filter state to show again: the selections, an hour range given as two ints, and the search
     * text.
     */
    void showFilters(ArrayList<Long> openDays, ArrayList<Long> locations, ArrayList<String> services, int minHour, int maxHour, String searchText);

    void showFilterActive();

    void requestLocationSort();

    void updateFavorite(String labName, boolean isFavorite);
}
