/*
 * Starts the app from its launcher entry under Robolectric and checks which activities open, in
 * order, with and without a saved session. Each test ends by clearing the process-wide singletons,
 * so a session saved in one test cannot leak into the next.
 */
package com.belnelor.patient;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.ui.activity.HomeActivity;
import com.belnelor.patient.ui.activity.IntroActivity;
import com.belnelor.patient.ui.activity.OnboardingActivity;
import com.belnelor.patient.ui.activity.SplashScreenActivity;
import com.belnelor.patient.ui.activity.TermsOfUseActivity;
import com.belnelor.patient.util.AppPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() {
        AppHost.resetProcess();
    }

    /**
     * Keeps only each activity's class, so the result compares with a fixed sequence.
     */
    private static List<Class<?>> screens(List<Activity> activities) {
        List<Class<?>> screens = new ArrayList<>();
        for (Activity activity : activities) {
            screens.add(activity.getClass());
        }
        return screens;
    }

    @Test
    public void withoutSessionTheIntroOpensWithTheOnboardingOnTop() {
        assertEquals(Arrays.asList(SplashScreenActivity.class, IntroActivity.class, OnboardingActivity.class),
                screens(AppHost.launch()));
    }

    @Test
    public void withSavedSessionAndPincodeHomeOpensAndAsksForTheTerms() {
        // With a saved session for P1001 and a stored pincode, the splash screen leads to home and
        // then the terms, instead of the intro.
        SessionManager.create("P1001", true, "token", "refresh", 3600).save();
        AppPreferences.instance.setPincode("123456");
        assertEquals(Arrays.asList(SplashScreenActivity.class, HomeActivity.class, TermsOfUseActivity.class),
                screens(AppHost.launch()));
    }
}
