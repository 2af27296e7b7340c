/*
 * Converts between epoch milliseconds and text in a few fixed patterns, and builds countdown and
 * how-long-ago texts. Every formatter goes through format and every parser through parse. Each
 * call builds a fresh SimpleDateFormat in the device's default time zone, so no formatter is
 * shared between threads. today, tomorrow and toMillis join the two sides by turning now() into a
 * date string, which toMillis parses back.
 */
package com.sk.weichat.util;

import android.content.Context;

import com.sk.weichat.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 * <p>
 * All times are epoch milliseconds. Dates are written "yyyy-MM-dd", clock times "HH:mm". Text
 * that cannot be parsed gives 0.
 */
public class TimeUtil {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_MINUTE = "yyyy-MM-dd HH:mm";
    private static final String HOUR_MINUTE = "HH:mm";

    /**
     * DAY is always exactly 24 hours, so date arithmetic with it does not follow daylight-saving
     * shifts.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    // ---- now ----

    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Today's date, "yyyy-MM-dd".
     */
    public static String today() {
        return formatDate(now());
    }

    public static String tomorrow() {
        // Adding one DAY and keeping only the date gives the next calendar date; for example,
        // 23:59 on the 5th gives the 6th.
        return formatDate(now() + DAY);
    }

    // ---- formatting ----

    /**
     * "yyyy-MM-dd"; null gives "".
     */
    public static String formatDate(Long millis) {
        return format(millis, DATE);
    }

    /**
     * "yyyy-MM-dd HH:mm"; null gives "".
     */
    public static String formatTime(Long millis) {
        return format(millis, DATE_MINUTE);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"; null gives "".
     */
    public static String formatDateTime(Long millis) {
        return format(millis, DATE_TIME);
    }

    /**
     * "HH:mm"; null gives "".
     */
    public static String formatHourMinute(Long millis) {
        return format(millis, HOUR_MINUTE);
    }

    /**
     * Time left as "mm:ss", or "H:mm:ss" from one hour on; a negative span counts as zero.
     */
    public static String formatCountdown(long millis) {
        // Example: 3725000 ms is 3725 s, which gives hours 1, minutes 2 and secs 5, shown as
        // "1:02:05", while 65000 ms gives "01:05". Leftover milliseconds are dropped, so 1999 ms
        // shows "00:01".
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        // Hours are not zero-padded, so 12 hours shows "12:00:00" and 100 hours shows "100:00:00".
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    /**
     * How long ago: under a minute "刚刚", then minutes, hours, days (up to 30), and after that the
     * date.
     */
    public static String getFriendlyTimeDesc(Context context, long millis) {
        // A time in the future gives a negative ago, which falls into the first branch and reads
        // as just now.
        long ago = now() - millis;
        if (ago < MINUTE) {
            return context.getString(R.string.utils_time_just_now);
        } else if (ago < HOUR) {
            // Integer division rounds down, so 119 seconds ago is 1 minute, and 59 minutes 59
            // seconds is 59 minutes.
            return context.getString(R.string.utils_time_minutes_ago, (int) (ago / MINUTE));
        } else if (ago < DAY) {
            return context.getString(R.string.utils_time_hours_ago, (int) (ago / HOUR));
        } else if (ago < 30 * DAY) {
            // The day count runs from 1 to 29. From 30 days on, the date itself is shown; for
            // example, 45 days ago gives that day's "yyyy-MM-dd".
            return context.getString(R.string.utils_time_days_ago, (int) (ago / DAY));
        }
        return formatDate(millis);
    }

    // ---- parsing ----

    /**
     * "yyyy-MM-dd" to millis at the start of that day.
     */
    public static long parseDate(String date) {
        return parse(date, DATE);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to millis.
     */
    public static long parseDateTime(String dateTime) {
        return parse(dateTime, DATE_TIME);
    }

    /**
     * The moment a clock time "HH:mm" falls on the given date "yyyy-MM-dd"; a null date means
     * today.
     */
    public static long toMillis(String date, String time) {
        // Date and time are joined with one space to match "yyyy-MM-dd HH:mm", so date D and
        // "08:30" become "D 08:30". Parsing reads only the prefix it needs, so "08:30:15" still
        // works. A null time turns into the text "null", fails to parse and gives 0.
        return parse((date == null ? today() : date) + " " + time, DATE_MINUTE);
    }

    static String format(Long millis, String pattern) {
        if (millis == null) {
            return "";
        }
        // Locale.CHINA affects only locale-sensitive fields, and all these patterns are numeric.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    static long parse(String text, String pattern) {
        if (text == null) {
            return 0;
        }
        try {
            // Text is trimmed first, and anything after the pattern's last field is ignored.
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing; for example, month 13 becomes January of the next year.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
