/*
 * Launches the app with no saved state, where AppHost.launch returns the intro second and the
 * onboarding third, on top. The tests drive the onboarding's language flags and its skip and
 * ignore buttons, and the intro's buttons. Results are read through each activity's shadow: the
 * next activity it started and its resources' locale. Skipping or ignoring stores the onboarding
 * as seen and the flags store a language, so each test is followed by AppHost.resetProcess,
 * letting the next test start from the onboarding again.
 */
package com.belnelor.patient.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belnelor.patient.AppHost;
import com.belnelor.patient.R;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.LanguageUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Intro, onboarding and explanation, from the app's start (intro with the onboarding on top). */
@RunWith(RobolectricTestRunner.class)
public class IntroOnboardingTest {

    @After
    public void tearDown() {
        AppHost.resetProcess();
    }

    private static String locale(Activity activity) {
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    private static String started(Activity activity) {
        // Consumes the next intent the activity started and returns its component's class name.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static ViewGroup page(Activity onboarding, int index) {
        return (ViewGroup) ((ViewGroup) onboarding.findViewById(R.id.viewpager)).getChildAt(index);
    }

    @Test
    public void onboardingFlagChoosesTheLanguageOfEveryPageAndTheIntro() {
        List<Activity> opened = AppHost.launch();
        Activity onboarding = opened.get(2);
        // The flags sit on the first page; choosing pt stores that language and reaches every
        // page.
        page(onboarding, 0).findViewById(R.id.pt_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("pt", LanguageUtil.getLanguage());
        assertTrue(page(onboarding, 0).findViewById(R.id.pt_button).isSelected());
        // Pages 1 and 4 swap their phone image for the pt variant.
        assertEquals(R.drawable.onboarding_results_pt, shadowOf(((ImageView) page(onboarding, 1).findViewById(R.id.phone)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.onboarding_news_pt, shadowOf(((ImageView) page(onboarding, 4).findViewById(R.id.phone)).getDrawable()).getCreatedFromResId());
        assertEquals("pt", locale(onboarding));
        // The intro beneath the onboarding is switched to pt as well.
        assertEquals("pt", locale(opened.get(1)));
    }

    @Test
    public void skipWalksThePagesAndClosesOnTheLast() {
        Activity onboarding = AppHost.launch().get(2);
        ViewPager pager = onboarding.findViewById(R.id.viewpager);
        // Each skip moves one page on, so four skips reach the fifth and last page, where the
        // ignore button is hidden.
        for (int page = 1; page < 5; page++) {
            onboarding.findViewById(R.id.button_skip).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(View.GONE, onboarding.findViewById(R.id.button_ignore).getVisibility());
        // Skip on the last page finishes the onboarding and marks it as seen.
        onboarding.findViewById(R.id.button_skip).performClick();
        assertTrue(onboarding.isFinishing());
        assertTrue(AppPreferences.instance.isOnboardingSeen());
    }

    @Test
    public void ignoreThenConnectLaterOpensHomeInTheChosenLanguage() {
        List<Activity> opened = AppHost.launch();
        Activity intro = opened.get(1);
        Activity onboarding = opened.get(2);
        // lb is chosen before ignoring, and the test checks that it carries through to home and to
        // a newly created intro.
        page(onboarding, 0).findViewById(R.id.lb_button).performClick();
        onboarding.findViewById(R.id.button_ignore).performClick();
        assertTrue(onboarding.isFinishing());
        assertTrue(AppPreferences.instance.isOnboardingSeen());

        // The first clickable span of the discover text connects later: it finishes the intro and
        // starts home.
        TextView later = intro.findViewById(R.id.discover_text);
        ((Spanned) later.getText()).getSpans(0, later.length(), ClickableSpan.class)[0].onClick(later);
        assertTrue(intro.isFinishing());
        Activity home = AppHost.start(shadowOf(intro).getNextStartedActivity());
        assertEquals(HomeActivity.class, home.getClass());
        assertFalse(home.isFinishing());
        // The first activity home starts is the terms of use.
        assertEquals(TermsOfUseActivity.class.getName(), started(home));
        assertEquals("lb", locale(home));
        // the intro created again (as after a logout) hears the chosen language too
        Activity again = AppHost.start(new Intent(home, IntroActivity.class));
        assertEquals("lb", locale(again));
        // Nothing may have been logged under the EventBus tag during this flow.
        assertTrue(ShadowLog.getLogsForTag("EventBus").isEmpty());
    }

    @Test
    public void introButtonsOpenLoginAndTheExplanation() {
        Activity intro = AppHost.launch().get(1);
        intro.findViewById(R.id.connexion_button).performClick();
        assertEquals(LoginActivity.class.getName(), started(intro));
        // Create account opens the explanation screen, and the home item of its options menu
        // closes it.
        intro.findViewById(R.id.button_create).performClick();
        Activity explanation = AppHost.follow(intro);
        assertTrue(AppHost.texts(explanation).contains(explanation.getString(R.string.creation_explanation_sub_title)));
        explanation.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(explanation.isFinishing());
    }
}
