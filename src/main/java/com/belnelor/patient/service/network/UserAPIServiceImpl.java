/*
 * Performs user calls on the base class's Volley queue: a GET that decodes UserDetailsResponse,
 * and a POST that sends a UserCreationRequest holding only the new password and its confirmation,
 * both taken from the given Address. Each method first sets the 30000 ms, one-retry policy on
 * RequestSettings, then builds a JsonRequest with the default headers and a callback. Failures in
 * both are reported as the HTTP status, or -1 without a response, mapped by
 * getRequestStatusFromHttpCode.
 */
package com.belnelor.patient.service.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.requesthelper.core.RequestSettings;
import com.requesthelper.core.callback.ResponseCallback;
import com.requesthelper.core.request.JsonRequest;

import com.belnelor.patient.model.Address;
import com.belnelor.patient.model.network.URLBuilder;
import com.belnelor.patient.model.network.request.UserCreationRequest;
import com.belnelor.patient.model.network.response.UserDetailsResponse;

import java.util.Map;

public class UserAPIServiceImpl extends AbstractApiServiceImpl implements UserAPIService {

    @Override
    public void getUserDetails(final UserDetailsListener userDetailsListener) {
        // set the retry policy (30 s timeout)
        DefaultRetryPolicy retryPolicy =
                new DefaultRetryPolicy(30000, 1, 0.1f);
        // With Volley's DefaultRetryPolicy this is a 30000 ms first attempt and one retry whose
        // timeout grows by the 0.1 multiplier to 33000 ms.
        RequestSettings.setRetryPolicy(retryPolicy);

        Map<String, String> headers = getDefaultHeaders();

        // get the base request builder
        JsonRequest.Builder builder = new JsonRequest.Builder<>(Request.Method.GET,
                URLBuilder.getUserUrl(), UserDetailsResponse.class);
        // Only headers are set; this GET carries no body.
        builder.setHeaders(headers);

        // set the callback to read the response asynchronously
        builder.setCallback(new ResponseCallback<UserDetailsResponse>() {
            @Override
            public void onSuccess(Request originalRequest, NetworkResponse networkResponse, UserDetailsResponse response) {
                if (userDetailsListener != null) {
                    userDetailsListener.apiUserDetailsSuccess(response);
                }
            }

            @Override
            public void onFailure(Request originalRequest, NetworkResponse networkResponse, VolleyError error) {
                if (userDetailsListener != null) {
                    // No networkResponse means no HTTP status, so -1 goes into the mapping.
                    int statusCode =
                            (networkResponse != null)
                                    ? networkResponse.statusCode
                                    : -1;

                    int requestStatus = getRequestStatusFromHttpCode(statusCode);

                    userDetailsListener.apiUserDetailsFailure(requestStatus);
                }
            }
        });

        // get a built volley request and add to retrieve the response
        Request request = builder.build();
        getRequestQueue().add(request);
    }

    @Override
    public void updateUserPassword(final Address address,
                                   final UserBoolListener userBoolListener) {
        // set the retry policy (30 s timeout)
        DefaultRetryPolicy retryPolicy =
                new DefaultRetryPolicy(30000, 1, 0.1f);
        RequestSettings.setRetryPolicy(retryPolicy);

        Map<String, String> headers = getDefaultHeaders();

        // simple request wrap only with account details
        UserCreationRequest request = new UserCreationRequest();
        // address must be non-null; only the two password fields are copied, and the request
        // object's other fields stay at their defaults.
        request.setPassword(address.getPassword());
        request.setConfirmPwd(address.getPasswordConfirmation());

        // get the base request builder
        JsonRequest.Builder builder = new JsonRequest.Builder<>(Request.Method.POST,
                URLBuilder.getUserPasswordUrl(), Void.class);
        builder.setHeaders(headers);

        // set the body of the request
        builder.setBody(request);

        // set the callback to read the response asynchronously
        builder.setCallback(new ResponseCallback<Void>() {
            @Override
            public void onSuccess(Request originalRequest, NetworkResponse networkResponse, Void response) {
                if (userBoolListener != null) {
                    // Success is true only for exactly 200: any other status that reaches
                    // onSuccess, such as 201, still calls apiUserBoolSuccess, but with false.
                    boolean ok =
                            networkResponse != null
                            &&
                            networkResponse.statusCode == 200 ;

                    userBoolListener.apiUserBoolSuccess(ok);
                }
            }

            @Override
            public void onFailure(Request originalRequest, NetworkResponse networkResponse, VolleyError error) {
                if (userBoolListener != null) {
                    final int statusCode =
                            (networkResponse != null)
                                    ? networkResponse.statusCode
                                    : -1;

                    final int requestStatus = getRequestStatusFromHttpCode(statusCode);

                    // Password failures use the same mapped status as the details call, so one
                    // status mapping serves both listeners.
                    userBoolListener.apiUserBoolFailure(requestStatus);
                }
            }
        });

        // get a built volley request and add to retrieve the response
        Request finalRequest = builder.build();
        // Adding to the queue sends the request; both callbacks run later, after this method has
        // returned.
        getRequestQueue().add(finalRequest);
    }

}
