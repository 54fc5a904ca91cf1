/* Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): the service the messaging platform hands
   each push message to, through onMessageReceived. It binds to nothing. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
