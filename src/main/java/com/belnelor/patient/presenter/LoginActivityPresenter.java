/*
 * Drives the login screen: login shows a spinner, authenticates through the login data service and
 * maps its integer reply to success, failure or error on the view. It also shows the current
 * language and, when one is saved, applies it and broadcasts a sticky LanguageChangeEvent for
 * other presenters.
 */
package com.belnelor.patient.presenter;

import com.belnelor.patient.event.LanguageChangeEvent;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.data.LoginDataService;
import com.belnelor.patient.util.LanguageUtil;
import com.belnelor.patient.view.LoginView;

import org.greenrobot.eventbus.EventBus;

public class LoginActivityPresenter extends BasePresenter<LoginView> {
    LoginDataService loginDataService;

    private String currentLanguage(){
        return LanguageUtil.getLanguage();
    }

    public void login(String username, String password){
        // Called with no null check, so a view must be attached when login starts; later, a null
        // result or a detached view leaves the spinner as it is.
        view.showLoading();
        loginDataService.authenticateUser(username, password, new AbstractService.AsyncServiceCallBack<Integer>() {
            @Override
            public void asyncResult(Integer result) {
                if(view!=null && result!=null){
                    view.hideLoading();
                    // Result codes returned by authenticateUser; other values are ignored
                    switch (result){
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
    /**
     * Reads the language from LanguageUtil rather than from any value kept in this presenter.
     */
    public void showCurrentLanguage(){
        view.showSelectedLanguage(currentLanguage());
    }
    public void saveLanguage(String language){
        view.applyLanguage(language);
        view.showSelectedLanguage(language);
        EventBus.getDefault().postSticky(new LanguageChangeEvent(language));
    }
}
