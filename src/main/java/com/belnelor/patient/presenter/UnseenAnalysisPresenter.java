/*
 * Shows how many analyses the user has not yet seen, but only for a remembered session; any other
 * session gets the guest state without a request.
 */
package com.belnelor.patient.presenter;

import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.data.AnalysisDataService;
import com.belnelor.patient.view.PagerView;

public class UnseenAnalysisPresenter extends BasePresenter<PagerView> {

    private AnalysisDataService analysisDataService;

    public UnseenAnalysisPresenter(AnalysisDataService analysisDataService) {
        this.analysisDataService = analysisDataService;
    }

    public void loadUnseenCount() {
        if (SessionManager.current().isRememberMe()) {
            analysisDataService.getAnalysisNotSeenCount(new AbstractService.AsyncServiceCallBack<Integer>() {
                @Override
                public void asyncResult(Integer result) {
                    // A view detached meanwhile is skipped.
                    if (view == null) {
                        return;
                    }
                    // A null or zero count shows the no-new-results state instead of the count.
                    if (result != null && result > 0) {
                        view.showNewResults(result);
                    } else {
                        view.showNoNewResults();
                    }
                }
            });
        } else {
            // Called synchronously, so a view must already be attached here.
            view.showGuest();
        }
    }
}
