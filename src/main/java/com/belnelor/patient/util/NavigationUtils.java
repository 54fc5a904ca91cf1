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
        show(activity, Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG));
    }

    /**
     * The message stays until its OK action is pressed, which runs the listener.
     */
    public static void showMessage(Activity activity, int message, View.OnClickListener listener) {
        show(activity, Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.general_ok, listener));
    }

    /**
     * Material's SnackbarManager holds a waiting message only weakly, and a message shown while
     * another one slides out waits: the screen's content view keeps it, so that a garbage
     * collection meanwhile does not drop it.
     */
    private static void show(Activity activity, Snackbar snackbar) {
        activity.findViewById(android.R.id.content).setTag(snackbar);
        snackbar.show();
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
