/*
 * Drives the FAQ and news screens from home's drawer, with a session and pincode saved so that
 * home opens directly. FAQ categories expand and collapse in place, and a question pushes a detail
 * fragment onto the main container's back stack. News items load from the server and open in a web
 * view, and they must show again from stored data once the server is stopped. ProfileSettingsTest
 * uses tapRow and top from here.
 */
package com.belnelor.patient.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelor.patient.AppHost;
import com.belnelor.patient.R;
import com.belnelor.patient.ServerTest;
import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Date;
import java.util.List;

/** FAQ and news, opened from the drawer of home, against the stand-in server's feed. */
@RunWith(RobolectricTestRunner.class)
public class FaqNewsTest extends ServerTest {

    /** Home with a saved session and pincode (its terms of use screen left on top). */
    static AppCompatActivity home() {
        // The session and pincode are saved before launch, so the app starts for a logged-in user.
        SessionManager.create("P1001", true, "token", "refresh", 3600).save();
        AppPreferences.instance.setPincode("123456");
        return (AppCompatActivity) AppHost.launch().get(1);
    }

    /** Lays the list out and taps its row at this adapter position. */
    static void tapRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Without a measure and layout the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null. The list is laid out in a 1000 by
        // 3000 box.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    static Fragment top(AppCompatActivity activity) {
        // The fragment now in home's main container, which is the one the last navigation put
        // there.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void faqCategoryExpandsAndCollapsesAndAQuestionOpensItsAnswer() {
        AppCompatActivity home = home();
        // the settings' back stack entry must not pass for the answer's
        Navigator.showNotificationSettings(home);
        // Drawer row 2 opens the FAQ.
        tapRow(home, R.id.navigation_list, 2);
        RecyclerView list = home.findViewById(R.id.list);
        assertTrue(AppHost.texts(home).contains(home.getString(R.string.faq_description)));
        int rows = list.getAdapter().getItemCount();

        // Row 1 is the first category. Opening it adds its two questions, so the count grows by 2.
        tapRow(home, R.id.list, 1);
        assertEquals(rows + 2, list.getAdapter().getItemCount());
        // Row 2 is now the first question of that category.
        tapRow(home, R.id.list, 2);
        assertTrue(top(home) instanceof FaqDetailsFragment);
        assertEquals(home.getString(R.string.faq_question_code_1_1), ((TextView) home.findViewById(R.id.question)).getText().toString());
        assertEquals(home.getString(R.string.faq_description_code_1_1), ((TextView) home.findViewById(R.id.answer)).getText().toString());

        // Back must pop only the answer's entry and return to the FAQ list, not to the settings
        // pushed before it.
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(top(home) instanceof FaqFragment);
        tapRow(home, R.id.list, 1);
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void newsNewestFirstOpenInTheTemplateAndStayOffline() {
        AppCompatActivity home = home();
        tapRow(home, R.id.navigation_list, 4);
        RecyclerView list = home.findViewById(R.id.news_list);
        // The list fills asynchronously with the server's three articles.
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        List<String> texts = AppHost.texts(home);
        // indexOf on the screen's texts gives their order, so the three dates must appear newest
        // first.
        assertTrue(texts.indexOf("10/06/2024") < texts.indexOf("15/04/2024") && texts.indexOf("15/04/2024") < texts.indexOf("01/02/2024"));
        assertTrue(texts.contains("Results and their PDF reports are now available in the app as soon as they are validated."));
        ImageView image = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.article_image_view);
        AppHost.waitUntil(() -> image.getDrawable() != null);

        tapRow(home, R.id.news_list, 0);
        assertTrue(top(home) instanceof NewsDetailFragment);
        assertEquals("Your results in the app", ((TextView) top(home).getView().findViewById(R.id.title_text_view)).getText().toString());
        String page = org.robolectric.Shadows.shadowOf((android.webkit.WebView) home.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
        // The article body is loaded into the web view wrapped in a full HTML page.
        assertTrue(page.startsWith("<!DOCTYPE html>") && page.contains("<body><p>Log in with your patient id"));

        // an hour later, offline: the list is opened again
        server.stop();
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Sets the news service's last fetch time to the epoch, so the next opening sees the last
        // fetch as long past, as it would be an hour later.
        ReflectionHelpers.setField(ReflectionHelpers.getField(((NewsFragment) top(home)).presenter, "newsDataService"), "lastNewsFetch", new Date(0));
        // The first back left the article; this one leaves the news list.
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        tapRow(home, R.id.navigation_list, 4);
        RecyclerView again = ((NewsFragment) top(home)).newsList;
        // The new fragment still shows three articles while the server is stopped, so they come
        // from stored data.
        AppHost.waitUntil(() -> again.getAdapter().getItemCount() == 3);
    }
}
