/*
 * Dagger-android injector contract for the broadcast receiver NotificationAlarmReceiver; its
 * nested abstract builder extends AndroidInjector.Builder and declares no members of its own.
 */
package com.belnelor.patient.injection.receiver;

import com.belnelor.patient.receiver.NotificationAlarmReceiver;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link NotificationAlarmReceiver}.
 */
public interface NotificationAlarmReceiverSubcomponent extends AndroidInjector<NotificationAlarmReceiver> {
    abstract class NotificationAlarmReceiverSubcomponentBuilder extends AndroidInjector.Builder<NotificationAlarmReceiver> {

    }
}
