package com.sk.weichat.util;

public class MoneyUtils {

    /**
     * As PriceFormatter.format: at most two decimals, trailing zeros dropped.
     */
    public static String format(double amount) {
        return PriceFormatter.format(amount);
    }
}
