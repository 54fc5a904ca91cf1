/*
 * Builds the filter options for the laboratory screen from the laboratory list. The first list
 * holds distinct, non-empty tags sorted alphabetically. The second holds the distinct hours and
 * website values returned by collectLaboratoryNames.
 */
package com.belnelor.patient.presenter;

import com.belnelor.patient.model.Laboratory;
import com.belnelor.patient.service.data.LaboratoriesDataService;
import com.belnelor.patient.view.FilterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LaboratoriesPresenter extends BasePresenter<FilterView> {

    private LaboratoriesDataService laboratoriesDataService;

    public LaboratoriesPresenter(LaboratoriesDataService laboratoriesDataService) {
        this.laboratoriesDataService = laboratoriesDataService;
    }

    public void loadLaboratories() {
        view.showLoading();
        // The spinner is hidden before the null check, so a null list still ends the loading
        // state.
        laboratoriesDataService.getUpdatedLaboratoryList(false, laboratories -> {
            if (view != null) {
                view.hideLoading();
            }
            if (view != null && laboratories != null) {
                List<String> items = new ArrayList<>();
                for (Laboratory laboratory : laboratories) {
                    for (String tag : laboratory.getTags()) {
                        // Duplicates are skipped with a linear contains check, which keeps
                        // first-seen order until the sort below.
                        if (!items.contains(tag) && !tag.isEmpty()) {
                            items.add(tag);
                        }
                    }
                }
                Collections.sort(items, String::compareTo);
                view.showFilterOptions(items, collectLaboratoryNames(laboratories));
            }
        });
    }

    // distinct values of both fields, stopping once more than 250 are collected
    private List<String> collectLaboratoryNames(List<Laboratory> laboratories) {
        List<String> items = new ArrayList<>();
        for (Laboratory laboratory : laboratories) {
            if (!items.contains(laboratory.getHours())) {
                items.add(laboratory.getHours());
            }
            if (!items.contains(laboratory.getWebsite())) {
                items.add(laboratory.getWebsite());
            }
            // Checked after both adds, so up to 252 values can be returned: at most 250 before a
            // laboratory, plus its two.
            if (items.size() > 250) {
                break;
            }
        }
        return items;
    }
}
