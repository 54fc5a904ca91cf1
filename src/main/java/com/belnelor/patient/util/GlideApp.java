/*
 * Static shortcuts to Glide.with that cast the returned manager to AppRequestManager; the cast
 * succeeds only when Glide is set up to create AppRequestManager instances.
 */
package com.belnelor.patient.util;

import android.content.Context;

/**
 * Entry points returning the app's {@link AppRequestManager}.
 */
public final class GlideApp {

    public static AppRequestManager with(Context context) {
        return (AppRequestManager) com.bumptech.glide.Glide.with(context);
    }

    public static AppRequestManager with(androidx.fragment.app.Fragment fragment) {
        return (AppRequestManager) com.bumptech.glide.Glide.with(fragment);
    }
}
