/*
 * Covers the account screens for a logged-in patient: the profile and its offline copy, the
 * notification and language settings with the tags they drive, changing the password, and the
 * anonymous case. Logins go straight through the login API service and open the session as the
 * login screen would, so a test can also check which password the server accepts afterwards. Most
 * tests start from profile(), which unlocks the app and opens the account row.
 * reopenProfileAnHourLater clears the stored request time so the profile fetches the user again,
 * and the tests check the tags after that fetch.
 */
package com.belnelor.patient.ui.fragment;

import static com.belnelor.patient.ui.fragment.FaqNewsTest.tapRow;
import static com.belnelor.patient.ui.fragment.FaqNewsTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelor.patient.AppHost;
import com.belnelor.patient.CerbaLuxApplication;
import com.belnelor.patient.R;
import com.belnelor.patient.ServerTest;
import com.belnelor.patient.model.network.response.AuthenticationNetworkResponse;
import com.belnelor.patient.service.SessionService;
import com.belnelor.patient.service.network.LoginAPIService;
import com.belnelor.patient.service.network.LoginAPIServiceImpl;
import com.belnelor.patient.ui.activity.ExplanationActivity;
import com.belnelor.patient.ui.activity.OnboardingActivity;
import com.belnelor.patient.ui.activity.PinCodeActivity;
import com.belnelor.patient.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

/** The account screens, from the drawer of home, logged in as P1001 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest extends ServerTest {

    /** Logs P1001 in against the server and opens the session, as the login screen does. */
    private static boolean logIn(String password) {
        // Stays null until one of the callbacks runs, which is what the wait below polls for.
        AtomicReference<Boolean> done = new AtomicReference<>();
        new LoginAPIServiceImpl().authenticateUser("P1001", password, new LoginAPIService.AuthenticationListener() {
            @Override
            public void apiAuthenticationSuccess(AuthenticationNetworkResponse response) {
                SessionService.getInstance().idNewUser("P1001", response);
                done.set(true);
            }

            @Override
            public void apiAuthenticationFailure(int errorCode) {
                done.set(false);
            }
        });
        AppHost.waitUntil(() -> done.get() != null);
        // Unboxes the callback's result: true when the password was accepted, false when it was
        // refused.
        return done.get();
    }

    /** Home after a login, its pincode unlocked; the profile opened from the drawer's account row. */
    private static AppCompatActivity profile() {
        assertTrue(logIn("patient-one"));
        AppPreferences.instance.setPincode("123456");
        // Marks the app as unlocked so home opens without asking for the pincode saved above.
        CerbaLuxApplication.setUnlocked(true);
        AppCompatActivity home = (AppCompatActivity) AppHost.launch().get(1);
        // Drawer row 5 is the account row, and the wait holds until the user's name arrives from
        // the server.
        tapRow(home, R.id.navigation_list, 5);
        AppHost.waitUntil(() -> text(home, R.id.profil_textview_name).equals("Anna Weber"));
        return home;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Back to home, an hour later: the account row opens a new profile, which asks GET /user again. */
    private static void reopenProfileAnHourLater(AppCompatActivity home) {
        // Pops back entries one by one, running each, until home's own fragment is on top.
        while (!(top(home) instanceof HomeFragment)) {
            home.onBackPressed();
            ShadowLooper.idleMainLooper();
        }
        // Clearing the last request time makes the new profile ask the server again instead of
        // relying on its recent copy.
        AppPreferences.instance.setLastUserDetailsRequest(null);
        tapRow(home, R.id.navigation_list, 5);
    }

    @Test
    public void profileShowsTheAccountAndKeepsItOfflineAndItsMenuOpensTheSettings() {
        AppCompatActivity home = profile();
        assertEquals("P1001", text(home, R.id.profil_textview_id));
        assertEquals("+352621000101", text(home, R.id.profil_textview_phone));

        // With the server stopped, the reopened profile must fill in from the stored account data.
        server.stop();
        reopenProfileAnHourLater(home);
        AppHost.waitUntil(() -> text(home, R.id.profil_textview_name).equals("Anna Weber"));
        assertEquals("+352621000101", text(home, R.id.profil_textview_phone));

        shadowOf(home).clickMenuItem(R.id.item_notification);
        ShadowLooper.idleMainLooper();
        assertTrue(top(home) instanceof NotificationSettingsFragment);
    }

    @Test
    public void notificationSwitchesAreStoredAndChangeThePushTags() {
        AppCompatActivity home = profile();
        // The results tag is present before the switch is changed.
        assertTrue(c.g.a.b_2.d().preferences.tags.contains("result-subscribe"));
        shadowOf(home).clickMenuItem(R.id.item_notification);
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.switch_results).performClick();
        // The stored switches are checked only after leaving through the up button.
        shadowOf(home).clickMenuItem(android.R.id.home);
        ShadowLooper.idleMainLooper();
        assertFalse(AppPreferences.instance.isNotificationResults());
        assertTrue(AppPreferences.instance.isNotificationCalendar());

        reopenProfileAnHourLater(home);
        // Once the profile is opened again, the tags follow the stored switches: results drops out
        // and news stays.
        AppHost.waitUntil(() -> !c.g.a.b_2.d().preferences.tags.contains("result-subscribe"));
        assertTrue(c.g.a.b_2.d().preferences.tags.contains("news-subscribe"));
    }

    /** Opens the settings' language screen from the settings and taps the row of one language. */
    private static void chooseLanguage(AppCompatActivity home, int row) {
        home.findViewById(R.id.layout_select_language).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(top(home) instanceof SelectLanguageFragment);
        // tapRow lays the list out before the tap, and it is laid out again below so the checks
        // see the rebound rows.
        tapRow(home, R.id.select_language_recyclerview, row);
        RecyclerView list = home.findViewById(R.id.select_language_recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        for (int i = 0; i < 4; i++) {
            View check = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.select_language_check);
            // The chosen row's check is scaled to 1, and the three others are scaled to 0.
            assertEquals(i == row ? 1f : 0f, check.getScaleX(), 0f);
        }
        shadowOf(home).clickMenuItem(android.R.id.home);
        ShadowLooper.idleMainLooper();
        assertTrue(top(home) instanceof NotificationSettingsFragment);
    }

    @Test
    public void languageChosenIsStoredCheckedAndShownOnTheScreensAndInThePushTag() {
        AppCompatActivity home = profile();
        shadowOf(home).clickMenuItem(R.id.item_notification);
        ShadowLooper.idleMainLooper();
        // Row 0 is French; row 3 further down is English.
        chooseLanguage(home, 0);
        assertEquals("fr", AppPreferences.instance.getLanguage());
        assertEquals("Français", text(home, R.id.textview_settings_current_language));
        reopenProfileAnHourLater(home);
        // The language tag appears once the profile has been reopened.
        AppHost.waitUntil(() -> c.g.a.b_2.d().preferences.tags.contains("lang-fr"));

        shadowOf(home).clickMenuItem(R.id.item_notification);
        ShadowLooper.idleMainLooper();
        chooseLanguage(home, 3);
        assertEquals("en", AppPreferences.instance.getLanguage());
        assertEquals("English", text(home, R.id.textview_settings_current_language));
    }

    @Test
    public void passwordChangedFromTheProfileIsTheOneTheNextLoginNeeds() {
        AppCompatActivity home = profile();
        home.findViewById(R.id.edit_button).performClick();
        ShadowLooper.idleMainLooper();
        EditText password = home.findViewById(R.id.password_edit_text);
        EditText confirmation = home.findViewById(R.id.confirm_edit_text);
        View save = home.findViewById(R.id.connexion_button);
        // Save stays disabled while the fields are empty or differ, and opens on a match:
        // "Secret-43" against "Secret-42" keeps it closed.
        assertFalse(save.isEnabled());
        password.setText("Secret-42");
        confirmation.setText("Secret-43");
        assertFalse(save.isEnabled());
        confirmation.setText("Secret-42");
        assertTrue(save.isEnabled());

        save.performClick();
        AppHost.waitUntil(() -> AppHost.texts(home).contains(home.getString(R.string.profile_change_password_success)));
        // The server now refuses the old password and accepts the new one.
        assertFalse(logIn("patient-one"));
        assertTrue(logIn("Secret-42"));
    }

    /** The profile's password step, its screen made again (as after a rotation) while locked, asks for the pincode. */
    @Test
    public void passwordStepMadeAgainWhileLockedAsksForThePincode() {
        AppCompatActivity home = profile();
        home.findViewById(R.id.edit_button).performClick();
        ShadowLooper.idleMainLooper();
        // The app is locked before recreate, so the rebuilt password step finds it locked.
        CerbaLuxApplication.setUnlocked(false);
        home.recreate();
        ShadowLooper.idleMainLooper();
        boolean asked = false;
        Intent next;
        // Drains every queued start, so a pincode screen counts wherever it sits in the queue.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Only a PinCodeActivity start whose title is the step-3 title counts as asking for
            // the pincode.
            asked |= next.getComponent().getClassName().equals(PinCodeActivity.class.getName())
                    && home.getString(R.string.password_forgotten_step_3_title).equals(next.getStringExtra("title"));
        }
        assertTrue(asked);
    }

    /** The change-password form: a confirmation mended after its error opens the save button once it is left. */
    @Test
    public void changePasswordFormOpensOnceTheMendedConfirmationIsLeft() {
        AppCompatActivity home = profile();
        ChangePasswordFragment form = new ChangePasswordFragment();
        // commitNow adds the form at once, so its view is there for the lookups below.
        home.getSupportFragmentManager().beginTransaction().add(R.id.main_container, form).commitNow();
        EditText password = form.getView().findViewById(R.id.password);
        EditText confirmation = form.getView().findViewById(R.id.password_confirmation);
        View save = form.getView().findViewById(R.id.edit_button);
        password.setText("Abcdefg1");
        confirmation.requestFocus();
        // Sets a different confirmation, then moves the focus away and back, so the form has
        // checked the field once.
        confirmation.setText("Abcdefg2");
        password.requestFocus();
        confirmation.requestFocus();
        confirmation.setText("Abcdefg1");
        // Mending the text alone does not open save; the button opens only after the confirmation
        // loses focus.
        assertFalse(save.isEnabled());
        password.requestFocus();
        assertTrue(save.isEnabled());
    }

    @Test
    public void anonymousProfileOpensTheAccountExplanationAndTheOnboarding() {
        Activity intro = AppHost.launch().get(1);
        TextView later = intro.findViewById(R.id.discover_text);
        ((Spanned) later.getText()).getSpans(0, later.length(), ClickableSpan.class)[0].onClick(later);
        AppCompatActivity home = (AppCompatActivity) AppHost.start(shadowOf(intro).getNextStartedActivity());
        // For an anonymous user the account row opens the anonymous screen instead of the profile.
        tapRow(home, R.id.navigation_list, 5);
        assertTrue(top(home) instanceof AnonymousFragment);

        home.findViewById(R.id.button_create).performClick();
        assertEquals(ExplanationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The same menu item that opens the settings for a logged-in user starts the onboarding
        // here.
        shadowOf(home).clickMenuItem(R.id.item_notification);
        assertEquals(OnboardingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
