package com.belnelor.patient.util;

import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * Difference between two dates in months
     *
     * @return difference
     */
    public static int monthsBetween(Date start, Date end) {
        // Puts the two dates in order, so the result is never negative. Days are ignored; for
        // example, Jan 31 to Feb 1 counts as 1 month.
        if (!start.before(end)) {
            Date temp = start;
            start = end;
            end = temp;
        }
        Calendar realStart = Calendar.getInstance();
        realStart.setTime(start);
        Calendar realEnd = Calendar.getInstance();
        realEnd.setTime(end);
        return (realEnd.get(Calendar.YEAR) - realStart.get(Calendar.YEAR)) * 12
                + realEnd.get(Calendar.MONTH) - realStart.get(Calendar.MONTH);
    }
    /**
     * Parse an "HH:mm" time of day into a Calendar set to today at that time,
     * optionally moved 30 minutes earlier.
     *
     * @return the Calendar
     */
    public static Calendar parseTimeOfDayShifted(String timeOfDay, boolean enable30MinShift) {
        // Keeps today's date and milliseconds, and only sets the hour, minute and second. Input
        // that is not in "H:m" form throws, either NumberFormatException or an array index error.
        Calendar result = Calendar.getInstance();
        String[] timeOfDaySplit = timeOfDay.split(":");
        result.set(Calendar.HOUR_OF_DAY, Integer.valueOf(timeOfDaySplit[0]));
        result.set(Calendar.MINUTE, Integer.valueOf(timeOfDaySplit[1]));
        result.set(Calendar.SECOND, 0);
        if (enable30MinShift) {
            // For example, "18:00" with the shift becomes 17:30 today; "00:10" becomes 23:40 on
            // the previous day.
            result.add(Calendar.MINUTE, -30);
        }
        return result;
    }

    public static Calendar parseTimeOfDay(String timeOfDay) {
        return parseTimeOfDayShifted(timeOfDay, false);
    }
}
