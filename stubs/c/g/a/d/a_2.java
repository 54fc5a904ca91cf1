/* Stand-in for the push SDK that the app names only by its shrunk names c.g.a.* (not served, not identifiable):
   the SDK's messaging service. It hands each message the platform delivers (onMessageReceived) on to
   a(RemoteMessage), which the app's receiver overrides. */
package c.g.a.d;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class a_2 extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        a(message);
    }

    /** The SDK's own part in a received message: none here, there is no push server to acknowledge it to. */
    public void a(RemoteMessage message) {
    }
}
