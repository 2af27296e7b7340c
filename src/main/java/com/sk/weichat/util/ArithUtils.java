package com.sk.weichat.util;

/**
 * Exact decimal arithmetic on amounts (no binary rounding error): 0.1 + 0.2 gives 0.3.
 */
public class ArithUtils {

    public static double add(double a, double b) {
        return BigDecimalUtils.add(a, b);
    }

    public static double sub(double a, double b) {
        return BigDecimalUtils.subtract(a, b);
    }

    public static double mul(double a, double b) {
        return BigDecimalUtils.multiply(a, b);
    }

    /**
     * Four decimals, half up; 0 when dividing by 0.
     */
    public static double div(double a, double b) {
        return BigDecimalUtils.divideDefault(a, b);
    }
}
