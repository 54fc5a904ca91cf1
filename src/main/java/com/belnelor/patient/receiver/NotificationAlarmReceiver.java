/*
 * Turns an alarm broadcast into a local feedback reminder. onReceive reads the analysis id from
 * the extras and stops on a missing intent, missing extras or a negative id. Otherwise it runs
 * Dagger injection on the receiver and shows reminder 1, titled with the app name and carrying the
 * feedback rating text. Tapping the reminder opens HomeActivity with the event type FEEDBACK in
 * its extras, through the intent built by createFeedbackPendingIntent.
 */
package com.belnelor.patient.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belnelor.patient.R;
import com.belnelor.patient.ui.activity.HomeActivity;
import com.belnelor.patient.util.NotificationHelper;

import dagger.android.AndroidInjection;

public class NotificationAlarmReceiver extends BroadcastReceiver {

    /**
     * Builds the feedback PendingIntent with request code 124. FLAG_CANCEL_CURRENT replaces any
     * earlier intent with that code and extras.
     */
    private PendingIntent createFeedbackPendingIntent(Context context) {
        Intent notificationIntent = new Intent(context, HomeActivity.class);
        notificationIntent.putExtra("INTENT_NOTIFICATION_EVENT_TYPE", "FEEDBACK");
        return PendingIntent.getActivity(context, 124, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    @Override
    public void onReceive(Context context, Intent sourceIntent) {
        if (sourceIntent == null || sourceIntent.getExtras() == null)
            return;

        // getLong returns 0 when the key is absent, so extras without an analysis id still pass
        // the negative check and show the reminder.
        long analysisId = sourceIntent.getExtras().getLong("EXTRA_ANALYSIS_ID");
        if (analysisId < 0) {
            return;
        }
        // Injection runs only after both early returns, so dropped broadcasts never inject.
        AndroidInjection.inject(this, context);
        if (analysisId >= 0) {
            // Id 1 is the notification NotificationHelper.cancelReminder clears.
            NotificationHelper.showReminder(context, 1, createFeedbackPendingIntent(context),
                    context.getString(R.string.app_name), context.getString(R.string.feedback_page_rating_global_journey));
        }
    }
}
