/*
 * Loads lab result categories for the results screen through three chained asynchronous requests:
 * first the category reports, then the wizard result options, then the user's details. Each
 * callback keeps a reference to the one that created it, so the last one reaches the reports, the
 * options and the presenter's view through that chain. The reports are sorted by name and reduced
 * by filterCategories to dated items that have values. They are then shown with the options and
 * the profile name. A null report list or a null profile ends the chain without any further view
 * call.
 */
package com.belnelor.patient.presenter;

import com.belnelor.patient.model.AnalysisItem;
import com.belnelor.patient.model.Option;
import com.belnelor.patient.model.Report;
import com.belnelor.patient.model.Address;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.data.AnalysisDataService;
import com.belnelor.patient.service.data.UserDataService;
import com.belnelor.patient.service.data.WizardResultDataService;
import com.belnelor.patient.view.ResultsView;
import com.belnelor.patient.util.LabFilters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AnalysisCategoryPresenter extends BasePresenter<ResultsView> {

    AnalysisDataService analysisDataService;
    WizardResultDataService wizardResultDataService;
    UserDataService userDataService;

    public AnalysisCategoryPresenter(AnalysisDataService analysisDataService, WizardResultDataService wizardResultDataService, UserDataService userDataService) {
        this.analysisDataService = analysisDataService;
        this.wizardResultDataService = wizardResultDataService;
        this.userDataService = userDataService;
    }

    /**
     * Shows the spinner before the first request; only the final callback hides it.
     */
    public void loadAnalysisCategories() {
        view.showLoading();
        analysisDataService.getAnalysisCategoryList(new CategoryListCallback(this));
    }

    /**
     * First step: receives the reports and passes them on to the wizard-results request without
     * changing them yet.
     */
    class CategoryListCallback implements AbstractService.AsyncServiceCallBack<List<Report>> {

        final AnalysisCategoryPresenter presenter;

        CategoryListCallback(AnalysisCategoryPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void asyncResult(List<Report> result) {
            presenter.wizardResultDataService.getWizardResultInformations(new WizardResultsCallback(this, result));
        }

        class WizardResultsCallback implements AbstractService.AsyncServiceCallBack<List<Option>> {

            final CategoryListCallback categoryCallback;
            /**
             * Raw List holding the reports from the first step; it is sorted in place before the
             * user-details request.
             */
            final List reports;

            WizardResultsCallback(CategoryListCallback categoryCallback, List reports) {
                this.categoryCallback = categoryCallback;
                this.reports = reports;
            }

            @Override
            public void asyncResult(List<Option> options) {
                if (reports != null) {
                    // Sorting happens here, before filterCategories, so the shown categories keep
                    // name order; the filter only removes reports and never reorders them.
                    Collections.sort(reports, LabFilters.nameOrder);
                    categoryCallback.presenter.userDataService.getUserDetails(false, new UserDetailsCallback(this, options));
                }
            }

            class UserDetailsCallback implements AbstractService.AsyncServiceCallBack<Address> {

                final WizardResultsCallback wizardCallback;
                final List options;

                UserDetailsCallback(WizardResultsCallback wizardCallback, List options) {
                    this.wizardCallback = wizardCallback;
                    this.options = options;
                }

                @Override
                public void asyncResult(Address profile) {
                    // The view is checked again because it may have been detached while the three
                    // requests ran.
                    if (profile != null) {
                        if (wizardCallback.categoryCallback.presenter.view != null) {
                            wizardCallback.categoryCallback.presenter.view.hideLoading();
                            wizardCallback.categoryCallback.presenter.view.showResultList(
                                    wizardCallback.categoryCallback.presenter.filterCategories(wizardCallback.reports), options, profile.getName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes the given reports in place: each keeps only items with a value and a date, sorted by
     * date.
     */
    private List<Report> filterCategories(List<Report> reports) {
        List<Report> categories = new ArrayList<>();
        for (int i = 0; i < reports.size(); i++) {
            List<AnalysisItem> entities = new ArrayList<>();
            Report report = reports.get(i);
            for (int j = 0; j < report.getItems().size(); j++) {
                // Keeps an item only when its value is not NaN and its date is set; e.g. items
                // (NaN, d1), (5.0, no date) and (3.0, d2) leave just (3.0, d2).
                if (!Double.isNaN(report.getItems().get(j).getValue()) && report.getItems().get(j).getDate() != null) {
                    entities.add(report.getItems().get(j));
                }
            }
            // Sorts in ascending date order; the date filter above means compareTo never receives
            // a null date.
            Collections.sort(entities, new Comparator<AnalysisItem>() {
                @Override
                public int compare(AnalysisItem o1, AnalysisItem o2) {
                    return o1.getDate().compareTo(o2.getDate());
                }
            });
            // The report's own items are replaced, so the caller's report objects change too; a
            // report left with zero items is then dropped from the returned list.
            report.setItems(entities);
            if (report.getItems().size() != 0) {
                categories.add(report);
            }
        }
        return categories;
    }
}
