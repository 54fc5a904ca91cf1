/*
 * Sends an AnalysisFeedbackRequest as the JSON body of a PUT to the feedback URL, with the default
 * headers, on the base class's Volley queue. No response body is expected, so success hands the
 * listener only the HTTP status code, while failure hands it the status run through
 * getRequestStatusFromHttpCode, with -1 standing for a missing response.
 */
package com.belnelor.patient.service.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.requesthelper.core.RequestSettings;
import com.requesthelper.core.callback.ResponseCallback;
import com.requesthelper.core.request.JsonRequest;

import com.belnelor.patient.model.network.URLBuilder;
import com.belnelor.patient.model.network.request.AnalysisFeedbackRequest;

import java.util.Map;

public class FeedbackAPIServiceImpl extends AbstractApiServiceImpl
        implements FeedbackAPIService {

    @Override
    public void sendFeedback(final AnalysisFeedbackRequest networkRequest,
                             final FeedbackListener feedbackListener) {
        // set the retry policy (30 s timeout)
        DefaultRetryPolicy retryPolicy =
                new DefaultRetryPolicy(30000, 1, 0.1f);
        // Same 30000 ms, one-retry policy as the other services, set on the static RequestSettings
        // before building; the single retry waits up to 33000 ms.
        RequestSettings.setRetryPolicy(retryPolicy);
        Map<String, String> headers = getDefaultHeaders();

        JsonRequest.Builder builder = new JsonRequest.Builder<>(Request.Method.PUT,
                URLBuilder.getFeedbackUrl(), Void.class);
        builder.setHeaders(headers);

        builder.setBody(networkRequest);

        builder.setCallback(new ResponseCallback<Void>() {
            @Override
            public void onSuccess(Request originalRequest, NetworkResponse networkResponse, Void response) {
                if (feedbackListener != null) {
                    // Any status that reaches onSuccess is forwarded unmapped, so callers read a
                    // raw HTTP code here but a mapped status in feedbackFailure.
                    feedbackListener.feedbackSuccess(networkResponse.statusCode);
                }
            }

            @Override
            public void onFailure(Request originalRequest, NetworkResponse networkResponse, VolleyError error) {
                if (feedbackListener != null) {
                    int statusCode =
                            (networkResponse != null)
                                    ? networkResponse.statusCode
                                    : -1;

                    int requestStatus = getRequestStatusFromHttpCode(statusCode);

                    feedbackListener.feedbackFailure(requestStatus);
                }
            }
        });

        Request request = builder.build();
        getRequestQueue().add(request);
    }
}
