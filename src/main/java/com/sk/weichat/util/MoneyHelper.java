package com.sk.weichat.util;

public class MoneyHelper {

    public static double add(double a, double b) {
        return BigDecimalUtils.add(a, b);
    }

    public static double multiply(double a, double b) {
        return BigDecimalUtils.multiply(a, b);
    }
}
