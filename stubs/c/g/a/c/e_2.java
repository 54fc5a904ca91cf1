/* Stand-in for the push SDK that the app names only by its shrunk names c.g.a.* (not served, not identifiable):
   the error a failed registration reports; the stand-in's registrations do not fail. */
package c.g.a.c;

public class e_2 extends Exception {
}
