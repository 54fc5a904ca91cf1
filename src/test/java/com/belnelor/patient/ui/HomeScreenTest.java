/*
 * Drives the home screen through real activity launches against the server that ServerTest
 * provides, idling or advancing Robolectric's main looper after each tap so that animations,
 * fragment transactions and callbacks settle. Most tests start from logIn, which walks the intro,
 * login and pincode screens and leaves the field home set to HomeActivity with the terms of use
 * started above it. answerTerms then hands the terms' result back to home by hand. The helpers
 * screen, title, tap, back, switcher, row and icon all read the field home, so it must be assigned
 * before any of them is called.
 */
package com.belnelor.patient.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnelor.patient.AppHost;
import com.belnelor.patient.CerbaLuxApplication;
import com.belnelor.patient.R;
import com.belnelor.patient.ServerTest;
import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.service.dao.AnalysisDaoServiceImpl;
import com.belnelor.patient.service.dao.util.DatabaseUtil;
import com.belnelor.patient.ui.activity.ExplanationActivity;
import com.belnelor.patient.ui.activity.HomeActivity;
import com.belnelor.patient.ui.activity.IntroActivity;
import com.belnelor.patient.ui.activity.OnboardingActivity;
import com.belnelor.patient.ui.fragment.FaqFragment;
import com.belnelor.patient.ui.fragment.GraphFragment;
import com.belnelor.patient.ui.fragment.HomeFragment;
import com.belnelor.patient.ui.fragment.HomeNoWizardFragment;
import com.belnelor.patient.ui.fragment.LaboratoriesFragment;
import com.belnelor.patient.ui.fragment.NewsDetailFragment;
import com.belnelor.patient.ui.fragment.NewsFragment;
import com.belnelor.patient.ui.fragment.ProfileFragment;
import com.belnelor.patient.ui.fragment.ResultsFragment;
import com.belnelor.patient.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The home screen's jobs from the app's start against the stand-in server: terms of use, the
 * assistant, the news carousel, the drawer menu and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends ServerTest {

    /**
     * Application whose shadow records the activities the screens start; logIn and the anonymous
     * test take their next activity from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by logIn or directly by a test, and reassigned when a test relaunches; every helper acts
     * on whatever activity it holds at that moment.
     */
    private HomeActivity home;

    /** Logs P1001 in through the intro, login and pincode screens; returns the terms of use, home beneath. */
    private Activity logIn() {
        // With no session saved, the second activity that AppHost.launch returns is the intro.
        Activity intro = AppHost.launch().get(1);
        intro.findViewById(R.id.connexion_button).performClick();
        Activity login = AppHost.follow(intro);
        ((EditText) login.findViewById(R.id.id_edit_text)).setText("P1001");
        ((EditText) login.findViewById(R.id.password_edit_text)).setText("patient-one");
        login.findViewById(R.id.connexion_button).performClick();
        // The login answer comes back asynchronously, so this waits until the application has
        // queued a started activity; peek leaves that intent queued for AppHost.follow.
        AppHost.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity pin = AppHost.follow(login);
        // Six taps on the same key fill the six-digit pincode, with the looper idled after each so
        // that no tap is dropped.
        for (int i = 0; i < 6; i++) {
            pin.findViewById(R.id.pin_enter_1).performClick();
            ShadowLooper.idleMainLooper();
        }
        pin.findViewById(R.id.confirm_button).performClick();
        // The pincode confirmation starts home through the application; getNextStartedActivity
        // takes that intent off the queue and AppHost.start builds it.
        home = (HomeActivity) AppHost.start(shadowOf(app).getNextStartedActivity());
        // Home starts the terms of use on top of itself at once, so the activity followed here is
        // the terms, not home.
        return AppHost.follow(home);
    }

    /** Accepts (or, with Back, declines) the terms and hands their result to home. */
    private void answerTerms(Activity terms, boolean accept) {
        if (accept) {
            // The accept button stays disabled until the switch is on, as the first test checks,
            // so the switch is clicked first.
            terms.findViewById(R.id.switch_container).performClick();
            terms.findViewById(R.id.button_accept).performClick();
        } else {
            // Declining is done with Back; the first test then expects home to finish too.
            terms.onBackPressed();
        }
        assertTrue(terms.isFinishing());
        // Robolectric doesn't pass a finished activity's result back by itself; receiveResult
        // matches the terms' intent to home's request and calls home's result handling with the
        // terms' result code.
        shadowOf(home).receiveResult(terms.getIntent(), shadowOf(terms).getResultCode(), null);
    }

    private Fragment screen() {
        // This is the fragment that each drawer row, assistant action and Back replaces.
        return home.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private String string(int id) {
        return home.getString(id);
    }

    private String title() {
        return home.getSupportActionBar().getTitle().toString();
    }

    private void tap(int id) {
        home.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void back() {
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    /** The texts of a TextSwitcher's two views (Robolectric's ViewAnimator keeps its own displayed child). */
    private String switcher(int id) {
        ViewGroup switcher = home.findViewById(id);
        // Both children are joined with a bar, so a contains check matches whichever of the two
        // holds the text.
        return ((TextView) switcher.getChildAt(0)).getText() + "|" + ((TextView) switcher.getChildAt(1)).getText();
    }

    /** Waits, the clock running (the assistant's intro animates for seconds), until the assistant's text is the given one. */
    private void waitForAssistant(String text) {
        AppHost.waitUntil(() -> {
            // Each poll advances the looper's clock by 100 ms, so the waiting itself drives the
            // animation forward.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return switcher(R.id.helper_subtitle).contains(text);
        });
    }

    /** Closes the assistant; true once HomeNoWizardFragment is the only panel left in home's top container. */
    private boolean closeAssistant() {
        tap(R.id.close_helper_button);
        // One second of clock lets the closing transition finish before the child fragments are
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The panels are children of the home fragment rather than of the activity, hence its
        // child fragment manager.
        List<Fragment> panels = screen().getChildFragmentManager().getFragments();
        return panels.size() == 1 && panels.get(0) instanceof HomeNoWizardFragment;
    }

    @Test
    public void termsOfUseAreAskedUntilAccepted() {
        Activity terms = logIn();
        WebView web = terms.findViewById(R.id.web_view);
        // The terms page reaches the WebView asynchronously, so this waits until
        // loadDataWithBaseURL has been called and then checks its HTML.
        AppHost.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h1>Terms of use</h1>"));
        assertFalse(terms.findViewById(R.id.button_accept).isEnabled());
        answerTerms(terms, false);
        assertTrue(home.isFinishing());

        // The login's session survives, so a new launch opens home second and the terms third
        // again, because they were never accepted.
        List<Activity> opened = AppHost.launch();
        home = (HomeActivity) opened.get(1);
        answerTerms(opened.get(2), true);
        assertFalse(home.isFinishing());
        // Once the terms are accepted, a launch yields only two activities, with home second and
        // no terms above it.
        opened = AppHost.launch();
        assertEquals(2, opened.size());
        assertTrue(opened.get(1) instanceof HomeActivity);
    }

    @Test
    public void assistantLoggedInWithUnseenResultsRunsItsButtonsThenGivesWayToTheBadge() {
        answerTerms(logIn(), true);
        CerbaLuxApplication.setUnlocked(true);
        waitForAssistant(string(R.string.home_new_result));
        TextView badge = home.findViewById(R.id.home_notification_number);
        // The server's data hold three unseen results, and the badge shows that count once it
        // arrives.
        AppHost.waitUntil(() -> "3".equals(badge.getText().toString()));
        // The home's loading ends once the results are in: no dialog is left over it.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertTrue(switcher(R.id.helper_title).contains(string(R.string.wizard_state_title)));
        assertEquals(string(R.string.wizard_state_action_title_see_results), ((TextView) home.findViewById(R.id.action1_text)).getText().toString());
        // Each action replaces the home fragment; Back pops it, so the next action's button can be
        // read and tapped on home.
        tap(R.id.action1);
        assertTrue(screen() instanceof ResultsFragment);
        back();
        assertEquals(string(R.string.wizard_state_action_title_see_graph), ((TextView) home.findViewById(R.id.action2_text)).getText().toString());
        tap(R.id.action2);
        assertTrue(screen() instanceof GraphFragment);
        back();
        assertEquals(string(R.string.wizard_state_action_title_see_laboratories), ((TextView) home.findViewById(R.id.action3_text)).getText().toString());
        tap(R.id.action3);
        assertTrue(screen() instanceof LaboratoriesFragment);
        back();

        // With the assistant closed, the remaining panel shows the count and two buttons: the left
        // one opens the results and the right one the laboratories.
        assertTrue(closeAssistant());
        List<String> texts = AppHost.texts(home);
        // The list of texts is the assertion message, so a failure prints what home actually
        // showed.
        assertTrue(texts.toString(), texts.containsAll(List.of("3", string(R.string.home_new_result), string(R.string.home_button_result), string(R.string.home_button_laboratory))));
        tap(R.id.home_no_wizard_left_button);
        assertTrue(screen() instanceof ResultsFragment);
        back();
        tap(R.id.home_no_wizard_right_button);
        assertTrue(screen() instanceof LaboratoriesFragment);
    }

    @Test
    public void homeLeftBeforeItsUnseenCountCameShowsTheBadgeWhenOpenedAgain() {
        answerTerms(logIn(), true);
        // The lock is released only when the block ends, after destroy, and the second home built
        // below must still reach the count of 3.
        synchronized (DatabaseUtil.class) {
            // The database answers the count the home's panel asks for only after home is left.
            Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().destroy();
        }
        home = (HomeActivity) AppHost.start(new Intent(app, HomeActivity.class));
        TextView badge = home.findViewById(R.id.home_notification_number);
        AppHost.waitUntil(() -> "3".equals(badge.getText().toString()));
    }

    @Test
    public void assistantWithoutNewResultsOffersTheFaq() {
        // Saving a session and a pincode directly skips the intro, login and pincode creation, so
        // the launch's second activity is home.
        SessionManager.create("P1001", true, "token", "refresh", 3600).save();
        AppPreferences.instance.setPincode("123456");
        home = (HomeActivity) AppHost.launch().get(1);
        waitForAssistant(string(R.string.home_no_result));
        assertEquals(string(R.string.wizard_state_action_title_faq), ((TextView) home.findViewById(R.id.action3_text)).getText().toString());
        tap(R.id.action3);
        assertTrue(screen() instanceof FaqFragment);
    }

    @Test
    public void assistantInAnonymousUseOffersAnAccountThenTheGuestPanel() {
        Activity intro = AppHost.launch().get(1);
        // The first clickable span in the intro's discover text is the use without an account; it
        // starts home.
        TextView later = intro.findViewById(R.id.discover_text);
        ((Spanned) later.getText()).getSpans(0, later.length(), ClickableSpan.class)[0].onClick(later);
        home = (HomeActivity) AppHost.start(shadowOf(app).getNextStartedActivity());
        // Home asks for the terms even without an account.
        answerTerms(AppHost.follow(home), true);
        waitForAssistant(string(R.string.home_guest_description));
        assertTrue(switcher(R.id.helper_title).contains(string(R.string.home_how_can_i_help_you)));
        tap(R.id.action1);
        // Action 1 offers an account: it starts the explanation screen instead of replacing a
        // fragment.
        assertEquals(ExplanationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tap(R.id.action2);
        assertTrue(screen() instanceof LaboratoriesFragment);
        back();
        assertEquals(string(R.string.wizard_state_action_title_see_onboarding), ((TextView) home.findViewById(R.id.action3_text)).getText().toString());
        tap(R.id.action3);
        assertEquals(OnboardingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The panel left after closing has a create-account button on the left, which also starts
        // the explanation.
        assertTrue(closeAssistant());
        assertTrue(AppHost.texts(home).contains(string(R.string.home_button_create_account)));
        tap(R.id.home_no_wizard_left_button);
        assertEquals(ExplanationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newsCarouselOpensTheLatestNewsAndSeeAllTheList() {
        SessionManager.create("P1001", true, "token", "refresh", 3600).save();
        AppPreferences.instance.setPincode("123456");
        home = (HomeActivity) AppHost.launch().get(1);
        ViewPager pager = home.findViewById(R.id.home_news_viewpager);
        // The adapter is set only once the news have arrived; there are three of them.
        AppHost.waitUntil(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Your results in the app", ((TextView) pager.getChildAt(0).findViewById(R.id.home_news_title)).getText().toString());
        // Clicking the first page opens that news item in a detail fragment with the same title.
        pager.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen() instanceof NewsDetailFragment);
        assertEquals("Your results in the app", ((TextView) screen().getView().findViewById(R.id.title_text_view)).getText().toString());
        back();
        tap(R.id.home_see_all_news_button);
        assertTrue(screen() instanceof NewsFragment);
        assertEquals(string(R.string.menu_actuality_label), title());
    }

    private View row(int position) {
        RecyclerView rows = home.findViewById(R.id.navigation_list);
        // RecyclerView binds only the rows on screen; scrolling to the row and idling lays it out,
        // so its view holder can be found.
        rows.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Opens the drawer without animation so the row can be clicked at once, then clicks the row at
     * the given adapter position.
     */
    private void tapRow(int position) {
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        row(position).performClick();
        ShadowLooper.idleMainLooper();
    }

    private boolean highlighted(int position) {
        // A selected row's background is a ColorDrawable in silver; the cast fails if the row has
        // another kind of background.
        return ((ColorDrawable) row(position).getBackground()).getColor() == home.getColor(R.color.silver);
    }

    private int icon() {
        // Returns the resource id the toolbar's navigation icon was made from: btn_menu on a
        // drawer screen and ic_back deeper in, as the drawer test checks.
        return shadowOf(((Toolbar) home.findViewById(R.id.toolbar)).getNavigationIcon()).getCreatedFromResId();
    }

    @Test
    public void drawerRowsOpenTheirScreensAndTheToolbarFollowsTheBackStack() {
        answerTerms(logIn(), true);
        CerbaLuxApplication.setUnlocked(true);
        // Each entry holds the row's adapter position, the fragment it must show and the string id
        // of the toolbar title.
        Object[][] rows = {{1, ResultsFragment.class, R.string.menu_results_label}, {2, FaqFragment.class, R.string.faq_title},
                {3, LaboratoriesFragment.class, R.string.laboratories_list_title}, {4, NewsFragment.class, R.string.menu_actuality_label},
                {5, ProfileFragment.class, R.string.profile_title}};
        for (Object[] row : rows) {
            tapRow((Integer) row[0]);
            assertEquals(row[1], screen().getClass());
            assertEquals(string((Integer) row[2]), title());
            assertTrue(highlighted((Integer) row[0]));
            assertEquals(R.drawable.btn_menu, icon());
        }
        // Rows add to the back stack, so Back from the profile returns to the news list, and the
        // title and highlight follow it.
        back();
        assertTrue(screen() instanceof NewsFragment);
        assertEquals(string(R.string.menu_actuality_label), title());
        assertTrue(highlighted(4));
        tapRow(0);
        assertTrue(screen() instanceof HomeFragment);
        // The home screen's title is a literal, not a string resource.
        assertEquals("Belnelor Patient", title());
        ((ViewPager) home.findViewById(R.id.home_news_viewpager)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // Opening a news item from home's carousel swaps the menu icon for the back icon.
        assertEquals(R.drawable.ic_back, icon());
    }

    private int unseenResults() {
        // The value -1 marks that no answer has come yet, since any real count is zero or more.
        AtomicInteger count = new AtomicInteger(-1);
        // The count comes through a callback, so the method waits until that callback has set it.
        new AnalysisDaoServiceImpl().getAnalysisNotSeenCount(count::set);
        AppHost.waitUntil(() -> count.get() >= 0);
        return count.get();
    }

    @Test
    public void logoutAfterConfirmationClearsTheSessionResultsAndPushThenOpensTheIntro() throws Exception {
        answerTerms(logIn(), true);
        // This waits until the three results are stored locally, so logout has rows to clear.
        AppHost.waitUntil(() -> unseenResults() == 3);
        // An empty PDF in the cache directory, which logout is expected to delete.
        File pdf = new File(app.getCacheDir(), "D24-0108-1.pdf");
        assertTrue(pdf.createNewFile());
        assertNotNull(c.g.a.b_2.d().preferences);
        // Row 6, below the five screen rows of the drawer test, is logout; it asks for
        // confirmation in a dialog first.
        tapRow(6);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.profile_logount_confirmation), ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(IntroActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The file deletion and the clearing of results are awaited rather than checked at once.
        AppHost.waitUntil(() -> !pdf.exists() && unseenResults() == 0);
        assertNull(SessionManager.current().getAuthToken());
        assertFalse(AppPreferences.instance.hasPincode());
        assertNull(c.g.a.b_2.d().preferences);
    }
}
