// Stand-in for the unpublished com.requesthelper library (a JSON request helper over Volley and
// Jackson): only the members the app calls.
package com.requesthelper.core.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.requesthelper.core.RequestSettings;
import com.requesthelper.core.callback.ResponseCallback;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * A Volley request whose body is the JSON of an object and whose reply is read by Jackson as the
 * given class (nothing is read for Void or an empty reply).
 */
public class JsonRequest<T> extends Request<T> {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final Builder<T> builder;
    private NetworkResponse networkResponse;

    private JsonRequest(Builder<T> builder) {
        super(builder.method, builder.url, null);
        this.builder = builder;
        if (RequestSettings.getRetryPolicy() != null) {
            setRetryPolicy(RequestSettings.getRetryPolicy());
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        return builder.headers != null ? builder.headers : Collections.<String, String>emptyMap();
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return builder.body;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        networkResponse = response;
        try {
            T result = null;
            if (builder.responseClass != Void.class && response.data != null && response.data.length > 0) {
                result = MAPPER.readValue(response.data, builder.responseClass);
            }
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (IOException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (builder.callback != null) {
            builder.callback.onSuccess(this, networkResponse, response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        if (builder.callback != null) {
            builder.callback.onFailure(this, error.networkResponse, error);
        }
    }

    public static class Builder<T> {
        private final int method;
        private final String url;
        private final Class<T> responseClass;
        private Map<String, String> headers;
        private byte[] body;
        private ResponseCallback<T> callback;

        public Builder(int method, String url, Class<T> responseClass) {
            this.method = method;
            this.url = url;
            this.responseClass = responseClass;
        }

        public Builder<T> setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder<T> setBody(Object body) {
            try {
                this.body = MAPPER.writeValueAsBytes(body);
            } catch (JsonProcessingException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        public Builder<T> setCallback(ResponseCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Request<T> build() {
            return new JsonRequest<>(this);
        }
    }
}
