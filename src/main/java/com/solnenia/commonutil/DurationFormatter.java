package com.solnenia.commonutil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Durations as clock text ("05:09", "1:02:03") or as a number with a unit ("1.5", "小时").
 */
public class DurationFormatter {
    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;

    private DurationFormatter() {
    }

    /**
     * A player position in milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String format(long millis) {
        long total = Math.max(0, millis) / SECOND;
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        long seconds = total % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Seconds by a pattern of the fields HH, MM and SS, each two digits at least, e.g. 3475 with
     * "MM:SS" gives "57:55". The largest field present takes what the missing larger ones would
     * hold, so 3725 with "MM:SS" gives "62:05".
     */
    public static String format(long seconds, String pattern) {
        long rest = Math.max(0, seconds);
        boolean hasHours = pattern.contains("HH");
        boolean hasMinutes = pattern.contains("MM");
        long hours = 0;
        if (hasHours) {
            hours = rest / 3600;
            rest %= 3600;
        }
        long minutes = 0;
        if (hasMinutes) {
            minutes = rest / 60;
            rest %= 60;
        }
        return pattern.replace("HH", String.format(Locale.US, "%02d", hours))
                .replace("MM", String.format(Locale.US, "%02d", minutes))
                .replace("SS", String.format(Locale.US, "%02d", rest));
    }

    /**
     * The duration in its largest whole unit, as { number, unit }: hours from one hour on,
     * minutes from one minute on, else seconds. The number has at most the given decimals,
     * rounded half up, trailing zeros dropped: 5400000 with 1 gives { "1.5", hourUnit }.
     */
    public static String[] format(long millis, int decimals, String secondUnit, String minuteUnit,
                                  String hourUnit) {
        long value = Math.max(0, millis);
        long unitMillis;
        String unit;
        if (value >= HOUR) {
            unitMillis = HOUR;
            unit = hourUnit;
        } else if (value >= MINUTE) {
            unitMillis = MINUTE;
            unit = minuteUnit;
        } else {
            unitMillis = SECOND;
            unit = secondUnit;
        }
        BigDecimal number = BigDecimal.valueOf(value)
                .divide(BigDecimal.valueOf(unitMillis), Math.max(0, decimals), RoundingMode.HALF_UP);
        String text = number.signum() == 0 ? "0" : number.stripTrailingZeros().toPlainString();
        return new String[]{text, unit};
    }

    /**
     * The duration split into whole units from the largest non-zero one down to the smallest
     * level asked for (0 seconds, 1 minutes, 2 hours), as { number, unit, number, unit, ... }:
     * 5430000 with level 0 gives { "1", hourUnit, "30", minuteUnit, "30", secondUnit }. A
     * duration under the smallest unit gives { "0", thatUnit }.
     */
    public static String[] splitDuration(long millis, int smallestLevel, String secondUnit,
                                         String minuteUnit, String hourUnit) {
        long total = Math.max(0, millis) / SECOND;
        long[] values = {total % 60, total % 3600 / 60, total / 3600};
        String[] units = {secondUnit, minuteUnit, hourUnit};
        int lowest = Math.max(0, Math.min(2, smallestLevel));
        int highest = lowest;
        for (int level = 2; level > lowest; level--) {
            if (values[level] > 0) {
                highest = level;
                break;
            }
        }
        List<String> parts = new ArrayList<>();
        for (int level = highest; level >= lowest; level--) {
            parts.add(String.valueOf(values[level]));
            parts.add(units[level]);
        }
        return parts.toArray(new String[0]);
    }
}
