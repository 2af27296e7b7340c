package com.sk.weichat.ui.mucfile;

import com.sk.weichat.util.PriceFormatter;

public class FormatUtil {

    /**
     * The time in the given pattern; null gives "".
     */
    public static String formatTime(Long millis, String pattern) {
        return TimeFormatter.format(millis, pattern);
    }

    /**
     * At most two decimals, trailing zeros dropped.
     */
    public static String formatNumber(double value) {
        return PriceFormatter.format(value);
    }
}
