/*
 * Sends a request through Volley and reads the JSON reply into the type the listener names. The
 * listener gets either the object and its HTTP status, or null, a status and the error.
 * parseNetworkResponse keeps the status in a field, and delivery reads it back from there.
 */
package com.belnelor.patient.service.network.volleyrequest;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * A request whose JSON reply is read by Jackson as the listener's return type; unknown fields are
 * ignored.
 */
public class JacksonRequest<T> extends Request<T> {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final JacksonRequestListener<T> listener;
    private int statusCode;

    public JacksonRequest(int method, String url, JacksonRequestListener<T> listener) {
        // No error listener is given, because deliverError is overridden so that failures reach
        // the same listener.
        super(method, url, null);
        this.listener = listener;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        statusCode = response.statusCode;
        try {
            // MAPPER is shared by every request, and the target JavaType comes from the listener
            // on each parse.
            T result = MAPPER.readValue(response.data, listener.getReturnType());
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (IOException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response, statusCode, null);
    }

    @Override
    public void deliverError(VolleyError error) {
        // With no reply, as on a timeout, the status is -1. A body Jackson cannot read becomes a
        // ParseError with no reply attached, so it also reports -1, even after a 200.
        listener.onResponse(null, error.networkResponse != null ? error.networkResponse.statusCode : -1, error);
    }
}
