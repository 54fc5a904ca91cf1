/*
 * Reports when the app as a whole moves between foreground and background, based on activity pause
 * and resume callbacks. A pause schedules a background notice 500 ms later, and a resume within
 * that window cancels it, so switching from one activity to the next raises no event. The tracker
 * starts in the background state, so the first resume sends a foreground notice.
 */
package com.belnelor.patient.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Single shared tracker; only the first Application passed to getInstance is registered, and
     * later arguments are ignored.
     */
    private static ForegroundTracker instance;
    private boolean isInBackground = true;
    private final List<ForegroundListener> listeners = new ArrayList<>();
    /**
     * A Handler created without a looper binds to the constructing thread's looper, so getInstance
     * must first run on a thread that has one.
     */
    private final Handler handler = new Handler();
    private Runnable pendingBackgroundTask;


    private ForegroundTracker(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public static ForegroundTracker getInstance(Application application) {
        if (instance == null) {
            instance = new ForegroundTracker(application);
        }
        return instance;
    }

    public void removeListener(ForegroundListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Schedules only while in the foreground and when nothing is pending, so a burst of pauses
        // yields one timer. Example: if A pauses at 0 ms and B resumes at 200 ms, the task is
        // removed and nothing is sent.
        if (!isInBackground && pendingBackgroundTask == null) {
            pendingBackgroundTask = new Runnable() {
                @Override
                public void run() {
                    ForegroundTracker.this.isInBackground = true;
                    ForegroundTracker.this.pendingBackgroundTask = null;
                    ForegroundTracker.this.notifyBackground();
                }
            };
            handler.postDelayed(pendingBackgroundTask, 500);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (pendingBackgroundTask != null) {
            handler.removeCallbacks(pendingBackgroundTask);
            pendingBackgroundTask = null;
        }
        // Repeated resumes while already in the foreground notify nobody.
        if (isInBackground) {
            isInBackground = false;
            notifyForeground();
        }
    }

    private void notifyForeground() {
        for (ForegroundListener listener : listeners) {
            // A listener that throws is skipped so that the rest are still notified.
            try {
                listener.onForeground();
            } catch (Exception e) {
                // listener failures are ignored

            }
        }
    }

    public void addListener(ForegroundListener listener) {
        // Duplicate registrations are ignored, so a listener is notified at most once per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void notifyBackground() {
        for (ForegroundListener listener : listeners) {
            try {
                listener.onBackground();
            } catch (Exception e) {
                // listener failures are ignored

            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public interface ForegroundListener {
        void onForeground();

        void onBackground();

    }
}
