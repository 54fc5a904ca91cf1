package com.belnelor.patient.util;

import android.content.Context;

/**
 * Entry points returning the app's {@link AppRequestManager}.
 */
public final class GlideApp {

    /**
     * The cast relies on Glide being configured to create AppRequestManager instances.
     */
    public static AppRequestManager withContext(Context context) {
        return (AppRequestManager) com.bumptech.glide.c_2.d(context);
    }

    public static AppRequestManager withFragment(b.k.a.d_2 fragment) {
        return (AppRequestManager) com.bumptech.glide.c_2.a(fragment);
    }
}
