package com.belnelor.patient.util;

import android.app.Activity;
import android.view.View;

/**
 * View helpers of the login screen.
 */
public class ViewUtils {

    public static void showMessage(Activity activity, int message) {
        NavigationUtils.showMessage(activity, message);
    }

    /**
     * Sets a colour or drawable resource as background; 0 removes the background.
     */
    public static void setBackground(View view, int resource) {
        view.setBackgroundResource(resource);
    }
}
