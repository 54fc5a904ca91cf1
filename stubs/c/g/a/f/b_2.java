/* Stand-in for the push SDK that the app names only by its shrunk names c.g.a.* (not served, not identifiable):
   a daily quiet time, from a start hour and minute to an end hour and minute, when no push is to disturb. */
package c.g.a.f;

public class b_2 {
    public final int startHour;
    public final int startMinute;
    public final int endHour;
    public final int endMinute;

    public b_2(int startHour, int startMinute, int endHour, int endMinute) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }
}
