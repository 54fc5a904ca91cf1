package com.belnelor.patient.receiver;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import c.g.a.d.a_2;

import com.google.firebase.messaging.RemoteMessage;
import com.belnelor.patient.R;
import com.belnelor.patient.ui.activity.HomeActivity;
import com.belnelor.patient.util.NotificationHelper;

import java.util.Map;

/**
 * Builds a tap intent for each incoming push message and shows it as a reminder notification.
 */
public class PushNotificationReceiver extends a_2 {



    @Override
    public void a(RemoteMessage remoteMessage) {
        // The superclass handling runs first, before the notification is built.
        super.a(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        Context context = getApplicationContext();
        Intent notificationIntent;
        Log.e("PushNotifReceiver","DID Received a notification");
        notificationIntent = new Intent(context, HomeActivity.class);
        // Event extras are added only when both eventType and eventId are present. Otherwise the
        // intent just opens HomeActivity.
        if (data.get("eventType") != null && data.get("eventId") != null) {
            notificationIntent.putExtra("INTENT_NOTIFICATION_EVENT_TYPE", data.get("eventType"));
            notificationIntent.putExtra("INTENT_NOTIFICATION_EVENT_ID", data.get("eventId"));
            notificationIntent.putExtra("INTENT_NOTIFICATION_PAYLOAD", remoteMessage);
            notificationIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        }
        // The notification id comes from the hash of remoteMessage.getMessageId(). When that is null, the
        // fixed 66786942 is used, so those messages replace each other.
        int notificationId = remoteMessage.getMessageId() != null ? remoteMessage.getMessageId().hashCode() : 66786942;
        // The notification id is the request code too, so each notification keeps its own extras
        // (FLAG_UPDATE_CURRENT updates only the PendingIntent of a replaced notification).
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (pendingIntent != null) {
            NotificationHelper.showReminder(context, notificationId, pendingIntent, context.getString(R.string.app_name), c.g.a.a_2.a(remoteMessage, "body"));
        }
    }
}
