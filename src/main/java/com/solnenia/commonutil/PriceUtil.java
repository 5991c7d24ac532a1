package com.solnenia.commonutil;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money sums done in decimal, so 10.1 - 0.2 gives 9.9 and not 9.900001.
 */
public class PriceUtil {
    private PriceUtil() {
    }

    public static float subtract(float a, float b) {
        return new BigDecimal(Float.toString(a)).subtract(new BigDecimal(Float.toString(b))).floatValue();
    }

    /**
     * Points times the money one point is worth, rounded to the cent: 250 points at 0.01 give 2.5.
     */
    public static float pointsToMoney(long points, float rate) {
        return BigDecimal.valueOf(points).multiply(new BigDecimal(Float.toString(rate)))
                .setScale(2, RoundingMode.HALF_UP).floatValue();
    }
}
