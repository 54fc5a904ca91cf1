/*
 * Keeps session rules and the login and logout steps on a lazily created singleton. idNewUser
 * stores the new tokens through SessionManager and marks the application logged in;
 * updateInternalData later copies profile fields into the current session and saves it.
 * getInstance does not fill the three data service fields; SessionService_MembersInjector does.
 * Injection must therefore run on the singleton before logout, which uses all three. logout clears
 * stored analyses, the session, the profile picture, the logged-in flag, wizard state and push
 * registration, and it does not wait for the asynchronous steps.
 */
package com.belnelor.patient.service;

import com.belnelor.patient.CerbaLuxApplication;
import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.model.network.response.AuthenticationNetworkResponse;
import com.belnelor.patient.model.network.response.UserDetailsResponse;
import com.belnelor.patient.service.data.AnalysisDataService;
import com.belnelor.patient.service.data.PushDataService;
import com.belnelor.patient.service.data.WizardStateDataService;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.FileUtils;

public class SessionService {

    /**
     * Created lazily by the first getInstance call and kept for the life of the process.
     */
    private static SessionService instance;

    /**
     * Package-private so the injector in this package can set these three; they stay null until
     * injection runs.
     */
    AnalysisDataService analysisDataService;
    WizardStateDataService wizardStateDataService;
    PushDataService pushDataService;

    private SessionService() {
    }

    public static SessionService getInstance() {
        if (instance == null) {
            instance = new SessionService();
        }
        return instance;
    }

    public boolean canAccessResults() {
        // Results are allowed exactly when the current session has remember me set.
        return SessionManager.current().isRememberMe();
    }

    public boolean canAutoId() {
        SessionManager sessionManager = SessionManager.current();
        // every condition is evaluated before combining them
        boolean hasAuthToken = sessionManager.getAuthToken() != null;
        boolean rememberMe = sessionManager.isRememberMe();
        boolean hasUsername = sessionManager.getUsername() != null;
        boolean hasPincode = AppPreferences.instance.hasPincode();
        // Auto login needs all four at once; for example a session with a token, remember me and a
        // username but no saved pincode returns false.
        return hasAuthToken && rememberMe && hasUsername && hasPincode;
    }

    public SessionManager idNewUser(String username, AuthenticationNetworkResponse response) {
        // Returns null and stores nothing when the response or its access token is null.
        if (response != null && response.getAccess_token() != null) {

            // Every new session is created with the flag true, together with the access token, the
            // refresh token and the expiry.
            SessionManager sessionManager = SessionManager.create(username,
                    true, response.getAccess_token(), response.getRefresh_token(), response.getExpires_in());

            // The session is saved before the logged-in flag is raised, so the flag is set only
            // once the session is stored.
            sessionManager.save();
            CerbaLuxApplication.setLoggedIn(true);
            return sessionManager;
        }
        return null;
    }

    public void logout() {
        // The callback is empty, so logout carries on at once and never learns whether the removal
        // succeeded.
        analysisDataService.removeAll(new AbstractService.AsyncServiceCallBack<Boolean>() {
            @Override
            public void asyncResult(Boolean data) {

            }
        });
        // Clear Session
        if (SessionManager.current() != null) {
            // Guarded because there may be no current session at logout.
            SessionManager.current().clearSession();
        }
        // Deletes the cached profile.png in the background; the deleted count is ignored.
        FileUtils.deleteFileAsync(CerbaLuxApplication.getAppContext(), "profile.png", new FileUtils.CountCallback() {
            @Override
            public void finish(int deletedCount) {

            }
        });

        CerbaLuxApplication.setLoggedIn(false);

        // These last two steps rely on the injected services just like the first one.
        wizardStateDataService.invalidate();

        pushDataService.unregister();
    }

    /**
     * Needs a current session, because a null session would fail on the first setter. The user id
     * is stored as the username, with the name and the phone.
     */
    public SessionManager updateInternalData(UserDetailsResponse response) {

        // update local structure
        SessionManager session = SessionManager.current();

        session.setUsername(response.getId());
        session.setName(response.getName());
        session.setPhone(response.getPhone());

        // save persists the three updated fields; the returned session is the same current object.
        session.save();

        return session;
    }
}
