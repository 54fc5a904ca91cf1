/*
 * Drives login, pincode creation and the pin lock through real activity launches against the
 * server that ServerTest provides. The login helper types an id and password on the login screen
 * reached from the intro, and clicks only when the button is enabled. createPincode logs P1001 in
 * and returns the pincode creation screen. For the lock, answer consumes the activity home started
 * for a result, lets the test act on it and feeds its result back to home, because Robolectric
 * doesn't deliver it. Keypad taps go through press, which idles the looper after each one.
 */
package com.belnelor.patient.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelor.patient.AppHost;
import com.belnelor.patient.CerbaLuxApplication;
import com.belnelor.patient.R;
import com.belnelor.patient.ServerTest;
import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.service.SessionService;
import com.belnelor.patient.ui.fragment.ResultsFragment;
import com.belnelor.patient.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class LoginAndPincodeTest extends ServerTest {

    /**
     * The six digit keys in order; pressing them all enters 123456, the pin the tests store and
     * check.
     */
    private static final int[] PIN = {R.id.pin_enter_1, R.id.pin_enter_2, R.id.pin_enter_3, R.id.pin_enter_4, R.id.pin_enter_5, R.id.pin_enter_6};

    /** Taps the keys one after the other (the keypad's click listeners drop a tap that comes at once after another). */
    private static void press(Activity screen, int... keys) {
        for (int key : keys) {
            screen.findViewById(key).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    /** From the start: the intro's login button, then the id and password typed on the login screen. */
    private static Activity login(String id, String password) {
        Activity intro = AppHost.launch().get(1);
        intro.findViewById(R.id.connexion_button).performClick();
        Activity login = AppHost.follow(intro);
        ((EditText) login.findViewById(R.id.id_edit_text)).setText(id);
        ((EditText) login.findViewById(R.id.password_edit_text)).setText(password);
        // With an empty field the button is disabled, so no request is sent and the screen is
        // returned as typed.
        if (login.findViewById(R.id.connexion_button).isEnabled()) {
            login.findViewById(R.id.connexion_button).performClick();
        }
        return login;
    }

    /** Login: a known id and password open the pincode creation, the session saved. */
    @Test
    public void knownAccountOpensThePincodeCreationWithTheSessionSaved() {
        Activity login = login("P1001", "patient-one");
        // The login request is answered asynchronously, so the wait ends once the next screen has
        // been started.
        AppHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity next = AppHost.follow(login);
        assertEquals(CreatePincodeActivity.class, next.getClass());
        assertEquals("P1001", SessionManager.current().getUsername());
        assertNotNull(SessionManager.current().getAuthToken());
    }

    @Test
    public void wrongPasswordShowsTheLoginErrorAndStaysAndTheNextErrorFollowsIt() {
        Activity login = login("P1001", "wrong");
        String error = login.getString(R.string.error_login);
        AppHost.waitUntil(() -> AppHost.texts(login).contains(error));
        // A wrong password starts no other screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The next message waits while this one slides out; a garbage collection meanwhile must not drop it.
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network, the click gives the reachability error instead of sending a
        // request.
        login.findViewById(R.id.connexion_button).performClick();
        System.gc();
        AppHost.waitUntil(() -> AppHost.texts(login).contains(login.getString(R.string.error_reachability)));
    }

    @Test
    public void emptyFieldDisablesTheButtonAndNoNetworkShowsTheReachabilityError() {
        Activity login = login("P1001", "");
        // The button stays off while the password is empty; typing the password enables it again.
        assertFalse(login.findViewById(R.id.connexion_button).isEnabled());
        ((EditText) login.findViewById(R.id.password_edit_text)).setText("patient-one");
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        login.findViewById(R.id.connexion_button).performClick();
        AppHost.waitUntil(() -> AppHost.texts(login).contains(login.getString(R.string.error_reachability)));
    }

    @Test
    public void languageButtonStoresAndShowsTheLanguage() {
        // Empty fields keep the button disabled, so this only reaches the login screen.
        Activity login = login("", "");
        press(login, R.id.pt_language);
        assertEquals("pt", AppPreferences.instance.getLanguage());
        // The chosen language's button gets a background, while the others have none.
        assertNotNull(login.findViewById(R.id.pt_language).getBackground());
        assertNull(login.findViewById(R.id.fr_language).getBackground());
    }

    /** From the start: logs in as P1001 and returns the pincode creation screen. */
    private static Activity createPincode() {
        Activity login = login("P1001", "patient-one");
        AppHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppHost.follow(login);
    }

    /** Create pincode: the keypad, delete and long-press clear, confirm. */
    @Test
    public void sixDigitsEnableConfirmWhichStoresTheHashedPinAndOpensHome() {
        Activity create = createPincode();
        View confirm = create.findViewById(R.id.confirm_button);
        // Six digits enable confirm, and deleting one disables it again.
        press(create, PIN);
        assertTrue(confirm.isEnabled());
        press(create, R.id.pin_enter_delete);
        assertFalse(confirm.isEnabled());
        press(create, R.id.pin_enter_9);
        // A long press on delete clears every digit typed, so confirm stays disabled.
        create.findViewById(R.id.pin_enter_delete).performLongClick();
        assertFalse(confirm.isEnabled());
        assertEquals(View.VISIBLE, create.findViewById(R.id.pin_1).getVisibility());
        press(create, PIN);
        confirm.performClick();
        assertTrue(AppPreferences.instance.checkPincode("123456"));
        // The preference holds something other than the plain digits, yet checkPincode still
        // accepts 123456.
        assertNotEquals("123456", PreferenceManager.getDefaultSharedPreferences(create).getString("KEY_PINCODE_NOT_SECURE", null));
        assertEquals(HomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the drawer's results row on home; tells whether the PIN screen was asked for. */
    private static boolean openResults(Activity home) {
        RecyclerView menu = home.findViewById(R.id.navigation_list);
        // Drawer position 1 is the results row.
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        return asksForThePin(home);
    }

    private static boolean asksForThePin(Activity home) {
        return PinCodeActivity.class.getName().equals(shadowOf(home).peekNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** Opens the screen home asked a result of, lets the user act on it, and hands its result back to home. */
    private static Activity answer(Activity home, Consumer<Activity> user) {
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // Only the low 16 bits of the request code are compared, so any bits set above them are
        // ignored; the request must be 207.
        assertEquals(207, request.requestCode & 0xffff);
        Activity screen = AppHost.start(request.intent);
        user.accept(screen);
        // Only a finished screen has a result to hand back; a screen that is still open is
        // returned as it is.
        if (screen.isFinishing()) {
            shadowOf(home).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
            ShadowLooper.idleMainLooper();
        }
        return screen;
    }

    /** Pin lock: no pin right after the login; after the background a wrong pin stays, the right one unlocks. */
    @Test
    public void afterTheBackgroundTheResultsAskForThePinAndTheRightOneUnlocks() {
        Activity create = createPincode();
        press(create, PIN);
        press(create, R.id.confirm_button);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        answer(home.get(), terms -> press(terms, R.id.switch_container, R.id.button_accept));
        // Right after the login, the results open without asking for the pin.
        assertFalse(openResults(home.get()));
        // Pausing and stopping, letting 500 ms pass, then restarting and resuming brings home back
        // from the background.
        home.pause().stop();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        home.restart().resume();
        // Resuming alone is enough for home to start the pin screen; the results aren't opened
        // again first.
        assertTrue(asksForThePin(home.get()));
        Activity pin = answer(home.get(), screen -> {
            // The digits in reverse give 654321, which is wrong: after a second the pin screen is
            // still open.
            press(screen, PIN[5], PIN[4], PIN[3], PIN[2], PIN[1], PIN[0]);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertFalse(screen.isFinishing());
            press(screen, PIN);
        });
        // The right pin finishes the screen with RESULT_OK, and home then shows the results.
        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
        assertTrue(home.get().getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof ResultsFragment);
    }

    /** Restart with a saved session and pin: home, then the pin (here the enrolled fingerprint) before the results. */
    @Test
    public void afterARestartHomeOpensAndAsksForThePinWhichTheEnrolledFingerprintGives() throws Exception {
        // The session a login saved before the restart: tokens of the stand-in server.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "/v1/access_token").openConnection();
        // The password grant is posted to the server's token endpoint, so the session holds tokens
        // that this server issued.
        http.setDoOutput(true);
        http.getOutputStream().write("grant_type=password&username=P1001&password=patient-one".getBytes());
        JsonNode token = new ObjectMapper().readTree(http.getInputStream());
        // With the session and pin set before the launch, the launch opens home directly.
        SessionManager.create("P1001", true, token.get("access_token").asText(), token.get("refresh_token").asText(), 3600);
        AppPreferences.instance.setPincode("123456");
        // The fingerprint feature, detected hardware and one enrolled fingerprint are all set
        // before canAutoId is asserted true.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprint = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setDefaultFingerprints(1);
        Activity home = AppHost.launch().get(1);
        assertTrue(SessionService.getInstance().canAutoId());
        answer(home, terms -> press(terms, R.id.switch_container, R.id.button_accept));
        // Unlike right after a login, the results here ask for the pin first.
        assertTrue(openResults(home));
        // A successful fingerprint finishes the pin screen without any key being pressed.
        Activity pin = answer(home, screen -> fingerprint.authenticationSucceeds());
        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
        assertTrue(CerbaLuxApplication.isAuthenticated());
        // Once unlocked, the results list loads and shows its see-PDF text.
        AppHost.waitUntil(() -> AppHost.texts(home).contains(home.getString(R.string.result_list_see_pdf)));
    }
}
