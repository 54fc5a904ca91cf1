/*
 * Start-up screen that first hands any notification payload from the launching intent onward, then
 * opens the intro or the home screen depending on whether SessionService can auto-identify the
 * user.
 */
package com.belnelor.patient.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.service.SessionService;

public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleNotificationPayload(getIntent());
        if (!SessionService.getInstance().canAutoId()) {
            Navigator.showIntro(this);
        } else {
            Navigator.showHome(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to the running activity gets the same payload handling, without
        // navigating again.
        handleNotificationPayload(intent);
    }

    protected void handleNotificationPayload(Intent intent) {
        final RemoteMessage notification = intent.getParcelableExtra("INTENT_NOTIFICATION_PAYLOAD");
        // Only a non-null RemoteMessage under this extra is forwarded.
        if (notification != null) {
            c.g.a.b_2.d().a(notification);
        }
    }
}
