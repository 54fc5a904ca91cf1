/*
 * Checks the pure helpers: DistanceUtils distance and formatting, the favourites-first order of
 * laboratories, and TimeUtils and DateFormatter results for dates and durations. Locale and time
 * zone are set where the output depends on them.
 */
package com.belnelor.patient.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Laboratory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DistanceAndTimeTest {

    @Test
    public void distanceIsMetresAndShownInKilometres() {
        // Luxembourg city to Esch-sur-Alzette, about 16.9 km.
        int metres = DistanceUtils.distanceMeters(49.6116, 6.1319, 49.4958, 5.9806);
        // The 16.5 to 17.3 km range allows for the distance formula used, and the actual metres
        // are the failure message.
        assertTrue(String.valueOf(metres), metres > 16500 && metres < 17300);

        Context context = RuntimeEnvironment.getApplication();
        // The US locale makes the decimal separator a point: 1250 m is 1.25 km, shown with one
        // decimal as 1.3.
        Locale.setDefault(Locale.US);
        assertEquals("1.3 " + context.getString(R.string.laboratories_distance_unit),
                DistanceUtils.formatDistance(context, 1250));
    }

    @Test
    public void favoriteLabsComeFirstThenTheNearest() {
        Laboratory far = Labs.week();
        far.setPosition(9000);
        Laboratory near = Labs.week();
        near.setPosition(500);
        Laboratory favoriteFar = Labs.week();
        favoriteFar.setFavorite(true);
        favoriteFar.setPosition(20000);
        List<Laboratory> labs = new ArrayList<>(Arrays.asList(far, near, favoriteFar));
        // A favourite sorts first even at 20000 m; the rest sort by ascending distance, 500 m
        // before 9000 m.
        Collections.sort(labs, DistanceUtils.favoritesFirst);
        assertEquals(Arrays.asList(favoriteFar, near, far), labs);
    }

    @Test
    public void monthsBetweenIgnoresOrderAndDays() {
        Calendar a = Calendar.getInstance();
        a.set(2024, Calendar.JANUARY, 31);
        Calendar b = Calendar.getInstance();
        b.set(2024, Calendar.FEBRUARY, 1);
        // 31 January to 1 February is one day apart but counts as one month, and swapping the
        // arguments gives the same result.
        assertEquals(1, TimeUtils.monthsBetween(a.getTime(), b.getTime()));
        assertEquals(1, TimeUtils.monthsBetween(b.getTime(), a.getTime()));
        b.set(2025, Calendar.MARCH, 1);
        // January 2024 to March 2025 is 12 + 2 = 14 months.
        assertEquals(14, TimeUtils.monthsBetween(a.getTime(), b.getTime()));
    }

    @Test
    public void durationIsMinutesAndSecondsInAnyTimeZone() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // Kolkata is offset by 5:30. A formatter that applied the zone would shift the
            // minutes, so the expected 125000 ms gives "2m05s", and 600000 ms gives "10m00s" with
            // padded seconds.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            assertEquals("2m05s", DateFormatter.formatDuration(new Date(125000)));
            assertEquals("10m00s", DateFormatter.formatDuration(new Date(10 * 60 * 1000)));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void shortDateIsDayMonthYear() {
        Calendar c = Calendar.getInstance();
        // Calendar months count from zero, so MARCH is the third month; the expected text is day
        // first, zero-padded: 05/03/2024.
        c.set(2024, Calendar.MARCH, 5, 10, 0);
        assertEquals("05/03/2024", DateFormatter.formatDate(c.getTime()));
    }
}
