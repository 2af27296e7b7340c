/*
 * Converts between epoch milliseconds and date text by handing TimeUtil one of three patterns. The
 * withTime flag picks the day or the minute pattern, and dotted dates have a parse of their own.
 */
package com.sk.weichat.util;

/**
 * 日期与毫秒互转
 * <p>
 * withTime picks the form: true "yyyy-MM-dd HH:mm", false "yyyy-MM-dd". Null millis give "", text
 * that cannot be parsed gives 0.
 */
public class DateUtil {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_MINUTE = "yyyy-MM-dd HH:mm";
    private static final String DOT_DATE = "yyyy.MM.dd";

    private static String pattern(boolean withTime) {
        return withTime ? DATE_MINUTE : DATE;
    }

    public static String formatDate(Long millis, boolean withTime) {
        return TimeUtil.format(millis, pattern(withTime));
    }

    /**
     * Formatting drops what the pattern has no field for, so text from formatDate parses back to
     * the start of that day or minute, not to the original millis.
     */
    public static long parseDate(String text, boolean withTime) {
        return TimeUtil.parse(text, pattern(withTime));
    }

    /**
     * "yyyy.MM.dd" to millis at the start of that day.
     */
    public static long parseDotDate(String text) {
        return TimeUtil.parse(text, DOT_DATE);
    }
}
