package com.belnelor.patient.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formatters are shared statically and use the default locale as it was when the class was loaded.
 * SimpleDateFormat is not thread-safe, so these methods should not be called from several threads
 * at once.
 */
public class DateFormatter {

    private static DateFormat shortDateFormat;
    private static DateFormat rfc1123Format;
    private static DateFormat durationFormat;

    static {
        // Several of these formats are built and then thrown away; only the assigned ones are
        // used.
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT);
        DateFormat.getDateInstance(DateFormat.MEDIUM);
        shortDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        new SimpleDateFormat("EEEE dd/MM", Locale.getDefault());
        rfc1123Format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.getDefault());
        new SimpleDateFormat("EEEE d MMMM yyyy", Locale.getDefault());
        new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
        new SimpleDateFormat("EEEE", Locale.getDefault());
        new SimpleDateFormat("HH:mm", Locale.getDefault());
        // Formats a Date as minutes and seconds; for example, 125000 ms gives "2m05s". Durations
        // of one hour or more wrap around.
        durationFormat = new SimpleDateFormat("m'm'ss's'", Locale.getDefault());
        durationFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static String formatRfc1123(Date source) {
        return rfc1123Format.format(source);
    }

    public static String formatDuration(Date duration) {
        return durationFormat.format(duration);
    }

    public static String formatDate(Date originalData) {
        return shortDateFormat.format(originalData);
    }
}
