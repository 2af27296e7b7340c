package com.sk.weichat.util;

public class MoneyUtil {

    /**
     * As PriceFormatter.format: at most two decimals, trailing zeros dropped.
     */
    public static String formatMoney(double amount) {
        return PriceFormatter.format(amount);
    }
}
