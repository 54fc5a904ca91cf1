/*
 * Fetches user details and updates the password through authenticated API calls, with a one-hour
 * freshness window for details. getUserDetails serves the current SessionManager data when the
 * last request stored in AppPreferences is under an hour old and no update is forced. Otherwise it
 * runs the API call inside loginDataService.makeAuthenticatedSecureCall. On success it stores the
 * response in the session, records the time and refreshes push registration. Both methods handle
 * error code 2 by clearing the session token and starting over.
 */
package com.belnelor.patient.service.data;

import android.text.format.DateUtils;
import android.util.Log;

import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.model.Address;
import com.belnelor.patient.model.network.response.UserDetailsResponse;
import com.belnelor.patient.service.SessionService;
import com.belnelor.patient.service.factory.UserFactory;
import com.belnelor.patient.service.network.UserAPIService;
import com.belnelor.patient.util.AppPreferences;

import java.util.Date;

public class UserDataServiceImpl extends AbstractDataServiceImpl implements UserDataService {

    private static final String TAG = "UserDataService";

    private UserAPIService apiService;
    private LoginDataService loginDataService;
    private PushDataService pushDataService;
    private CGUDataService cguDataService;

    public UserDataServiceImpl(UserAPIService apiService, LoginDataService loginDataService, CGUDataService cguDataService, PushDataService pushDataService) {
        this.apiService = apiService;
        this.loginDataService = loginDataService;
        this.cguDataService = cguDataService;
        this.pushDataService = pushDataService;
    }

    @Override
    public void getUserDetails(final boolean withUpdate, final AsyncServiceCallBack<Address> callback) {

        Date date = AppPreferences.instance.getLastUserDetailsRequest();

        boolean needToUpdate = true;

        // Example: with withUpdate false, a last request 30 minutes ago returns session data
        // without any call, while one 90 minutes ago triggers the API. A null date always triggers
        // it.
        if (date != null) {
            long timeDelta = new Date().getTime() - date.getTime();
            long limit = DateUtils.HOUR_IN_MILLIS;
            if (timeDelta <= limit) {
                needToUpdate = false;
            }
        }

        if (!withUpdate && !needToUpdate) {
            Log.d(TAG, "No need to update the database so returning it");
            UserFactory.internalToView(SessionManager.current(), callback);
            return;
        }

        Log.d(TAG, "Starting to update user details");
        loginDataService.makeAuthenticatedSecureCall(new LoginDataService.AuthenticationSecureCallCallback() {
            @Override
            public void apiAuthenticationSecureCallback() {
                apiService.getUserDetails(new UserAPIService.UserDetailsListener() {
                    @Override
                    public void apiUserDetailsSuccess(UserDetailsResponse userDetailsResponse) {
                        Log.i(TAG, "API SUCCESS FOR USER DETAILS");

                        SessionManager manager = SessionService.getInstance().updateInternalData(userDetailsResponse);
                        // The timestamp is written only after a successful response, so a failed
                        // fetch leaves the previous time in place.
                        AppPreferences.instance.setLastUserDetailsRequest(new Date());

                        // Push registration is refreshed on every successful details fetch, before
                        // the view callback runs.
                        pushDataService.registerOrUpdate();

                        UserFactory.internalToView(manager, callback);
                    }

                    @Override
                    public void apiUserDetailsFailure(int errorCode) {

                        // 2: request rejected because of the authentication token
                        if (errorCode == 2) {
                            Log.d(TAG, "Api failed due to token, should reid");

                            // Once the token is cleared, the call restarts from getUserDetails
                            // with the same arguments. It rechecks freshness and goes through
                            // makeAuthenticatedSecureCall again, and another code 2 repeats the
                            // cycle.
                            SessionManager.current().clearAuthToken();

                            getUserDetails(withUpdate, callback);
                        } else {
                            Log.d(TAG, "Api failed, returning the cache");
                            // Any other failure falls back to whatever the current session already
                            // holds.
                            UserFactory.internalToView(SessionManager.current(), callback);
                        }
                    }
                });
            }
        });


    }

    @Override
    public void updateUserPassword(final Address secretModel, final AsyncServiceCallBack<Boolean> callback) {

        loginDataService.makeAuthenticatedSecureCall(new LoginDataService.AuthenticationSecureCallCallback() {
            @Override
            public void apiAuthenticationSecureCallback() {
                apiService.updateUserPassword(secretModel, new UserAPIService.UserBoolListener() {
                    @Override
                    public void apiUserBoolSuccess(boolean success) {
                        // The result is delivered through answerCallbackInMainThread, whereas
                        // getUserDetails hands its result over through UserFactory.
                        answerCallbackInMainThread(callback,success);
                    }

                    @Override
                    public void apiUserBoolFailure(int errorCode) {

                        // 2: request rejected because of the authentication token
                        if (errorCode == 2) {
                            Log.d(TAG, "Api failed due to token, should reid");

                            SessionManager.current().clearAuthToken();

                            // Same token handling as getUserDetails: the whole call, including the
                            // authentication step, is repeated.
                            updateUserPassword(secretModel,callback);
                        } else {
                            Log.d(TAG, "Api failed, returning the cache");
                            // Any other error code reports false to the caller.
                            answerCallbackInMainThread(callback, false);
                        }
                    }
                });
            }
        });
    }
}
