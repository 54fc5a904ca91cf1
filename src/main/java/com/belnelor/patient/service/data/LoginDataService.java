package com.belnelor.patient.service.data;

import com.belnelor.patient.service.AbstractService;

/**
 * Login, logout, password change and recovery, plus token renewal before secure calls.
 */
public interface LoginDataService extends AbstractService {

    /**
     * Status codes passed to the callbacks of this service.
     */
    int ID_STATUS_SUCCES = 0;
    int ID_STATUS_WORNG_ID_OR_PASSWORD = 1;
    int ID_STATUS_ERROR = 2;
    int ID_STATUS_SMS_ALREADY_SENT = 3;

    interface AuthenticationSecureCallCallback {
        void apiAuthenticationSecureCallback();
    }

    /**
     * Authenticate the user based on his login and password
     *
     * @param login    the user's login
     * @param password the user's password
     * @param callBack a callback to return the authentication result
     */
    void authenticateUser(String login, String password, final AsyncServiceCallBack<Integer> callBack);

    void logout(final AsyncServiceCallBack<Integer> listener);

    /**
     * The arguments go to the server as they are: the reset token that checkVerificationCode kept,
     * the new password and its confirmation.
     */
    void changePassword(String passwordResetToken, String password, String confirmPassword, final AsyncServiceCallBack<Integer> callBack);

    /**
     * On success the returned code token is kept as the session user id for the next step.
     */
    void askForVerificationCode(String identifier, String phone, String birthDate, final AsyncServiceCallBack<Integer> callBack);

    /**
     * On success the password reset token is kept as the session key.
     */
    void checkVerificationCode(String verificationCode, final AsyncServiceCallBack<Integer> callBack);

    void makeAuthenticatedSecureCall(final AuthenticationSecureCallCallback listener);
}
