package com.solnenia.commonutil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text with SimpleDateFormat patterns, in the device's time zone. Times are
 * milliseconds since the epoch.
 */
public class DateUtil {
    private DateUtil() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String formatTime(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * The time the text names, or 0 when it does not match the pattern.
     */
    public static long parse(String text, String pattern) {
        if (text == null) return 0;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
