package com.solnenia.commonutil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Numbers as the screens show them: rounded half up to two decimals.
 */
public class NumberUtil {
    private NumberUtil() {
    }

    private static String format(float value, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        // Through the float's own decimal text, so 0.125f rounds as 0.125 and not 0.12499999.
        return format.format(new BigDecimal(Float.toString(value)));
    }

    /**
     * At most two decimals, trailing zeros dropped: 10.0 gives "10", 9.9 "9.9", 0.126 "0.13".
     */
    public static String format(float value) {
        return format(value, "0.##");
    }

    /**
     * A price with exactly two decimals: 10 gives "10.00", 9.9 "9.90".
     */
    public static String formatPrice(float value) {
        return format(value, "0.00");
    }

    /**
     * Thousands grouped, at most two decimals: 12345.5 gives "12,345.5", 37.5 "37.5".
     */
    public static String formatNumber(float value) {
        return format(value, "#,##0.##");
    }
}
