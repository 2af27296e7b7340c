package com.sk.weichat.util;

/**
 * 订单金额的小数处理(见 AmtDecimalTypeEnum)
 */
public class AmountUtils {

    /**
     * 四舍五入到分.
     */
    public static double round(double amount) {
        return NumberFormatter.roundTwoHalfUp(amount);
    }

    /**
     * 抹零到分: what lies below the fen is dropped.
     */
    public static double erase(double amount) {
        return NumberFormatter.floorTwoDecimals(amount);
    }
}
