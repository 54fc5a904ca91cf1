/*
 * Sends the login, token refresh and password-recovery calls as POST requests on the shared Volley
 * queue and turns each reply into listener callbacks. Every request goes through post. Every
 * failure is converted by getRequestStatusFromHttpCode, so failure listeners see statuses 0 to 5
 * rather than raw HTTP codes. makeAuthenticatedSecureCall answers from the stored session, without
 * a request, while that session is valid. recoverCodeVerification reads the code token from the
 * current session, and logout makes no request at all.
 */
package com.belnelor.patient.service.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.requesthelper.core.callback.ResponseCallback;
import com.requesthelper.core.request.JsonRequest;

import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.model.network.URLBuilder;
import com.belnelor.patient.model.network.request.RecoverPasswordCodeVerificationRequest;
import com.belnelor.patient.model.network.response.AuthenticationNetworkResponse;
import com.belnelor.patient.model.network.response.RecoverPasswordCodeVerificationResponse;
import com.belnelor.patient.model.network.response.RecoverPasswordIdentificationResponse;

import java.util.HashMap;
import java.util.Map;

public class LoginAPIServiceImpl extends AbstractApiServiceImpl implements LoginAPIService {

    @Override
    public void authenticateUser(String identifier, String password, final AuthenticationListener listener) {
        Map<String, String> body = new HashMap<>();
        // Password grant: the identifier and password go in the body, and the returned tokens are
        // passed to the listener unchecked.
        body.put("grant_type", "password");
        body.put("username", identifier);
        body.put("password", password);

        post(URLBuilder.getIdUrl(), body, AuthenticationNetworkResponse.class, new ResponseCallback<AuthenticationNetworkResponse>() {
            @Override
            public void onSuccess(Request originalRequest, NetworkResponse networkResponse, AuthenticationNetworkResponse response) {
                listener.apiAuthenticationSuccess(response);
            }

            @Override
            public void onFailure(Request originalRequest, NetworkResponse networkResponse, VolleyError error) {
                // Mapped status: for example a 401 gives 2, and a failure with no reply gives -1
                // and therefore 1.
                listener.apiAuthenticationFailure(getRequestStatus(networkResponse));
            }
        });
    }

    @Override
    public void makeAuthenticatedSecureCall(final AuthenticationSecureCallListener listener) {
        SessionManager session = SessionManager.current();
        // No request is made while the stored session is still valid; status 0 with a null
        // response tells the caller that nothing changed.
        if (session.isSessionValid()) {
            listener.apiAuthenticationSecureStatus(null, 0);
            return;
        }
        if (session.getRefreshToken() == null) {
            // Without a refresh token there is nothing to renew, so this reports 2, the same
            // status as a refused token.
            listener.apiAuthenticationSecureStatus(null, 2);
            return;
        }

        Map<String, String> body = new HashMap<>();
        body.put("grant_type", "refresh_token");
        body.put("refresh_token", session.getRefreshToken());

        post(URLBuilder.getIdUrl(), body, AuthenticationNetworkResponse.class, new ResponseCallback<AuthenticationNetworkResponse>() {
            @Override
            public void onSuccess(Request originalRequest, NetworkResponse networkResponse, AuthenticationNetworkResponse response) {
                // Passes the raw HTTP status, for example 200, whereas the failure branch passes a
                // mapped request status.
                listener.apiAuthenticationSecureStatus(response, networkResponse.statusCode);
            }

            @Override
            public void onFailure(Request originalRequest, NetworkResponse networkResponse, VolleyError error) {
                listener.apiAuthenticationSecureStatus(null, getRequestStatus(networkResponse));
            }
        });
    }

    /**
     * The API has no logout call: the tokens are only dropped on the device.
     */
    @Override
    public void logout(ChangePasswordListener listener) {
        // Answers success at once on the calling thread; no request is queued.
        listener.apiChangePasswordSuccess(true);
    }

    @Override
    public void recoverUser(String identifier, String phone, String birthDate, final RecoverListener listener) {
        Map<String, String> body = new HashMap<>();
        body.put("identifier", identifier);
        body.put("phone", phone);
        // Sent as the strings given; this code neither formats nor validates the birth date.
        body.put("birthDate", birthDate);

        post(URLBuilder.getUserRecoverUrl(), body, RecoverPasswordIdentificationResponse.class, new ResponseCallback<RecoverPasswordIdentificationResponse>() {
            @Override
            public void onSuccess(Request originalRequest, NetworkResponse networkResponse, RecoverPasswordIdentificationResponse response) {
                // success is true only for exactly 200; another 2xx such as 201 still calls
                // apiRecoverSuccess, but with false.
                listener.apiRecoverSuccess(networkResponse.statusCode == 200, response);
            }

            @Override
            public void onFailure(Request originalRequest, NetworkResponse networkResponse, VolleyError error) {
                listener.apiRecoverFailure(getRequestStatus(networkResponse));
            }
        });
    }

    @Override
    public void recoverCodeVerification(String code, final RecoverCodeVerificationListener listener) {
        RecoverPasswordCodeVerificationRequest request = new RecoverPasswordCodeVerificationRequest();
        request.setCode(code);
        // Read at call time from the current session, so verification must come after the step
        // that stored the code token.
        request.setCodeToken(SessionManager.current().getCodeToken());

        // Unlike the other calls this posts a request object rather than a map, so the shape of
        // the body is set by how that class serializes.
        post(URLBuilder.getRecoverVerificationUrl(), request, RecoverPasswordCodeVerificationResponse.class, new ResponseCallback<RecoverPasswordCodeVerificationResponse>() {
            @Override
            public void onSuccess(Request originalRequest, NetworkResponse networkResponse, RecoverPasswordCodeVerificationResponse response) {
                listener.apiRecoverSuccess(networkResponse.statusCode == 200, response);
            }

            @Override
            public void onFailure(Request originalRequest, NetworkResponse networkResponse, VolleyError error) {
                listener.apiRecoverFailure(getRequestStatus(networkResponse));
            }
        });
    }

    @Override
    public void changePassword(String passwordResetToken, String password, String confirmPassword, final ChangePasswordListener listener) {
        Map<String, String> body = new HashMap<>();
        body.put("passwordResetToken", passwordResetToken);
        body.put("password", password);
        // This method does not compare password with confirmPassword; both are sent as given.
        body.put("confirmPwd", confirmPassword);

        // The reply body is not used; only the status code decides whether the change succeeded.
        post(URLBuilder.getRecoverChagePasswordUrl(), body, Void.class, new ResponseCallback<Void>() {
            @Override
            public void onSuccess(Request originalRequest, NetworkResponse networkResponse, Void response) {
                listener.apiChangePasswordSuccess(networkResponse.statusCode == 200);
            }

            @Override
            public void onFailure(Request originalRequest, NetworkResponse networkResponse, VolleyError error) {
                listener.apiChangePasswordFailure(getRequestStatus(networkResponse));
            }
        });
    }

    private <T> void post(String url, Object body, Class<T> responseClass, ResponseCallback<T> callback) {
        JsonRequest.Builder<T> builder = new JsonRequest.Builder<>(Request.Method.POST, url, responseClass);
        builder.setBody(body);
        builder.setCallback(callback);
        // The request is only queued here; its callbacks fire later, from Volley, not before post
        // returns.
        getRequestQueue().add(builder.build());
    }

    /**
     * -1 stands for a failure with no HTTP reply, as in the other services.
     */
    private int getRequestStatus(NetworkResponse networkResponse) {
        // A 429 reply gives 4 and a 500 gives 5, while a missing reply gives -1, which matches no
        // range and so returns 1.
        return getRequestStatusFromHttpCode(networkResponse != null ? networkResponse.statusCode : -1);
    }
}
