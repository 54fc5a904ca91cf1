package com.belnelor.patient.ui.fragment;

import static com.belnelor.patient.ui.fragment.FaqNewsTest.tapRow;
import static com.belnelor.patient.ui.fragment.FaqNewsTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.belnelor.patient.AppHost;
import com.belnelor.patient.CerbaLuxApplication;
import com.belnelor.patient.R;
import com.belnelor.patient.model.network.response.AuthenticationNetworkResponse;
import com.belnelor.patient.service.SessionService;
import com.belnelor.patient.service.network.LoginAPIService;
import com.belnelor.patient.service.network.LoginAPIServiceImpl;
import com.belnelor.patient.util.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import apiserver.ApiServer;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        AppHost.resetProcess();
    }

    /** Logs P1001 in against the server as the login screen does, then opens home. */
    private static AppCompatActivity homeLoggedIn() {
        AtomicBoolean done = new AtomicBoolean();
        new LoginAPIServiceImpl().authenticateUser("P1001", "patient-one", new LoginAPIService.AuthenticationListener() {
            @Override
            public void apiAuthenticationSuccess(AuthenticationNetworkResponse response) {
                SessionService.getInstance().idNewUser("P1001", response);
                done.set(true);
            }

            @Override
            public void apiAuthenticationFailure(int errorCode) {
            }
        });
        AppHost.waitUntil(done::get);
        AppPreferences.instance.setPincode("123456");
        CerbaLuxApplication.setUnlocked(true);
        return (AppCompatActivity) AppHost.launch().get(1);
    }

    @Test
    public void profile() {
        AppCompatActivity home = homeLoggedIn();
        tapRow(home, R.id.navigation_list, 5);
        AppHost.waitUntil(() -> AppHost.texts(home).contains("Anna Weber"));
        System.out.println("phone " + ((android.widget.TextView) home.findViewById(R.id.profil_textview_phone)).getText());
        System.out.println("tags " + c.g.a.b_2.d().preferences.tags);
        org.robolectric.Shadows.shadowOf(home).clickMenuItem(R.id.item_notification);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        System.out.println(top(home) + " " + AppHost.texts(home));
        home.findViewById(R.id.switch_results).performClick();
        org.robolectric.Shadows.shadowOf(home).clickMenuItem(android.R.id.home);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        System.out.println(top(home) + " " + AppPreferences.instance.isNotificationResults());
        home.onBackPressed();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AppPreferences.instance.setLastUserDetailsRequest(null);
        tapRow(home, R.id.navigation_list, 5);
        AppHost.waitUntil(() -> top(home) instanceof ProfileFragment);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        System.out.println("tags " + c.g.a.b_2.d().preferences.tags);
    }

    @Test
    public void language() {
        AppCompatActivity home = homeLoggedIn();
        tapRow(home, R.id.navigation_list, 5);
        org.robolectric.Shadows.shadowOf(home).clickMenuItem(R.id.item_notification);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        home.findViewById(R.id.layout_select_language).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        System.out.println(top(home) + " " + AppHost.texts(home));
        tapRow(home, R.id.select_language_recyclerview, 3);
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.select_language_recyclerview);
        list.measure(0,0); list.layout(0,0,1000,3000);
        for (int i = 0; i < 4; i++) System.out.println(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.select_language_check).getScaleX());
        System.out.println(AppPreferences.instance.getLanguage() + " " + home.getResources().getConfiguration().getLocales());
        org.robolectric.Shadows.shadowOf(home).clickMenuItem(android.R.id.home);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        System.out.println(top(home) + " " + AppHost.texts(home));
    }

    @Test
    public void changePassword() {
        AppCompatActivity home = homeLoggedIn();
        tapRow(home, R.id.navigation_list, 5);
        AppHost.waitUntil(() -> AppHost.texts(home).contains("Anna Weber"));
        home.findViewById(R.id.edit_button).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        System.out.println(top(home) + " " + AppHost.texts(home));
        android.widget.EditText pw = home.findViewById(R.id.password_edit_text);
        android.widget.EditText confirm = home.findViewById(R.id.confirm_edit_text);
        android.view.View button = home.findViewById(R.id.connexion_button);
        System.out.println("empty " + button.isEnabled());
        pw.setText("NewSecret1");
        confirm.setText("NewSecret2");
        System.out.println("diff " + button.isEnabled());
        confirm.setText("NewSecret1");
        System.out.println("same " + button.isEnabled());
        button.performClick();
        AppHost.waitUntil(() -> AppHost.texts(home).contains(home.getString(R.string.profile_change_password_success)));
        System.out.println(top(home) + " " + AppHost.texts(home));
    }

    @Test
    public void anonymous() {
        android.app.Activity intro = AppHost.launch().get(1);
        android.widget.TextView later = intro.findViewById(R.id.discover_text);
        ((android.text.Spanned) later.getText()).getSpans(0, later.length(), android.text.style.ClickableSpan.class)[0].onClick(later);
        AppCompatActivity home = (AppCompatActivity) AppHost.start(org.robolectric.Shadows.shadowOf(intro).getNextStartedActivity());
        System.out.println(home);
        tapRow(home, R.id.navigation_list, 5);
        System.out.println(top(home) + " " + AppHost.texts(home));
        home.findViewById(R.id.button_create).performClick();
        System.out.println(org.robolectric.Shadows.shadowOf(home).getNextStartedActivity());
        org.robolectric.Shadows.shadowOf(home).clickMenuItem(R.id.item_notification);
        System.out.println(org.robolectric.Shadows.shadowOf(home).getNextStartedActivity());
    }
}
