package com.lornetor.teachainworld.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for prices and amounts.
 */
public class BigDecimalUtils {

    /**
     * v1 * v2 computed on the two values' decimal strings.
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }
}
