package com.dorlevia.commonlibrary.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on amounts (prices come as doubles, in yuan or in fen). A missing
 * amount counts as zero.
 */
public class MoneyUtils {
    public static double add(Double a, Double b) {
        return decimal(a).add(decimal(b)).doubleValue();
    }

    public static double subtract(double a, double b) {
        return decimal(a).subtract(decimal(b)).doubleValue();
    }

    /**
     * a / b rounded half up to two decimals, e.g. fen to yuan with b = 100.
     */
    public static double divide(Double a, double b) {
        return decimal(a).divide(decimal(b), 2, RoundingMode.HALF_UP).doubleValue();
    }

    private static BigDecimal decimal(Double value) {
        return value == null ? BigDecimal.ZERO : BigDecimal.valueOf(value);
    }
}
