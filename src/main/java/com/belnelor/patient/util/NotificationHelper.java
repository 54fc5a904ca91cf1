/*
 * Shows reminder notifications, registers the notification channel they post to, and schedules or
 * cancels a one-shot alarm that broadcasts an intent a day later. On Android O and newer,
 * initChannels must run before showReminder, because a notification sent to a channel id that does
 * not exist is dropped. scheduleNextReminder and cancelReminder build matching PendingIntents
 * (same action, category and request code 1), so the cancel call finds the scheduled alarm.
 */
package com.belnelor.patient.util;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.belnelor.patient.R;

import java.util.Calendar;

public class NotificationHelper {

    /**
     * Posting again with the same notificationId replaces the earlier notification instead of
     * adding a second one.
     */
    public static void showReminder(Context context, int notificationId, PendingIntent intent, String title, String message) {

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        int smallIcon = R.mipmap.ic_launcher;
        // From Lollipop on, small icons are drawn as a silhouette in a single color, so a separate
        // icon drawn for that is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            smallIcon = R.mipmap.ic_notification;
        }

        // The channel id must match the one in createChannel. On Android O and newer, the
        // channel's importance, sound and lights apply in place of the priority, sound and lights
        // set on this builder.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "CERBA_NOTIFICATION_CHANNEL_DEFAULT")
                .setContentIntent(intent) // Set the intent that will fire when the user taps the notification
                .setAutoCancel(true) // Automatically cancels the notification when the user taps it.
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setTicker(title)
                .setSound(defaultSoundUri)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setLights(ContextCompat.getColor(context, R.color.colorAccent), 600, 600)
                .setCategory("reminder")
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setDefaults(Notification.DEFAULT_SOUND);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId /* ID of notification */, builder.build());
    }

    /**
     * Returns null below Android O; registerChannel makes the same version check before calling
     * it.
     */
    private static NotificationChannel createChannel(Context context) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) { // Notification channels API is only available in Android O+.
            return null;
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String name = context.getString(R.string.app_name);

        // IMPORTANCE_HIGH lets notifications appear as heads-up banners; once created, a channel's
        // importance can only be changed by the user.
        NotificationChannel notificationChannel = new NotificationChannel("CERBA_NOTIFICATION_CHANNEL_DEFAULT", name, NotificationManager.IMPORTANCE_HIGH);

        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(ContextCompat.getColor(context, R.color.colorAccent));
        notificationChannel.enableVibration(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationChannel.setShowBadge(true);
        notificationChannel.setSound(defaultSoundUri, null);

        return notificationChannel;
    }

    /**
     * Calling this again is harmless, since creating a channel with an existing id only updates
     * its name and description.
     */
    public static void initChannels(Context context) {
        registerChannel(context);
    }

    private static NotificationChannel registerChannel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) { // Notification channels API is only available in Android O+.
            return null;
        }

        NotificationChannel channel = NotificationHelper.createChannel(context);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
        return channel;
    }

    public static void scheduleNextReminder(Context context){
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent notificationIntent = new Intent("android.media.action.DISPLAY_NOTIFICATION");
        notificationIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // The receiver shows the reminder only for an intent that carries the analysis id.
        notificationIntent.putExtra("EXTRA_ANALYSIS_ID", AppPreferences.instance.getFeedbackId());
        // FLAG_UPDATE_CURRENT puts the latest feedback id into an existing matching PendingIntent
        // instead of keeping the old extra.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar calendar = Calendar.getInstance();
        // Example: a call at 09:15 sets the alarm for 09:15 the next day; adding to DAY_OF_YEAR
        // carries over into the next year at year end.
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        // RTC does not wake the device; if it is asleep, the broadcast is delivered when it next
        // wakes.
        alarmManager.setExact(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);
    }

    public static void cancelReminder(Context context){
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent notificationIntent = new Intent("android.media.action.DISPLAY_NOTIFICATION");
        notificationIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // Extras are not part of intent matching, so this intent without the analysis id still
        // matches the one that scheduleNextReminder stored.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes a notification shown with id 1; a reminder posted under another id stays.
        notificationManager.cancel(1);
    }
}
