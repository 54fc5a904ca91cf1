/*
 * Drives the password-recovery flow end to end in Robolectric against the test server. The intro
 * and login screens lead to the recovery screen, whose three steps (identity, SMS code, new
 * password) replace one another inside the same activity. Each step is filled through the real
 * views, and the main looper is idled after clicks so posted work runs before the next check. The
 * login activity reached on the way is kept in a field, so tests can return to it to try the old
 * password or start recovery again. Recovery codes are read from the server object rather than
 * from an SMS.
 */
package com.belnelor.patient.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.belnelor.patient.AppHost;
import com.belnelor.patient.R;
import com.belnelor.patient.ServerTest;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.view.BaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RestorePasswordTest extends ServerTest {

    /**
     * Ten minutes in milliseconds (10 × 60 × 1000 = 600000). The test moves both the app's and the
     * server's last-send times past this wait, and it matches the "10m00s" the server reports.
     */
    private static final long SMS_WAIT = 10 * 60 * 1000L;

    /**
     * Set by openRecovery as a side effect, so it is null until that has run. The login screen
     * stays alive under the recovery screen.
     */
    private Activity login;

    /** From the start: intro, login, "password forgotten". */
    private Activity openRecovery() {
        // Index 1 of the launched activities is the intro screen.
        Activity intro = AppHost.launch().get(1);
        click(intro, R.id.connexion_button);
        login = AppHost.follow(intro);
        click(login, R.id.forgot_password);
        return AppHost.follow(login);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main thread, so the next activity or view state is
        // there before the caller checks it.
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void waitForText(Activity activity, int message) {
        // Polls until the resolved string is among the activity's visible texts, which waits out
        // the server's asynchronous answer.
        AppHost.waitUntil(() -> AppHost.texts(activity).contains(activity.getString(message)));
    }

    /** Step 1 as the user fills it, the birth date through the screen's date picker. */
    private static void identify(Activity restore, int birthYear) {
        // On the identity step, password_edit_text takes the patient id and confirm_edit_text
        // takes the phone number.
        type(restore, R.id.password_edit_text, "P1001");
        type(restore, R.id.confirm_edit_text, "+352621000101");
        click(restore, R.id.date_edit_text);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 2 and day 7 give 7 March of birthYear, for
        // example 1980-03-07.
        picker.updateDate(birthYear, 2, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Asserts that once the id, phone and date are filled, the step lets the user go on.
        assertTrue(restore.findViewById(R.id.next_button).isEnabled());
        click(restore, R.id.next_button);
    }

    private static void enterCode(Activity restore, String code) {
        type(restore, R.id.code_edit_text, code);
        click(restore, R.id.next_button);
    }

    @Test
    public void forgottenPasswordIsRecoveredInThreeStepsThenTheAppLogsInWithTheNewOne() {
        Activity restore = openRecovery();
        identify(restore, 1980);
        // The code step is built in place of the identity step, so its field appearing means the
        // server accepted the identity.
        AppHost.waitUntil(() -> restore.findViewById(R.id.code_edit_text) != null);
        enterCode(restore, server.recoveryCode("P1001"));
        AppHost.waitUntil(() -> restore.findViewById(R.id.connexion_button) != null);
        type(restore, R.id.password_edit_text, "Nouveau#2024");
        type(restore, R.id.confirm_edit_text, "Nouveau#2024");
        click(restore, R.id.connexion_button);
        // The success message's OK logs in with the new password, then a pincode is made and home opens.
        waitForText(restore, R.string.profile_change_password_success);
        restore.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        AppHost.waitUntil(() -> shadowOf(restore).peekNextStartedActivity() != null);
        Activity pincode = AppHost.follow(restore);
        assertEquals(CreatePincodeActivity.class, pincode.getClass());
        // Six taps on the same key enter a six-digit pincode made of one repeated digit.
        for (int i = 0; i < 6; i++) {
            click(pincode, R.id.pin_enter_1);
        }
        click(pincode, R.id.confirm_button);
        assertEquals(HomeActivity.class.getName(), shadowOf(pincode).peekNextStartedActivity().getComponent().getClassName());
        // Starts home from the pincode screen's intent and checks that it stays open now that the
        // new session and pincode are in place.
        assertFalse(AppHost.start(shadowOf(pincode).getNextStartedActivity()).isFinishing());

        // The old password no longer logs in.
        type(login, R.id.id_edit_text, "P1001");
        // The login activity from openRecovery is still alive, so the old credentials are tried on
        // that same screen.
        type(login, R.id.password_edit_text, "patient-one");
        click(login, R.id.connexion_button);
        waitForText(login, R.string.error_login);
    }

    /** On a device whose locale writes its own digits (Arabic, Egypt) the birth date still goes out as 1980-03-07. */
    @Test
    public void birthDateIsSentInIsoFormWhateverTheDeviceDigits() {
        Locale device = Locale.getDefault();
        // Changes the JVM default locale, which any formatter without an explicit locale picks up.
        // The finally block restores it so later tests in the process keep the device locale.
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            Activity restore = openRecovery();
            identify(restore, 1980);
            // Reaching the code step is the assertion. The error test shows that a wrong birth
            // date stops the flow at step 1.
            AppHost.waitUntil(() -> restore.findViewById(R.id.code_edit_text) != null);
        } finally {
            Locale.setDefault(device);
        }
    }

    /** A presenter's second loading before the first ended: once the call ends, no loading dialog is left. */
    @Test
    public void aSecondLoadingLeavesNoDialogOnceTheCallEnds() {
        Activity restore = openRecovery();
        // Both the recovery and the login activities get two shows followed by a single hide.
        for (BaseView screen : new BaseView[] {(BaseView) restore, (BaseView) login}) {
            screen.showLoading();
            screen.showLoading();
            screen.hideLoading();
        }
        // getShownDialogs lists every dialog shown during the test, so a loading dialog still
        // showing fails here.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void recoveryErrorsAreShownAndAResendWorksAfterTheWait() throws Exception {
        Activity restore = openRecovery();
        // 1981 is not the patient's birth year, so the server refuses the identity and step 1
        // shows its SMS recovery error.
        identify(restore, 1981);
        waitForText(restore, R.string.error_sms_recover);
        identify(restore, 1980);
        AppHost.waitUntil(() -> restore.findViewById(R.id.code_edit_text) != null);
        String code = server.recoveryCode("P1001");
        // Picks a code that is sure to be wrong: if the real code is "0000" it sends "1111",
        // otherwise it sends "0000".
        enterCode(restore, code.equals("0000") ? "1111" : "0000");
        waitForText(restore, R.string.error_code_sms);

        // The app's own wait is over but the server's is not: it answers "SMS already sent".
        AppPreferences.instance.setLastSmsSent(new Date(System.currentTimeMillis() - SMS_WAIT - 1000));
        // Advances the looper clock by one second so the screen's countdown can run and make
        // resend clickable.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(restore.findViewById(R.id.resend_button).isClickable());
        click(restore, R.id.resend_button);
        AppHost.waitUntil(() -> AppHost.texts(restore).contains(restore.getString(R.string.password_forgotten_sms_already_sent, "10m00s")));

        // Once the server's wait is over too, the resent code leads on.
        Field field = ApiServer.class.getDeclaredField("lastSms");
        field.setAccessible(true);
        ((Map<String, Long>) field.get(server)).replaceAll((id, sent) -> sent - SMS_WAIT);
        // Kept to tell the old code step from a rebuilt one. The wait below ends only when a new
        // code field has replaced this one.
        View codeStep = restore.findViewById(R.id.code_edit_text);
        click(restore, R.id.resend_button);
        AppHost.waitUntil(() -> restore.findViewById(R.id.code_edit_text) != codeStep);
        enterCode(restore, server.recoveryCode("P1001"));
        AppHost.waitUntil(() -> restore.findViewById(R.id.connexion_button) != null);
        // The new-password step's own checks: an empty or different confirmation keeps it closed.
        type(restore, R.id.password_edit_text, "Nouveau#2024");
        assertFalse(restore.findViewById(R.id.connexion_button).isEnabled());
        type(restore, R.id.confirm_edit_text, "Nouveau#2025");
        assertFalse(restore.findViewById(R.id.connexion_button).isEnabled());

        // Asking again from step 1 within the wait: the screen says a code was already sent.
        click(login, R.id.forgot_password);
        // The step-1 screen opened again checks the stored last-send time and shows the delay
        // error at once.
        assertTrue(AppHost.follow(login).findViewById(R.id.smsDelayError).isShown());
    }
}
