/*
 * Lazily builds one shared number format for the default locale, with at most two fraction digits,
 * half-even rounding and a space as the grouping separator. Example: 1234.567 prints as "1 234.57"
 * in an English locale and "1 234,57" in a French one.
 */
package com.belnelor.patient.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class NumberFormatter {

    private static NumberFormat formatter;

    public static NumberFormat getFormatter() {
        // The locale is captured on the first call; later changes to the default locale do not
        // affect the cached format.
        if (formatter == null) {
            DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance();
            df.setRoundingMode(RoundingMode.HALF_EVEN);
            df.setMinimumFractionDigits(0);
            df.setMaximumFractionDigits(2);
            df.setMinimumIntegerDigits(1);
            df.setParseIntegerOnly(false);
            df.setGroupingUsed(true);
            DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
            dfs.setGroupingSeparator(' ');
            df.setDecimalFormatSymbols(dfs);
            formatter = df;
        }
        return formatter;
    }

}
