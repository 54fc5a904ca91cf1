/* Stand-in for the push SDK that the app names only by its shrunk names c.g.a.* (not served, not identifiable):
   reads a push message's fields. */
package c.g.a;

import com.google.firebase.messaging.RemoteMessage;

public class a_2 {

    /** The value of the message's data field key, or null. */
    public static String a(RemoteMessage message, String key) {
        return message.getData().get(key);
    }
}
