package com.belnelor.patient;

import android.app.Application;
import android.content.Context;

/**
 * The application: gives its context to the services that have none.
 */
public class CerbaLuxApplication extends Application {

    private static CerbaLuxApplication instance;
    private static boolean loggedIn;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static CerbaLuxApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static void setLoggedIn(boolean loggedIn) {
        CerbaLuxApplication.loggedIn = loggedIn;
    }
}
