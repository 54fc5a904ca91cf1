package com.belnelor.patient.service.network.volleyrequest;

import com.android.volley.VolleyError;
import com.fasterxml.jackson.databind.JavaType;

/**
 * Gives the type a JacksonRequest reads its reply as, and receives the reply: the object and the
 * HTTP status, or null, the status (-1 without a reply) and the error.
 */
public interface JacksonRequestListener<T> {

    JavaType getReturnType();

    void onResponse(T response, int statusCode, VolleyError error);
}
