/* Stand-in for the push SDK that the app names only by its shrunk names c.g.a.* (not served, not identifiable):
   the SDK's client, one per process (d()). It keeps the user preferences the app registers (c(): unregister drops
   them) and the notification payloads the app hands it when the user opens one; there is no push server. */
package c.g.a;

import c.g.a.f.c_2;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    /** The registered preferences, or null when no user is registered. */
    public c_2 preferences;
    /** The payloads of the notifications opened, in order. */
    public final List<RemoteMessage> opened = new ArrayList<>();

    public static b_2 d() {
        return INSTANCE;
    }

    /** Registers (or updates) the user's preferences; the callback hears the user id and the preferences kept. */
    public synchronized void a(c_2 userPreferences, c.g.a.e.b_2 callback) {
        preferences = userPreferences;
        callback.onUserPreferencesUpdate(userPreferences.userId, userPreferences);
    }

    /** Unregisters: the preferences are dropped. */
    public synchronized void c() {
        preferences = null;
    }

    /** Takes the payload of a notification the user opened. */
    public synchronized void a(RemoteMessage message) {
        opened.add(message);
    }
}
