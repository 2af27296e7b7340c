package com.sk.weichat.ui.mucfile;

import com.sk.weichat.util.PriceFormatter;

public class FormatUtil {

    /**
     * At most two decimals, trailing zeros dropped.
     */
    public static String formatNumber(double value) {
        return PriceFormatter.format(value);
    }
}
