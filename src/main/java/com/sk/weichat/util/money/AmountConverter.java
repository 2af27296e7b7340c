/*
 * A thin front for NumberFormatter. Each method passes the amount string straight through, and
 * only formatDisplay adds its own guard for null.
 */
package com.sk.weichat.util.money;

import com.sk.weichat.util.NumberFormatter;

/**
 * 金额在元与分之间的转换
 */
public class AmountConverter {

    /**
     * A yuan amount with two decimals, half up: "12.3" gives "12.30"; null or unreadable text
     * gives "0.00".
     */
    public static String format(String amount) {
        return NumberFormatter.formatTwoFromString(amount);
    }

    /**
     * A yuan amount in whole fen: "12.3" gives "1230".
     */
    public static String toFenString(String amount) {
        return NumberFormatter.toCents(amount);
    }

    /**
     * A transfer amount in fen shown in yuan: "1234" gives "12.34".
     */
    public static String formatDisplay(String fen) {
        // Null gives "" here rather than "0.00", so a missing amount shows nothing.
        return fen == null ? "" : NumberFormatter.centsToYuan(fen);
    }
}
