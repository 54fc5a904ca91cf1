/*
 * Fetches a URL through Volley and passes the reply body, byte for byte, to a single listener,
 * sending the caller's headers and form parameters as given. Failures go to the error listener
 * handed to Volley. Volley calls parseNetworkResponse on a worker thread, then deliverResponse on
 * the main thread.
 */
package com.belnelor.patient.service.network.volleyrequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

/**
 * A request that hands the raw bytes of its reply to the listener, e.g. a PDF file.
 */
public class InputStreamVolleyRequest extends Request<byte[]> {

    private final Response.Listener<byte[]> listener;
    private final Map<String, String> params;
    private final Map<String, String> headers;

    public InputStreamVolleyRequest(int method, String url, Response.Listener<byte[]> listener,
                                    Response.ErrorListener errorListener,
                                    Map<String, String> params, Map<String, String> headers) {
        super(method, url, errorListener);
        this.listener = listener;
        this.params = params;
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Volley encodes these into the body only for POST and PUT requests.
     */
    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // The whole body is kept with no check of its content type. The cache entry built from the
        // reply's headers lets Volley's cache store it.
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(byte[] response) {
        listener.onResponse(response);
    }
}
