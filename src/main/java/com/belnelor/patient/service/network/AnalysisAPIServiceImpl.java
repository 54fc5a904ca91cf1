/*
 * Runs the analysis calls on the Volley queue from the base class: the PDF download is a cached
 * GET delivering raw bytes, and the list fetch is a POST whose body holds the known results and
 * the last request timestamp kept in AppPreferences. The list success callback writes a timestamp
 * back to AppPreferences, so each list call depends on what the previous one stored. On failure
 * both calls pass the HTTP status, or -1 when no response arrived, through
 * getRequestStatusFromHttpCode before telling the listener.
 */
package com.belnelor.patient.service.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.requesthelper.core.RequestSettings;
import com.requesthelper.core.callback.ResponseCallback;
import com.requesthelper.core.request.JsonRequest;

import com.belnelor.patient.model.network.URLBuilder;
import com.belnelor.patient.model.network.request.AnalysisListNetworkRequest;
import com.belnelor.patient.model.network.response.AnalysisWrapperResponse;
import com.belnelor.patient.service.network.volleyrequest.InputStreamVolleyRequest;
import com.belnelor.patient.util.AppPreferences;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class AnalysisAPIServiceImpl extends AbstractApiServiceImpl implements AnalysisAPIService {

    /**
     * Download a PDF analysis.
     *
     * @param id                  Analysis ID
     * @param downloadPdfListener Listener to reply back to when the response is ready.
     */
    @Override
    public void downloadPdf(final String id, final DownloadPdfListener downloadPdfListener) {
        Map<String, String> headers = getDefaultHeaders();
        String url = URLBuilder.getResultPdfUrl(id);

        InputStreamVolleyRequest request = new InputStreamVolleyRequest(Request.Method.GET, url,
                new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                if (downloadPdfListener != null){
                    downloadPdfListener.apiAnalysisPdfSuccess(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if (downloadPdfListener != null) {
                    // A timeout or connection error carries no networkResponse, so -1 stands for
                    // "no HTTP status at all" before mapping.
                    final int statusCode =
                            (error.networkResponse != null)
                                    ? error.networkResponse.statusCode
                                    : -1;

                    final int requestStatus = getRequestStatusFromHttpCode(statusCode);
                    downloadPdfListener.apiAnalysisPdfFailure(requestStatus);
                }
            }
        }, null, headers);

        // Marks the request cacheable, so Volley may answer a repeated download of the same id
        // from its cache when the response's cache headers allow it.
        request.setShouldCache(true);

        getRequestQueue().add(request);
    }

    @Override
    public void getAnalysisList(String[] knownResults, final AnalysisListListener analysisListListener) {
        // set the retry policy (30 s timeout)
        DefaultRetryPolicy retryPolicy =
                new DefaultRetryPolicy(30000, 1, 0.1f);
        // The policy is set through the static RequestSettings rather than on this request; with
        // Volley's DefaultRetryPolicy it gives a 30000 ms first timeout, one retry, and a retry
        // timeout of 30000 + 30000 × 0.1 = 33000 ms.
        RequestSettings.setRetryPolicy(retryPolicy);

        // get the timestamp
        Date timestamp = AppPreferences.instance.getLastAnalysisRequest();
        Map<String, String> headers = getDefaultHeaders();

        AnalysisListNetworkRequest networkRequest = new AnalysisListNetworkRequest();
        networkRequest.setKnownResults(knownResults);
        networkRequest.setTimestamp(timestamp);

        JsonRequest.Builder builder = new JsonRequest.Builder<>(Request.Method.POST,
                URLBuilder.getResultUrl(), AnalysisWrapperResponse.class);
        builder.setHeaders(headers);
        builder.setBody(networkRequest);

        builder.setCallback(new ResponseCallback<AnalysisWrapperResponse>() {
            @Override
            public void onSuccess(Request originalRequest, NetworkResponse networkResponse, AnalysisWrapperResponse response) {

                // check the status code
                final int code = networkResponse.statusCode;
                // A 304 brings no new timestamp from the server, so the device clock at the time
                // of the reply becomes the next request's timestamp.
                if (code == 304) {
                    // not modified: just save the current time as the last request timestamp
                    AppPreferences.instance.setLastAnalysisRequest(new Date());
                } else if ((code == 200 ||
                            code == 206) &&
                            response != null) {
                    // we must save the new timestamp
                    Date timestamp = response.getTimestamp();
                    // A 200 or 206 reply without a timestamp leaves the stored value unchanged, so
                    // the next call sends the same timestamp again.
                    if (timestamp != null) {
                        AppPreferences.instance.setLastAnalysisRequest(timestamp);
                    }
                }

                // Success is reported for every code that reaches onSuccess, including 304; a reply
                // without a body gives no response and so no new results.
                if (analysisListListener != null) {
                    analysisListListener.apiAnalysisListSuccess(response != null ? response.getResults() : new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Request originalRequest, NetworkResponse networkResponse, VolleyError error) {
                if (analysisListListener != null) {
                    // Same fallback as the PDF path: no response means -1 before mapping.
                    final int statusCode =
                            (networkResponse != null)
                                    ? networkResponse.statusCode
                                    : -1;

                    final int requestStatus = getRequestStatusFromHttpCode(statusCode);

                    analysisListListener.apiAnalysisListFailure(requestStatus);
                }
            }
        });

        Request request = builder.build();
        // Nothing is sent until the built request is added to the queue; the callbacks above run
        // only after that.
        getRequestQueue().add(request);
    }

}
