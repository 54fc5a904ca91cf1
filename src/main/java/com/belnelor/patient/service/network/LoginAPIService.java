package com.belnelor.patient.service.network;

import com.belnelor.patient.model.network.response.AuthenticationNetworkResponse;
import com.belnelor.patient.model.network.response.RecoverPasswordCodeVerificationResponse;
import com.belnelor.patient.model.network.response.RecoverPasswordIdentificationResponse;

/**
 * Login, token renewal, logout and the three steps of password recovery. Failures give the
 * request status of AbstractApiServiceImpl (2: refused); success is true for a 200 reply.
 */
public interface LoginAPIService {

    void authenticateUser(String identifier, String password, AuthenticationListener listener);

    /**
     * Answers status 0 with no response while the session is valid; otherwise renews the token
     * with the refresh token and answers the new tokens, or null and the failure status.
     */
    void makeAuthenticatedSecureCall(AuthenticationSecureCallListener listener);

    void logout(ChangePasswordListener listener);

    void recoverUser(String identifier, String phone, String birthDate, RecoverListener listener);

    /**
     * Sends the code with the code token that recoverUser stored as the session's user id.
     */
    void recoverCodeVerification(String code, RecoverCodeVerificationListener listener);

    void changePassword(String passwordResetToken, String password, String confirmPassword, ChangePasswordListener listener);

    interface AuthenticationListener {

        void apiAuthenticationSuccess(AuthenticationNetworkResponse response);

        void apiAuthenticationFailure(int errorCode);
    }

    interface AuthenticationSecureCallListener {

        void apiAuthenticationSecureStatus(AuthenticationNetworkResponse response, int statusCode);
    }

    interface ChangePasswordListener {

        void apiChangePasswordSuccess(boolean success);

        void apiChangePasswordFailure(int errorCode);
    }

    interface RecoverListener {

        void apiRecoverSuccess(boolean success, RecoverPasswordIdentificationResponse response);

        void apiRecoverFailure(int errorCode);
    }

    interface RecoverCodeVerificationListener {

        void apiRecoverSuccess(boolean success, RecoverPasswordCodeVerificationResponse response);

        void apiRecoverFailure(int errorCode);
    }
}
