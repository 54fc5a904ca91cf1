package com.belnelor.patient.presenter;

import com.belnelor.patient.model.Address;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.data.AnalysisDataService;
import com.belnelor.patient.service.data.UserDataService;
import com.belnelor.patient.view.NewsView;

public class ProfilePresenter extends BasePresenter<NewsView> {

    private UserDataService userDataService;

    public ProfilePresenter(UserDataService userDataService, AnalysisDataService analysisDataService) {
        this.userDataService = userDataService;
    }

    public void loadProfile() {
        // The spinner is shown before the request, and the error call in the callback always runs
        // on a result, so a null result still reaches showUserDetails.
        view.showLoading();
        userDataService.getUserDetails(false, new AbstractService.AsyncServiceCallBack<Address>() {
            @Override
            public void asyncResult(Address result) {
                // The view may have been detached before the result arrives, so every view call
                // here is guarded.
                if (view != null) {
                    view.hideLoading();
                    view.showUserDetails(result);
                }
            }
        });
    }
}
