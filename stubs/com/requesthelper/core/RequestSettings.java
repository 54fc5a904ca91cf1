// Stand-in for the unpublished com.requesthelper library (a JSON request helper over Volley and
// Jackson): only the members the app calls.
package com.requesthelper.core;

import com.android.volley.RetryPolicy;

/**
 * Settings shared by every request built afterwards.
 */
public class RequestSettings {

    private static RetryPolicy retryPolicy;

    public static void setRetryPolicy(RetryPolicy policy) {
        retryPolicy = policy;
    }

    public static RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }
}
