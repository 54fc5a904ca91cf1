package com.belnelor.patient.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.belnelor.patient.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Messages shown at the bottom of a screen, keyboard and back navigation helpers.
 */
public class NavigationUtils {

    public static void showMessage(Activity activity, int message) {
        showMessage(activity, activity.getString(message));
    }

    public static void showMessage(Activity activity, String message) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * The message stays until its OK action is pressed, which runs the listener.
     */
    public static void showMessage(Activity activity, int message, View.OnClickListener listener) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.general_ok, listener).show();
    }

    public static void showError(Activity activity, int message) {
        showMessage(activity, message);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void navigateBack(Activity activity) {
        hideKeyboard(activity);
        activity.onBackPressed();
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
