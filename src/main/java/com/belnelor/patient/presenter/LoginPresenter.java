/*
 * Handles sign-in and password recovery: authentication, requesting an SMS verification code,
 * checking that code, and setting a new password with a reset token. Each call shows the spinner,
 * calls the login service, and maps the integer result code to one view method. The meaning of
 * each code differs per call. A null result, or a view detached in the meantime, skips the view
 * entirely.
 */
package com.belnelor.patient.presenter;

import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.data.LoginDataService;
import com.belnelor.patient.view.HomeView;
import com.belnelor.patient.util.AppPreferences;

import java.util.Date;

public class LoginPresenter extends BasePresenter<HomeView> {

    private LoginDataService loginDataService;

    public LoginPresenter(LoginDataService loginDataService) {
        this.loginDataService = loginDataService;
    }

    /**
     * Requires an attached view, since showLoading is called without a null check.
     */
    public void verifyCode(String verificationCode) {
        view.showLoading();
        loginDataService.checkVerificationCode(verificationCode, new AbstractService.AsyncServiceCallBack<Integer>() {
            @Override
            public void asyncResult(Integer result) {
                if (view != null && result != null) {
                    view.hideLoading();
                    // Result 0 shows the new-password step, 1 the invalid-code error, and any other
                    // code the recovery error.
                    if (result == 0) {
                        view.showNewPasswordStep();
                    } else if (result == 1) {
                        view.showInvalidCodeError();
                    } else {
                        view.showRecoveryError();
                    }
                }
            }
        });
    }

    /**
     * Identifier, phone and birth date are passed to the service unchanged to identify the
     * account.
     */
    public void requestVerificationCode(String identifier, String phone, String birthDate) {
        view.showLoading();
        loginDataService.askForVerificationCode(identifier, phone, birthDate,
                new AbstractService.AsyncServiceCallBack<Integer>() {
                    @Override
                    public void asyncResult(Integer result) {
                        if (view != null && result != null) {
                            view.hideLoading();
                            // Code 0 records the sending time in preferences before moving to the
                            // code step. Codes 1 to 3 map to account-not-found, recovery error and
                            // already-sent, and any other code only hides the spinner.
                            if (result == 0) {
                                AppPreferences.instance.setLastSmsSent(new Date());
                                view.showCodeStep();
                            } else if (result == 1) {
                                view.showAccountNotFoundError();
                            } else if (result == 2) {
                                view.showRecoveryError();
                            } else if (result == 3) {
                                view.showCodeAlreadySent();
                            }
                        }
                    }
                });
    }

    /**
     * Password and confirmation are passed separately; this method does not compare them.
     */
    public void changePassword(String passwordResetToken, String password, String confirmPassword) {
        view.showLoading();
        loginDataService.changePassword(passwordResetToken, password, confirmPassword, new AbstractService.AsyncServiceCallBack<Integer>() {
            @Override
            public void asyncResult(Integer result) {
                if (view != null && result != null) {
                    view.hideLoading();
                    // Only result 0 means the password changed; every other code shows the recovery
                    // error.
                    if (result == 0) {
                        view.onPasswordChanged();
                    } else {
                        view.showRecoveryError();
                    }
                }
            }
        });
    }

    public void authenticateUser(String username, String password) {
        view.showLoading();
        loginDataService.authenticateUser(username, password, new AbstractService.AsyncServiceCallBack<Integer>() {
            @Override
            public void asyncResult(Integer result) {
                if (view != null && result != null) {
                    view.hideLoading();
                    // Codes other than 0, 1 and 2 navigate nowhere and leave whatever hideLoading
                    // set.
                    switch (result) {
                        case 0:
                            view.onLoginSuccess();
                            break;
                        case 1:
                            view.onLoginFailure();
                            break;
                        case 2:
                            view.showError();
                            break;
                    }
                }
            }
        });
    }
}
