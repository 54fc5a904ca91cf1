// Stand-in for the unpublished com.requesthelper library (a JSON request helper over Volley and
// Jackson): only the members the app calls.
package com.requesthelper.core.callback;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Receives the reply of a JsonRequest on the main thread: success for a 2xx reply, failure
 * otherwise (networkResponse is null when no reply came).
 */
public interface ResponseCallback<T> {

    void onSuccess(Request originalRequest, NetworkResponse networkResponse, T response);

    void onFailure(Request originalRequest, NetworkResponse networkResponse, VolleyError error);
}
