/* Stand-in for the push SDK that the app names only by its shrunk names c.g.a.* (not served, not identifiable):
   hears how a registration of user preferences went. */
package c.g.a.e;

import c.g.a.c.e_2;
import c.g.a.f.c_2;

public interface b_2 {
    void onUserPreferencesUpdate(String caller, c_2 userPreferences);

    void onUserPreferencesError(c_2 userPreferences, e_2 error);
}
