package com.belnelor.patient.service.network;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.belnelor.patient.CerbaLuxApplication;
import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.util.AppPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * What every API service shares: one request queue, the default headers and the mapping of HTTP
 * codes to request statuses.
 */
public abstract class AbstractApiServiceImpl {

    private static RequestQueue requestQueue;

    /**
     * Read at each call, so a renewed token is sent as soon as it is stored.
     */
    protected Map<String, String> getDefaultHeaders() {
        Map<String, String> headers = new HashMap<>();
        String token = SessionManager.current().getAuthToken();
        if (token != null) {
            headers.put("Authorization", "Bearer " + token);
        }
        headers.put("Accept", "application/json");
        headers.put("Accept-Language", AppPreferences.instance.getLanguage());
        return headers;
    }

    protected RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(CerbaLuxApplication.getContext());
        }
        return requestQueue;
    }

    /**
     * 0: success (2xx); 1: no reply; 2: token or credentials refused (401, 403); 3: other request
     * error; 4: too many requests (429, e.g. a recovery SMS already sent); 5: server error.
     */
    protected int getRequestStatusFromHttpCode(int httpCode) {
        if (httpCode >= 200 && httpCode < 300) {
            return 0;
        } else if (httpCode == 401 || httpCode == 403) {
            return 2;
        } else if (httpCode == 429) {
            return 4;
        } else if (httpCode >= 400 && httpCode < 500) {
            return 3;
        } else if (httpCode >= 500) {
            return 5;
        }
        return 1;
    }
}
