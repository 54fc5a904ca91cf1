/*
 * Serves the CGU HTML text and records which users have accepted it. getHTML asks the local
 * service for the HTML and hands it to the callback through the inherited
 * answerCallbackInMainThread helper. Acceptance is stored in AppPreferences as one comma-joined
 * string of emails. saveUserAcceptance appends to that string and shouldAcceptCGU searches it. The
 * save and the check both read the session's username and remember-me flag, so a user is only
 * recorded or recognised while remember-me is on.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.service.local.CGULocalService;
import com.belnelor.patient.util.AppPreferences;

import java.util.Arrays;

public class CGUDataServiceImpl extends AbstractDataServiceImpl implements CGUDataService {
    private static final String TAG = "CGUDataService";

    private CGULocalService localService;

    public CGUDataServiceImpl(CGULocalService localService) {
        this.localService = localService;
    }


    @Override
    public void getHTML(final AsyncServiceCallBack<String> callback) {
        localService.getCGUHTML(new CGULocalService.CGUHTMLListener() {
            @Override
            public void localCGUHTMLSuccess(String htmlText) {
                answerCallbackInMainThread(callback, htmlText);
            }

            @Override
            public void localCGUHTMLFailure(int errorCode) {
                // A failure is answered with an empty string, and the error code is not passed on.
                answerCallbackInMainThread(callback, "");
            }
        });
    }


    @Override
    public void saveCurrentUserAcceptance() {
        SessionManager sm = SessionManager.current();
        String currentEmail = sm.getUsername();
        boolean isRememberMeActive = sm.isRememberMe();

        if (currentEmail == null || currentEmail.isEmpty() || !isRememberMeActive) {
            return;
        }

        saveUserAcceptance(currentEmail);
    }

    @Override
    public void saveUserAcceptance(String email) {
        // The email is appended after a comma, with no duplicate check; a stored list "A" and the
        // email "B" give "A,B".
        String mails = AppPreferences.instance.getTermsOfUseEmails() + "," + email;
        AppPreferences.instance.setTermsOfUseEmails(mails);
    }

    /**
     * For a stored "A,b" and the username "B", upper-casing both sides gives [A, B], which
     * contains "B", so false is returned and no new acceptance is asked for.
     */
    @Override
    public boolean shouldAcceptCGU() {
        SessionManager sm = SessionManager.current();
        String currentEmail = sm.getUsername();
        boolean isRememberMeActive = sm.isRememberMe();
        //If currentEmail is null or empty, or remember-me is off, the CGU should be reaccepted
        if (currentEmail == null || currentEmail.isEmpty() || !isRememberMeActive) {
            return true;
        }

        // Case-insensitive match against each email of the joined list.
        return !Arrays.asList(AppPreferences.instance.getTermsOfUseEmails().toUpperCase().split(",")).contains(currentEmail.toUpperCase());
    }

}
