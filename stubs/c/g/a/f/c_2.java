/* Stand-in for the push SDK that the app names only by its shrunk names c.g.a.* (not served, not identifiable):
   a user's push preferences: the user id, the quiet time and the tags the user subscribes to. */
package c.g.a.f;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final String userId;
    public b_2 quietTime;
    public List<String> tags = new ArrayList<>();

    public c_2(String userId) {
        this.userId = userId;
    }

    public void a(b_2 quietTime) {
        this.quietTime = quietTime;
    }

    public void a(List<String> tags) {
        this.tags = tags;
    }
}
