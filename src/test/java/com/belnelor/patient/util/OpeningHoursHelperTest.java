/*
 * Checks OpeningHoursHelper on laboratories from Labs. getStatusForDay gives the open/closed
 * status at a given time of the current day, and buildDisplayRanges groups days with equal hours
 * into labels, either for the regular days or for the PCR days.
 */
package com.belnelor.patient.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Pair;

import org.robolectric.RuntimeEnvironment;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Contact;
import com.belnelor.patient.model.Laboratory;
import com.belnelor.patient.model.Laboratory.LaboratoryStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OpeningHoursHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Today's date at the given hour and minute; the seconds come from the current time.
     */
    private static Calendar today(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar;
    }

    /**
     * Fills all seven regular days with the same schedule, so the result doesn't depend on which
     * weekday the test runs; the PCR slots stay null.
     */
    private static LaboratoryStatus status(Contact schedule, int hour, int minute) {
        Contact[] days = new Contact[7];
        java.util.Arrays.fill(days, schedule);
        return OpeningHoursHelper.getStatusForDay(Labs.week(days), today(hour, minute));
    }

    @Test
    public void statusFollowsTheDaySchedule() {
        Contact split = Labs.split();
        assertEquals(LaboratoryStatus.CLOSED, status(split, 7, 0));
        assertEquals(LaboratoryStatus.OPENED, status(split, 8, 30));
        // At 11:45 the morning range still has 15 minutes to run, which counts as closing soon;
        // 17:45 does the same for the afternoon.
        assertEquals(LaboratoryStatus.CLOSING_SOON, status(split, 11, 45));
        // 12:30 falls in the lunch gap between the two ranges of a split day.
        assertEquals(LaboratoryStatus.CLOSED, status(split, 12, 30));
        assertEquals(LaboratoryStatus.OPENED, status(split, 14, 30));
        assertEquals(LaboratoryStatus.CLOSING_SOON, status(split, 17, 45));
        assertEquals(LaboratoryStatus.CLOSED, status(split, 18, 30));
    }

    @Test
    public void continuousDayStaysOpenAtNoonAndNoScheduleIsClosed() {
        assertEquals(LaboratoryStatus.OPENED, status(Labs.continuous("08:00", "18:00"), 12, 30));
        // A day without a schedule counts as closed at any time.
        assertEquals(LaboratoryStatus.CLOSED, status(null, 12, 30));
    }

    /**
     * Collects only each range's label, e.g. "Mon - Fri", and drops its schedule.
     */
    private List<String> ranges(Laboratory lab, boolean pcr) {
        List<String> labels = new ArrayList<>();
        for (Pair<String, Contact> range : OpeningHoursHelper.buildDisplayRanges(context, lab, pcr)) {
            labels.add(range.first);
        }
        return labels;
    }

    private String day(int res) {
        return context.getString(res);
    }

    @Test
    public void displayRangesGroupEqualDaysAndSkipClosedOnes() {
        Contact split = Labs.split();
        Contact saturday = Labs.continuous("08:00", "12:00");
        List<String> expected = new ArrayList<>();
        expected.add(day(R.string.date_monday_short) + " - " + day(R.string.date_friday_short));
        expected.add(day(R.string.date_saturday_short));
        // Monday to Friday share one schedule and make one label, Saturday's different hours get
        // their own, and Sunday is null so it is skipped.
        assertEquals(expected, ranges(Labs.week(split, split, split, split, split, saturday), false));

        // A single open day after a closed one keeps its own range.
        expected.set(0, day(R.string.date_monday_short) + " - " + day(R.string.date_thursday_short));
        assertEquals(expected, ranges(Labs.week(split, split, split, split, null, saturday), false));
    }

    @Test
    public void displayRangesOfPcrHoursUseTheEmergencyDays() {
        Contact pcr = Labs.continuous("07:00", "09:00");
        Contact[] days = new Contact[13];
        // Index 12 is the last PCR slot. The PCR days start at slot 7 with Monday, so 12 - 7 = 5
        // is Saturday.
        days[12] = pcr;
        List<String> expected = new ArrayList<>();
        expected.add(day(R.string.date_saturday_short));
        assertEquals(expected, ranges(Labs.week(days), true));
        // Asking for the regular days finds all seven null, so the list is empty.
        assertEquals(new ArrayList<String>(), ranges(Labs.week(days), false));
    }
}
