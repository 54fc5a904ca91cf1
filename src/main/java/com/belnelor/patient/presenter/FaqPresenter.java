/*
 * Loads the FAQ sections from the service and hands them to the view as items, with no caching or
 * sorting.
 */
package com.belnelor.patient.presenter;

import com.belnelor.patient.model.Section;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.data.FaqDataService;
import com.belnelor.patient.view.ItemsView;

import java.util.List;

public class FaqPresenter extends BasePresenter<ItemsView> {

    private FaqDataService faqDataService;

    public FaqPresenter(FaqDataService faqDataService) {
        this.faqDataService = faqDataService;
    }

    public void loadFaqs() {
        faqDataService.getFaqCategories(new AbstractService.AsyncServiceCallBack<List<Section>>() {
            @Override
            public void asyncResult(List<Section> result) {
                // A null list or a detached view is skipped rather than shown as an empty list.
                if (view != null && result != null) {
                    view.showItems(result);
                }
            }
        });
    }
}
