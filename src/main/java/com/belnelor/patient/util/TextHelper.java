/*
 * Static text helpers for the UI: building spans that underline text or make a range clickable,
 * checking strings against digit-only and password patterns, and normalizing case and accents.
 * They also format times and weekday ranges and turn a string key into a resource text. The
 * methods keep no state, and the day and resource helpers read their strings through the passed
 * Context.
 */
package com.belnelor.patient.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Option;
import com.belnelor.patient.model.Report;

import java.text.Normalizer;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class TextHelper {

    /**
     * from and to are character offsets with to exclusive; EXCLUSIVE_EXCLUSIVE keeps text inserted
     * later at either edge outside the clickable range.
     */
    public static SpannableString createClickableSpan(String text, int from, int to, final ClickableSpan clickableSpan) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(clickableSpan, from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static boolean isDigitsOnly(String str) {
        // matches() needs the whole string to be one or more digits, so an empty string returns
        // false.
        final Pattern digitsPattern = Pattern.compile("\\d+");
        return digitsPattern.matcher(str).matches();
    }

    public static boolean isStrongPassword(String str) {
        // At least: a special char, a digit, a capital letter.
        final Pattern strongPassword = Pattern.compile("^(?=.*[A-Z])(?=.*\\d)(?=.*(_|[^\\w])).{6,}");
        // The lookaheads also accept an underscore as the special character, and .{6,} needs at
        // least six characters; "Abc1_x" matches, while "abc1_x" fails for lack of a capital.
        return strongPassword.matcher(str).matches();
    }

    public static String removeAccents(String text) {
        // Trims and lowercases first, then NFD splits an accented letter into a base letter plus a
        // combining mark, and every non-ASCII character is dropped, so "  Été " becomes "ete".
        text = text.trim().toLowerCase();
        return Normalizer.normalize(text, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");
    }

    public static SpannableString underline(String text) {
        SpannableString content = new SpannableString(text);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        return content;
    }

    public static String appendColon(String in) {
        // Puts a space before the colon: "Date" becomes "Date :".
        return in + " :";
    }

    /**
     * time is read as HHMM, and each part is zero-padded to two digits: 930 gives "09:30" and 1405
     * gives "14:05".
     */
    public static String formatTime(int time) {
        String first = String.format(Locale.getDefault(), "%02d", time / 100);
        String second = String.format(Locale.getDefault(), "%02d", time % 100);

        return first + ":" + second;
    }

    public static String capitalize(String s) {
        // Null and empty strings are returned unchanged; otherwise only the first character is
        // uppercased.
        if (s == null || s.length() == 0) {
            return s;
        }
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    public static String findOptionLabel(Report report, List<Option> optionList) {
        // Returns the label of the first option whose name equals the report's name, or null when
        // none matches.
        for (Option option : optionList) {
            if (option.getName().equals(report.getName()))
                return option.getLabel();
        }

        return null;
    }

    public static String getDayRange(Context context, int from, int to) {

        // Equal days give a single short name; otherwise the result is "from - to".
        if (from == to)
            return getShortDayName(context, from);

        return getShortDayName(context, from) + " - " + getShortDayName(context, to);
    }

    public static String getShortDayName(Context context, int day) {
        String text;
        // 0 is Monday through 5 for Saturday; 6 and any other value fall through to Sunday.
        switch (day) {
            case 0:
                text = context.getString(R.string.date_monday_short);
                break;
            case 1:
                text = context.getString(R.string.date_thuesday_short);
                break;
            case 2:
                text = context.getString(R.string.date_wednesday_short);
                break;
            case 3:
                text = context.getString(R.string.date_thursday_short);
                break;
            case 4:
                text = context.getString(R.string.date_friday_short);
                break;
            case 5:
                text = context.getString(R.string.date_saturday_short);
                break;
            default:
                text = context.getString(R.string.date_sunday_short);
                break;
        }
        return text;
    }

    public static String resolveStringResource(String stringKey, Context context) {
        String str = stringKey;

        try {
            String packageName = context.getPackageName();

            // getIdentifier returns 0 for an unknown name, and getString(0) then throws, so the
            // catch leaves the key itself as the result.
            int resId = context.getResources().getIdentifier(stringKey, "string", packageName);
            str = context.getString(resId);
        } catch (Exception ex) {
            // Unknown resource: fall back to the key itself
        }

        return str;
    }

}
