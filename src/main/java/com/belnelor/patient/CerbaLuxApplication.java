/*
 * Boots the app process: it stores the static instance, starts preferences, language, database,
 * analytics and notification channels, then builds the dependency graph and injects both the
 * application and the session service. A static unlocked flag records whether the user has passed
 * the lock. A foreground listener clears that flag whenever the app goes to the background, and
 * isAuthenticated reads it. androidInjector sends each injection request to the activity, fragment
 * or broadcast receiver injector that the graph has set.
 */
package com.belnelor.patient;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.belnelor.patient.di.ContextModule;
import com.belnelor.patient.di.DaggerAppComponent;
import com.belnelor.patient.di.ApplicationInjector;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.service.SessionService;
import com.belnelor.patient.service.dao.util.DatabaseUtil;
import com.belnelor.patient.service.data.WizardStateDataService;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.ForegroundTracker;
import com.belnelor.patient.util.LanguageUtil;
import com.belnelor.patient.util.NotificationHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application: starts the preferences, the database, analytics, the notification channels and
 * the dependency graph, and locks the app again each time it goes to the background.
 */
public class CerbaLuxApplication extends Application implements HasAndroidInjector {

    /**
     * Set in onCreate; getContext and getAppContext dereference it, so they must not be called
     * before the application has been created.
     */
    private static CerbaLuxApplication instance;
    /**
     * True once the pincode was entered (or the session was just opened); reset when the app goes
     * to the background or the user logs out.
     */
    private static boolean unlocked;

    /**
     * These four fields are package-private so that CerbaLuxApplicationInjector can set them
     * during injectApplication; until then they are null.
     */
    DispatchingAndroidInjector<Activity> activityInjector;
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;
    WizardStateDataService wizardStateDataService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init calls below so that any code they run can already reach getContext.
        instance = this;
        AppPreferences.getInstance(this);
        LanguageUtil.applyLanguage(this, LanguageUtil.getLanguage());
        DatabaseUtil.init(this);
        AnalyticsService.init(this);
        NotificationHelper.initChannels(this);
        ForegroundTracker.getInstance(this).addListener(new ForegroundTracker.ForegroundListener() {
            @Override
            public void onForeground() {
            }

            @Override
            public void onBackground() {
                // Going to the background locks the app; isAuthenticated then stays false until
                // setUnlocked(true) or setLoggedIn(true) is called.
                setUnlocked(false);
            }
        });
        ApplicationInjector injector = DaggerAppComponent.builder().appModule(new ContextModule(this)).build();
        injector.injectApplication(this);
        injector.injectSessionService(SessionService.getInstance());
        // Must follow injectApplication, because that call is what sets this field; before it the
        // field is null.
        wizardStateDataService.initialize();
    }

    public static CerbaLuxApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static boolean isAuthenticated() {
        return unlocked;
    }

    public static void setUnlocked(boolean value) {
        unlocked = value;
    }

    public static void setLoggedIn(boolean loggedIn) {
        setUnlocked(loggedIn);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return new AndroidInjector<Object>() {
            @Override
            public void inject(Object instance) {
                // Anything that is neither an Activity nor a Fragment is cast to
                // BroadcastReceiver.
                if (instance instanceof Activity) {
                    activityInjector.inject((Activity) instance);
                } else if (instance instanceof Fragment) {
                    fragmentInjector.inject((Fragment) instance);
                } else {
                    broadcastReceiverInjector.inject((BroadcastReceiver) instance);
                }
            }
        };
    }
}
