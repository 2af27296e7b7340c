package com.sk.weichat.util;

public class TimeUtils {

    public static String formatTime(Long millis, boolean withTime) {
        return DateUtil.formatDate(millis, withTime);
    }

    public static long parseTime(String text, boolean withTime) {
        return DateUtil.parseDate(text, withTime);
    }
}
