package com.sk.weichat.util;

public class MoneyHelper {

    public static double add(double a, double b) {
        return BigDecimalUtils.add2(a, b);
    }

    public static double multiply(double a, double b) {
        return BigDecimalUtils.multiply2(a, b);
    }
}
