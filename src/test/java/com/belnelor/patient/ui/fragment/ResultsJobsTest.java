/*
 * Drives the results, graph and feedback screens end to end under Robolectric, through the login
 * screen and the server that ServerTest provides. Each UI test first calls logInHome, which leaves
 * a logged-in, unlocked home screen, and then openResults, which fills the results list that the
 * graph button and the swipe refresh act on. The tests share the AppPreferences.instance
 * singleton, the account P1001 and its three dossiers. The feedback test skips the login screen:
 * it writes the session and preferences itself and reaches home through the reminder notification.
 */
package com.belnelor.patient.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.belnelor.patient.AppHost;
import com.belnelor.patient.CerbaLuxApplication;
import com.belnelor.patient.R;
import com.belnelor.patient.ServerTest;
import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.ui.activity.FeedbackActivity;
import com.belnelor.patient.ui.activity.HomeActivity;
import com.belnelor.patient.ui.activity.LoginActivity;
import com.belnelor.patient.ui.adapter.ResultItem;
import com.belnelor.patient.ui.adapter.SubResultItem;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.NotificationHelper;
import com.github.mikephil.charting.charts.LineChart;
import com.mikepenz.fastadapter.FastAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Results, graphs and the feedback reminder, through the screens, logged in as P1001 of the
 * stand-in server (three dossiers of 2024: 09/01, 13/03 (partial), 06/06).
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsJobsTest extends ServerTest {

    /**
     * The application context, used to build intents and read string resources outside any
     * activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Logs in on the login screen, gives the pincode the next screen asks for, has the terms accepted, unlocks; home. */
    private HomeActivity logInHome() {
        Activity login = AppHost.start(new Intent(context, LoginActivity.class));
        ((EditText) login.findViewById(R.id.id_edit_text)).setText("P1001");
        ((EditText) login.findViewById(R.id.password_edit_text)).setText("patient-one");
        login.findViewById(R.id.connexion_button).performClick();
        // Waits until the login has asked to start its next screen, then takes that request off
        // the queue without running it; the three preference writes below replace what that screen
        // and the terms screen would store.
        AppHost.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        shadowOf(login).getNextStartedActivity();
        AppPreferences.instance.setPincode("123456");
        AppPreferences.instance.setTermsOfUseEmails("P1001");
        CerbaLuxApplication.setUnlocked(true);
        return (HomeActivity) AppHost.start(new Intent(context, HomeActivity.class));
    }

    /** Opens the results from home's button and waits for the three dossiers, the newest expanded. */
    private FastAdapter<?> openResults(HomeActivity home) {
        home.findViewById(R.id.home_no_wizard_left_button).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = home.findViewById(R.id.results_list);
        // Four rows are the three dossier headers plus the one sub row of the expanded newest
        // dossier; a different count keeps the wait going.
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        return (FastAdapter<?>) list.getAdapter();
    }

    /**
     * Labels a row by its dossier id, with the prefix "sub " for an expanded detail row, e.g. "sub
     * D24-0605-3". Any row type other than these two would throw ClassCastException in the cast.
     */
    private static String dossier(FastAdapter<?> rows, int position) {
        return rows.getItem(position) instanceof ResultItem ? ((ResultItem<?, ?>) rows.getItem(position)).result.getIdDossier()
                : "sub " + ((SubResultItem<?>) rows.getItem(position)).result.getIdDossier();
    }

    @Test
    public void resultsNewestFirstExpandThePdfMarksSeenAndPullAsksAgain() throws Exception {
        HomeActivity home = logInHome();
        TextView badge = home.findViewById(R.id.home_notification_number);
        // The badge starts at 3, one per dossier not yet seen; it should drop to 2 at the end once
        // the newest PDF has been opened.
        AppHost.waitUntil(() -> "3".equals(badge.getText().toString()));
        FastAdapter<?> rows = openResults(home);
        assertEquals("D24-0605-3 sub D24-0605-3 D24-0312-2 D24-0108-1",
                dossier(rows, 0) + " " + dossier(rows, 1) + " " + dossier(rows, 2) + " " + dossier(rows, 3));
        // Before the PDF is opened, the expanded row shows no "seen" label.
        assertFalse(AppHost.texts(home).contains(home.getString(R.string.result_detail_seen_the)));

        home.findViewById(R.id.button_show_results).performClick();
        AppHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The started intent is a chooser, so the actual viewer intent is read from its
        // EXTRA_INTENT extra.
        Intent viewer = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", viewer.getType());
        assertEquals("content://com.belnelor.patient.fileprovider/pdf/D24-0605-3.pdf", viewer.getData().toString());
        // A PDF file begins with '%', so reading the first byte checks that the file provider
        // serves real content.
        assertEquals('%', context.getContentResolver().openInputStream(viewer.getData()).read());
        assertTrue(AppHost.texts(home).contains(home.getString(R.string.result_detail_seen_the)));
        // Opening the PDF also schedules an alarm; only its presence is checked, not its time.
        assertNotEquals(null, shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());

        RecyclerView list = home.findViewById(R.id.results_list);
        // Clicking the expanded newest header collapses it, so the four rows become three.
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, rows.getItemCount());
        // After the collapse, child 1 is the D24-0312-2 header; expanding it puts its sub row at
        // position 2.
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("sub D24-0312-2", dossier(rows, 2));

        // A pull hands itself to the listener when its spinner's view animation ends, which
        // Robolectric never reports to the view: the pull's end is the listener called here.
        Date asked = AppPreferences.instance.getLastAnalysisRequest();
        // Reads the private listener by reflection, so this breaks if the SwipeRefreshLayout
        // library renames the field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        // A refresh counts as done once the stored request date changes. This needs a date already
        // stored by the first fetch; a null would throw inside the wait.
        AppHost.waitUntil(() -> !asked.equals(AppPreferences.instance.getLastAnalysisRequest()));

        // Leaving the results returns to home, where the badge now counts only the two dossiers
        // still unseen.
        home.onBackPressed();
        AppHost.waitUntil(() -> "2".equals(badge.getText().toString()));
    }

    @Test
    public void graphsOnePagePerCategoryWithLimitsPointsAndHelp() {
        HomeActivity home = logInHome();
        openResults(home);
        home.findViewById(R.id.graph_button_layout).performClick();
        ShadowLooper.idleMainLooper();
        ViewPager pager = home.findViewById(R.id.view_pager);
        AppHost.waitUntil(() -> pager.getAdapter() != null);
        // One page per result category gives three pages for this account.
        assertEquals(3, pager.getAdapter().getCount());
        Dialog intro = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.result_detail_wizard_explanation),
                ((TextView) intro.findViewById(R.id.helper_content)).getText().toString());
        // Advancing the main looper by five seconds is what closes the intro dialog; no click is
        // sent to it.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(intro.isShowing());

        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        // Child 1 is page 1 because pages 0 and 1 are added to the pager first and page 2 only
        // after the move to page 1.
        View page = pager.getChildAt(1);
        assertEquals("Hemoglobin A1c/Hemoglobin.total in Blood by HPLC", pager.getAdapter().getPageTitle(1));
        LineChart chart = page.findViewById(R.id.chart);
        // The first limit line is the upper normal bound (6) and the second is the lower one (4),
        // matching the high and low fields shown below.
        assertEquals(6f, chart.getAxisLeft().getLimitLines().get(0).getLimit(), 0f);
        assertEquals(4f, chart.getAxisLeft().getLimitLines().get(1).getLimit(), 0f);
        // Before any touch, the page shows the newest dossier's value, 6.1%.
        assertEquals(home.getString(R.string.result_record_number, "D24-0605-3", "06/06/2024") + " 6.1% 6% 4%", record(page));
        // A down and up at x 0, half the chart's height, taps the leftmost point, which selects
        // the oldest plotted dossier: 5.9% on 09/01/2024.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, chart.getHeight() / 2f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, chart.getHeight() / 2f, 0));
        assertEquals(home.getString(R.string.result_record_number, "D24-0108-1", "09/01/2024") + " 5.9% 6% 4%", record(page));

        // The page's help button opens a dialog with the description text for the page's test
        // code.
        page.findViewById(R.id.fab).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(home.getString(R.string.result_description_code_17856_6),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.helper_content)).getText().toString());
    }

    /**
     * Joins title, value, high bound and low bound with spaces, in that order, e.g. "... 6.1% 6%
     * 4%".
     */
    private static String record(View page) {
        return ((TextView) page.findViewById(R.id.result_title)).getText() + " " + ((TextView) page.findViewById(R.id.detail_value)).getText()
                + " " + ((TextView) page.findViewById(R.id.detail_high_value)).getText() + " " + ((TextView) page.findViewById(R.id.detail_low_value)).getText();
    }

    @Test
    public void feedbackReminderFiresANotificationThatOpensHomesFeedback() {
        // Saves a session directly, so no login screen runs in this test; with the pincode and
        // terms set, home can open from the notification.
        SessionManager.create("P1001", true, "token", "refresh", 3600).save();
        AppPreferences.instance.setPincode("123456");
        AppPreferences.instance.setTermsOfUseEmails("P1001");
        // A feedback id must be set for a reminder to concern a dossier; 3 is the value the rest
        // of the test works with.
        AppPreferences.instance.setFeedbackId(3L);
        NotificationHelper.scheduleNextReminder(context);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Fires the scheduled alarm at once instead of advancing the clock to its time.
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The reminder is the first notification posted; the test assumes exactly this one was
        // posted.
        Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.feedback_page_rating_global_journey), shadowOf(reminder).getContentText());
        Activity home = AppHost.start(shadowOf(reminder.contentIntent).getSavedIntent());
        Dialog prompt = null;
        // Keeps the last shown dialog that has a yes button. If none has one, prompt stays null
        // and the click below throws.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            prompt = dialog.findViewById(R.id.yes_button) != null ? dialog : prompt;
        }
        prompt.findViewById(R.id.yes_button).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
