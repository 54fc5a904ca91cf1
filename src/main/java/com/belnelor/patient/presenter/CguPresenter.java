/*
 * Fetches the terms of use as HTML for the view and records the current user's acceptance through
 * the same service.
 */
package com.belnelor.patient.presenter;

import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.data.CGUDataService;
import com.belnelor.patient.view.PasswordView;

public class CguPresenter extends BasePresenter<PasswordView> {

    private CGUDataService cguDataService;

    public CguPresenter(CGUDataService cguDataService) {
        this.cguDataService = cguDataService;
    }

    public void loadCguText() {
        cguDataService.getHTML(new AbstractService.AsyncServiceCallBack<String>() {
            @Override
            public void asyncResult(String result) {
                // A null text or a detached view is ignored, leaving the view as it was.
                if (view != null && result != null) {
                    view.showCguText(result);
                }
            }
        });
    }

    public void acceptCgu() {
        cguDataService.saveCurrentUserAcceptance();
    }
}
