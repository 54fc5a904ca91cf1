package com.belnelor.patient.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's own language ("fr", "lb", "pt" or "en"), kept in AppPreferences and applied to the
 * resources instead of the device locale.
 */
public class LanguageUtil {

    public static String getLanguage() {
        return AppPreferences.instance.getLanguage();
    }

    public static String getCurrentLanguage() {
        return getLanguage();
    }

    /**
     * Stores the language and applies it to the given context's resources.
     */
    public static void setLanguage(Context context, String language) {
        applyLanguage(context, language);
    }

    /**
     * Stores the language and updates the context's and the application's resources, so strings
     * read afterwards, and the application's locale, are in that language.
     */
    public static void applyLanguage(Context context, String language) {
        AppPreferences.instance.setLanguage(language);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(new Locale(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Resources application = context.getApplicationContext().getResources();
        application.updateConfiguration(configuration, application.getDisplayMetrics());
    }

    /**
     * A context whose resources use the stored language, for Activity.attachBaseContext.
     */
    public static Context wrapContext(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(getLanguage()));
        return context.createConfigurationContext(configuration);
    }
}
