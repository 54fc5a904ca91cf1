/*
 * Robolectric tests that log in against the server from ServerTest, then drive the feedback
 * screen, the sending of its ratings, and push notifications from arrival to the screen a tap
 * opens. Most tests call login first, which leaves a session and a pincode behind, and
 * rateDossierOne and receiveAndTap build on that. The assertions read fields through b_2.d() that
 * outlive a test, so tearDown clears them.
 */
package com.belnelor.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelor.patient.model.database.Patient;
import com.belnelor.patient.receiver.PushNotificationReceiver;
import com.belnelor.patient.service.dao.util.DatabaseUtil;
import com.belnelor.patient.ui.activity.CreatePincodeActivity;
import com.belnelor.patient.ui.activity.FeedbackActivity;
import com.belnelor.patient.ui.activity.HomeActivity;
import com.belnelor.patient.ui.activity.LoginActivity;
import com.belnelor.patient.ui.activity.SplashScreenActivity;
import com.belnelor.patient.ui.fragment.ResultsFragment;
import com.belnelor.patient.util.AppPreferences;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import c.g.a.b_2;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedbackAndPushTest extends ServerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Clears the fields read through b_2.d(), so the next test sees only its own values.
     */
    @After
    public void tearDown() {
        b_2.d().preferences = null;
        b_2.d().opened.clear();
    }

    /** P1001 logs in on the login screen and gets a pincode; the results of the account are not loaded yet. */
    private void login() {
        // The extras prefill P1001's credentials. The click starts network work, so the test waits
        // until some activity has been started.
        Activity login = AppHost.start(new Intent(app, LoginActivity.class).putExtra("id", "P1001").putExtra("password", "patient-one"));
        login.findViewById(R.id.connexion_button).performClick();
        AppHost.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes that intent, so later launches do not see the pincode
        // screen.
        assertEquals(CreatePincodeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The pincode is stored directly, skipping the pincode screen.
        AppPreferences.instance.setPincode("123456");
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs the work the click posted to the main looper before the next assertion.
        ShadowLooper.idleMainLooper();
    }

    /** The feedback screen for dossier 1 (the last one opened), its three ratings given. */
    private Activity rateDossierOne() {
        // Feedback id 1 selects the dossier to rate. The wait checks that the screen shows its
        // place once loaded.
        AppPreferences.instance.setFeedbackId(1L);
        Activity feedback = AppHost.start(new Intent(app, FeedbackActivity.class));
        AppHost.waitUntil(() -> ((TextView) feedback.findViewById(R.id.title_text_view)).getText().toString().contains("Luxembourg-Gare"));
        click(feedback, R.id.patient_star_4);
        click(feedback, R.id.lab_star_2);
        // With two of the three ratings given, sending stays disabled; the third enables it.
        assertFalse(feedback.findViewById(R.id.validate).isEnabled());
        click(feedback, R.id.results_star_5);
        ((EditText) feedback.findViewById(R.id.comment)).setText("Long wait");
        return feedback;
    }

    /** The dialog shown last that has the given view (the app's loading dialogs come and go around it). */
    private static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks back from the newest dialog. If none has the view, the index reaches -1 and get
        // throws, which fails the test.
        for (int i = shown.size() - 1; ; i--) {
            if (shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
    }

    private static RemoteMessage push(String eventType) {
        // The message id is the event type, so receiveAndTap finds the notification of a RESULT
        // message at "RESULT".hashCode().
        return new RemoteMessage.Builder("app").setMessageId(eventType).addData("eventType", eventType)
                .addData("eventId", "1").addData("body", "News for you").build();
    }

    /** The message arrives, its notification shows; its tap (after any newer messages) opens the screen it leads to. */
    private Activity receiveAndTap(RemoteMessage message, RemoteMessage... newer) {
        Robolectric.buildService(PushNotificationReceiver.class).create().get().onMessageReceived(message);
        for (RemoteMessage next : newer) {
            Robolectric.buildService(PushNotificationReceiver.class).create().get().onMessageReceived(next);
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the first message's id hash, so the newer messages,
        // which have other ids, must not have replaced it.
        Notification notification = shadowOf(manager).getNotification(message.getMessageId().hashCode());
        assertEquals("News for you", shadowOf(notification).getContentText());
        // The tap is simulated by starting the intent saved in the notification's content
        // PendingIntent.
        return AppHost.start(shadowOf(notification.contentIntent).getSavedIntent());
    }

    @Test
    public void ratingsAndCommentAreSentAndTheScreenCloses() {
        login();
        Activity feedback = rateDossierOne();
        assertTrue(feedback.findViewById(R.id.validate).isEnabled() && feedback.findViewById(R.id.comment).isEnabled());
        // With a 2 among the ratings, the comment title is the low-rating text. Case is ignored in
        // the comparison.
        assertEquals(feedback.getString(R.string.feedback_page_commentary_bad_notation).toLowerCase(),
                ((TextView) feedback.findViewById(R.id.comment_title)).getText().toString().toLowerCase());
        click(feedback, R.id.validate);
        AppHost.waitUntil(feedback::isFinishing);
        JsonNode sent = server.feedbacks().get(0);
        assertEquals("D24-0108-1", sent.path("idDossier").asText());
        // The JSON is compared as text, so the field order must stay as shown. The ratings are the
        // stars clicked: 4, 2 and 5.
        assertEquals("{\"commentary\":\"Long wait\",\"ratingGlobalClientJourney\":4,\"ratingLaboratoryExperiences\":2,"
                + "\"ratingWayOfGettingTheResults\":5}", sent.path("feedback").toString());
    }

    @Test
    public void feedbackThatCouldNotBeSentIsSentWhenHomeStarts() {
        login();
        Activity feedback = rateDossierOne();
        // The host points away from the server before sending, so this send cannot arrive, yet the
        // screen still closes.
        System.setProperty("belnelor.host", "http://127.0.0.1:1");
        click(feedback, R.id.validate);
        AppHost.waitUntil(feedback::isFinishing);
        System.setProperty("belnelor.host", server.baseUrl());
        assertTrue(server.feedbacks().isEmpty());
        // Starting home sends the feedback kept from the failed attempt, and the wait passes at
        // exactly one received.
        AppHost.start(new Intent(app, HomeActivity.class));
        AppHost.waitUntil(() -> server.feedbacks().size() == 1);
    }

    @Test
    public void loginRegistersTheUsersPushTagsAndLogoutUnregisters() {
        // An enabled, archived record inserted before login shows up as the lab-<id> tag, last in
        // the list.
        Patient favourite = new Patient();
        favourite.setEnabled(true);
        favourite.setArchived(true);
        DatabaseUtil.init(app).getSingleSession().getLaboratoryDao().insert(favourite);
        login();
        AppHost.waitUntil(() -> b_2.d().preferences != null);
        assertEquals("P1001", b_2.d().preferences.userId);
        // The tags are compared as a list, so their order matters. The language tag follows
        // whatever AppPreferences holds.
        assertEquals(Arrays.asList("lang-" + AppPreferences.instance.getLanguage(), "build-3015", "result-subscribe", "news-subscribe", "lab-" + favourite.getId()),
                b_2.d().preferences.tags);
        c.g.a.f.b_2 quiet = b_2.d().preferences.quietTime;
        assertEquals(Arrays.asList(22, 0, 7, 0), Arrays.asList(quiet.startHour, quiet.startMinute, quiet.endHour, quiet.endMinute));
        Activity home = AppHost.start(new Intent(app, HomeActivity.class));
        RecyclerView menu = home.findViewById(R.id.navigation_list);
        // Item 6 may lie below the visible rows. Scrolling and idling let the RecyclerView bind
        // it, because findViewHolderForAdapterPosition returns null for unbound positions.
        menu.scrollToPosition(6);
        ShadowLooper.idleMainLooper();
        menu.findViewHolderForAdapterPosition(6).itemView.performClick();
        // The item opens a confirmation dialog. Confirming logs out, after which the recorded
        // preferences are null.
        dialogWith(R.id.confirm_button).findViewById(R.id.confirm_button).performClick();
        assertNull(b_2.d().preferences);
    }

    @Test
    public void aResultPushOpensTheResults() {
        login();
        // The app is marked unlocked before the messages arrive. The RESULT tap must then open
        // home with ResultsFragment, and the RESULT payload must be recorded first in opened.
        CerbaLuxApplication.setUnlocked(true);
        // A feedback message came after the result's one: the result's notification still opens the results.
        Activity home = receiveAndTap(push("RESULT"), push("FEEDBACK"));
        assertTrue(((HomeActivity) home).getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof ResultsFragment);
        assertEquals("RESULT", b_2.d().opened.get(0).getData().get("eventType"));
    }

    @Test
    public void aFeedbackPushShowsThePromptThatOpensTheFeedbackScreen() {
        login();
        AppPreferences.instance.setFeedbackId(1L);
        receiveAndTap(push("FEEDBACK"));
        // The tap shows a prompt. Its yes button starts FeedbackActivity, which the close button
        // finishes.
        Dialog prompt = dialogWith(R.id.yes_button);
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.yes_button).performClick();
        Activity feedback = AppHost.start(shadowOf(app).getNextStartedActivity()); // the one started last
        assertTrue(feedback instanceof FeedbackActivity);
        click(feedback, R.id.close_button);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aColdStartFromANotificationHandsItsPayloadToThePushSdk() {
        RemoteMessage message = push("RESULT");
        // A cold start is simulated by launching the splash screen with the RemoteMessage as
        // INTENT_NOTIFICATION_PAYLOAD. Its data must be the first entry in opened.
        AppHost.start(new Intent(app, SplashScreenActivity.class).putExtra("INTENT_NOTIFICATION_PAYLOAD", message));
        assertEquals(message.getData(), b_2.d().opened.get(0).getData());
    }
}
