/*
 * Changes the logged-in user's password in two asynchronous steps. It fetches the current user
 * details, writes the new password into both password fields of that object, and then sends the
 * object back through the update call. The view gets a success or error message only from the
 * second step.
 */
package com.belnelor.patient.presenter;

import com.belnelor.patient.model.Address;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.data.LoginDataService;
import com.belnelor.patient.service.data.UserDataService;
import com.belnelor.patient.view.ReminderView;

public class ChangePasswordPresenter extends BasePresenter<ReminderView> {

    private UserDataService userDataService;

    public ChangePasswordPresenter(UserDataService userDataService, LoginDataService loginDataService) {
        this.userDataService = userDataService;
    }

    public void changePassword(String password) {
        view.showLoading();
        userDataService.getUserDetails(false, new AbstractService.AsyncServiceCallBack<Address>() {
            @Override
            public void asyncResult(Address patient) {
                if (patient != null) {
                    // Password and confirmation are set to the same value, so they always match
                    // here.
                    patient.setPassword(password);
                    patient.setPasswordConfirmation(password);
                    userDataService.updateUserPassword(patient, new AbstractService.AsyncServiceCallBack<Boolean>() {
                        @Override
                        public void asyncResult(Boolean result) {
                            if (view != null) {
                                view.hideLoading();
                                // A null or false update result is treated as failure.
                                if (result != null && result) {
                                    view.showPasswordChanged();
                                } else {
                                    view.showError();
                                }
                            }
                        }
                    });
                } else if (view != null) {
                    // A missing user only hides the spinner; no error is shown.
                    view.hideLoading();
                }
            }
        });
    }
}
