/*
 * Handles app-wide tasks for the info and language screen. It builds a client identification
 * string from the app label, version, OS release and device, and it logs out, sends saved feedback
 * and checks whether the terms must be accepted. As an EventBusPresenter it is registered on the
 * default event bus when its view is set. It refreshes the view's follow-us area on each language
 * change event.
 */
package com.belnelor.patient.presenter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.belnelor.patient.event.LanguageChangeEvent;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.data.CGUDataService;
import com.belnelor.patient.service.data.FeedbackDataService;
import com.belnelor.patient.service.data.LoginDataService;
import com.belnelor.patient.view.LanguageView;
import com.belnelor.patient.util.AppPreferences;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppInfoPresenter extends EventBusPresenter<LanguageView> {

    private CGUDataService cguDataService;
    private FeedbackDataService feedbackDataService;
    private LoginDataService loginDataService;

    public AppInfoPresenter(CGUDataService cguDataService, FeedbackDataService feedbackDataService, LoginDataService loginDataService) {
        this.cguDataService = cguDataService;
        this.feedbackDataService = feedbackDataService;
        this.loginDataService = loginDataService;
    }

    public void logAppVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A labelRes of 0 means the label has no resource, so it is read from
            // nonLocalizedLabel instead.
            String applicationLabel = stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
            String applicationVersion = packageInfo.versionName;
            // The stored value has the form label/version ANDROID/release device; e.g. label L,
            // version V and release R on device D give L/V ANDROID/R D.
            AppPreferences.instance.setApplicationName(
                    applicationLabel + "/" + applicationVersion + " ANDROID/" + Build.VERSION.RELEASE + " " + getDeviceName());
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, the application name in preferences is left
            // unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Avoids repeating the maker: with manufacturer maker, model maker x1 gives Maker x1 through
     * capitalize(model), and model x1 also gives Maker x1 through capitalize(manufacturer) plus
     * the model.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    public void logout() {
        // The logout result is ignored; nothing on the view changes afterwards.
        loginDataService.logout(new AbstractService.AsyncServiceCallBack<Integer>() {
            @Override
            public void asyncResult(Integer result) {
            }
        });
    }

    public void sendSavedFeedback() {
        feedbackDataService.sendSavedFeedback(null);
    }

    public boolean shouldAcceptCgu() {
        return cguDataService.shouldAcceptCGU();
    }

    /**
     * Sticky, so a language event posted before registration is delivered on the main thread as
     * soon as setView registers this presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLanguageChangeEvent(LanguageChangeEvent changeLanguageEvent) {
        view.updateFollowUs();
    }

    /**
     * Upper-cases only the first character; null or empty input gives an empty string, and a
     * string that already starts in upper case is returned as is.
     */
    private String capitalize(String string) {
        if (string == null || string.length() == 0) {
            return "";
        }
        char first = string.charAt(0);
        if (Character.isUpperCase(first)) {
            return string;
        } else {
            return Character.toUpperCase(first) + string.substring(1);
        }
    }
}
