/*
 * Formats dates with three shared SimpleDateFormat instances built once in the static initializer,
 * all using the device's default locale; each public method wraps one of them.
 */
package com.belnelor.patient.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {

    private static DateFormat shortDateFormat;
    private static DateFormat rfc1123Format;
    private static DateFormat durationFormat;

    static {
        shortDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // Day and month names follow the default locale, and the Z offset follows the default time
        // zone.
        rfc1123Format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.getDefault());
        // Formats a Date as minutes and seconds; for example, 125000 ms gives "2m05s". Durations
        // of one hour or more wrap around.
        durationFormat = new SimpleDateFormat("m'm'ss's'", Locale.getDefault());
        // UTC keeps the device's zone offset out of a duration given as a Date of elapsed
        // milliseconds.
        durationFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static String formatRfc1123(Date source) {
        return rfc1123Format.format(source);
    }

    public static String formatDuration(Date duration) {
        return durationFormat.format(duration);
    }

    public static String formatDate(Date date) {
        return shortDateFormat.format(date);
    }
}
