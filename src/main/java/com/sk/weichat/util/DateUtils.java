/*
 * Converts between epoch instants, Date and Calendar values and display strings in many fixed
 * patterns, several with Chinese date characters and weekday names, and computes calendar
 * boundaries such as the start and end of a day, week, month, quarter or year. Each method builds
 * its own SimpleDateFormat or Calendar on every call and the class has no fields, so no state is
 * shared and no call order is required. Second-based inputs arrive as decimal strings and are
 * multiplied by 1000 to get milliseconds, while millisecond inputs are used directly. The boundary
 * methods build on startOfDay and endOfDay, which clamp a day to 00:00:00.000 and 23:59:59.999,
 * and on currentYear and currentMonth, whose month is 1-based. All results follow the device's
 * default time zone, and formatters built without a locale also follow its default locale.
 */
package com.sk.weichat.util;

import android.text.format.Time;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Only static and instance methods, no fields; chineseDateToSeconds, formatSecondsDashDateTime,
 * splitChineseDateParts, weekdayOfChineseDateTime and weekdayOfDashDateTime are not static, so
 * callers need a DateUtils instance for them.
 */
public class DateUtils {
    /**
     * 获取当前日期时间，格式为2014-02-21 11:15:59
     */
    public static String currentDateTime() {
        //2014-02-21 11:15:59
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Uses the default locale; currentDateTimeChinese produces the same pattern with
        // Locale.CHINA.
        Date date = new Date();
        String datetime = format.format(date);

        return datetime;
    }

    // 转换日期：2014年02月21日11时12分32秒 -> 秒
    public String chineseDateToSeconds(String datetime) {
        // The input must contain every unit character of the pattern, 年 through 秒, and is read in
        // the default time zone.
        String result = null;

        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);

        try {
            Date date = fromFormat.parse(datetime);
            // Dividing the millisecond value by 1000 gives whole seconds, e.g. 1392952352000
            // becomes "1392952352". A parse failure returns null.
            result = String.valueOf(date.getTime() / 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String formatChineseDate(long millis) {
        //yyyy年MM月dd日
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        // roundTripChineseDate first cuts the instant to whole seconds; the pattern then shows
        // only year, month and day, with month and day zero-padded to two digits.
        Date date = roundTripChineseDate(millis);
        String datetime = format.format(date);
        return datetime;
    }


    public static String formatChineseYearMonth(long millis) {
        //yyyy年MM月
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        // Same second-truncation path as formatChineseDate, keeping only year and month.
        Date date = roundTripChineseDate(millis);
        String datetime = format.format(date);
        return datetime;
    }

    public static String formatDotDate(long millis) {
        //yyyy.MM.dd
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        // Dotted form of formatChineseDate, so a day in March prints its month as 03 between the
        // dots.
        Date date = roundTripChineseDate(millis);
        String datetime = format.format(date);
        return datetime;
    }

    public static String formatDotYearMonth(long millis) {
        //yyyy.MM
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM", Locale.getDefault());
        // Keeps only year and month, separated by a dot.
        Date date = roundTripChineseDate(millis);
        String datetime = format.format(date);
        return datetime;
    }

    /**
     * MM月dd日
     */
    public static String formatChineseMonthDay(Date date) {
        // Formats the given Date as it is, with no truncation to seconds, in the default time
        // zone.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        String datetime = format.format(date);
        return datetime;
    }

    public static String formatMonthDayFromMillis(long millis) {
        //MM月dd日
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        // Takes milliseconds and goes through roundTripChineseDate, unlike formatChineseMonthDay,
        // which takes a Date.
        Date date = roundTripChineseDate(millis);
        String datetime = format.format(date);
        return datetime;
    }

    /**
     * 转换日期,精确到秒
     */
    public static Date roundTripChineseDate(long millis) {
        // Formatting to a pattern that stops at seconds and parsing it back drops the millisecond
        // part, so 1,234,567 ms comes back as 1,234,000 ms.
        String format = "yyyy年MM月dd日HH时mm分ss秒";

        try {
            Date date = new Date(millis);
            String stringDate = formatDate(date, format);
            //将格式化后的字符串转换为date
            Date newDate = parseDate(stringDate, format);
            return newDate;
        } catch (ParseException e) {
            // On ParseException the current time is returned, not the input instant.
            return new Date();
        }
    }

    //将date格式化为指定格式的字符串
    public static String formatDate(Date date, String format) {
        // No locale argument, so the default locale applies here and in parseDate, which keeps the
        // round trip in roundTripChineseDate on one locale.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String stringDate = sdf.format(date);
        return stringDate;
    }

    //将字符串解析为date对象
    public static Date parseDate(String stringDate, String pattern) throws ParseException {
        // Throws ParseException when the string does not match the pattern; roundTripChineseDate
        // relies on this to pick its fallback.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = sdf.parse(stringDate);
        return date;
    }

    // 获取当前日期,format如：yyyy-MM-dd-HH-mm-ss
    public static String currentDateTimeDashes() {
        // Dashes replace the colons in the time part; weekdayOfDashDateTime parses this exact
        // pattern.
        String format = "yyyy-MM-dd-HH-mm-ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        Date date = new Date();
        String newDate = sdf.format(date);
        return newDate;
    }

    // 转换日期：2014-02-21 11-15-59 -> 秒
    public static String dashDateTimeToSeconds(String dateTime) {
        String result = null;

        // Locale.CHINA fixes the text rules only; the time zone is still the device default.
        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.CHINA);

        try {
            Date date = fromFormat.parse(dateTime);
            // Same division by 1000 as chineseDateToSeconds, and null on a parse failure. The
            // time part uses dashes, as in 11-15-59, so colons will not parse.
            result = String.valueOf(date.getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    // 转换日期：按指定格式 -> 秒
    public static String patternDateToSeconds(String datetime, String pattern) {
        String result = null;

        // Any SimpleDateFormat pattern is accepted; an invalid pattern throws
        // IllegalArgumentException from this constructor, which sits outside the try, so it
        // reaches the caller instead of yielding null.
        SimpleDateFormat fromFormat = new SimpleDateFormat(pattern, Locale.CHINA);

        try {
            Date date = fromFormat.parse(datetime);
            // Same division by 1000 and null on failure; datetime must match the given pattern.
            result = String.valueOf(date.getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    // 格式化日期时间指定格式
    public static String formatSecondsChineseDateTime(String second) {
        String result = null;

        // Same pattern as chineseDateToSeconds reads, so the two convert back and forth at second
        // precision.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);

        Long time = Long.valueOf(second);
        // Long.valueOf above already rejects null or non-digit text with NumberFormatException;
        // Integer.parseInt also rejects values above 2147483647. The 1000L factor widens the int
        // to long before multiplying, so the millisecond product does not overflow.
        int i = Integer.parseInt(second);
        Date date = new Date(i * 1000L);
        result = formatter.format(date);

        return result;
    }

    // 格式化日期时间指定格式
    public static String formatSecondsDateTime(String second) {
        String result = null;

        // Same pattern as currentDateTime, so a stored seconds value and the current time print in
        // the same form.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

        Long time = Long.valueOf(second);
        // Same int-range limit on the seconds string as formatSecondsChineseDateTime.
        int i = Integer.parseInt(second);
        Date date = new Date(i * 1000L);
        result = formatter.format(date);

        return result;
    }

    // 格式化日期时间指定格式
    public static String formatSecondsChineseDateHm(String timeString) {
        String result = null;

        // Two spaces separate the date from the 24-hour time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm", Locale.CHINA);

        long time = Long.valueOf(timeString);
        int i = Integer.parseInt(timeString);
        Date date = new Date(i * 1000L);
        result = formatter.format(date);

        return result;
    }

    // 格式化日期时间指定格式
    public static String formatSecondsSlashDateHm(String timeString) {
        String result = null;

        // A comma with no space joins the slash-separated date and the HH:mm time.
        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy/MM/dd,HH:mm", Locale.CHINA);

        long time = Long.valueOf(timeString);
        int i = Integer.parseInt(timeString);
        Date date = new Date(i * 1000L);
        result = fromFormat.format(date);

        return result;
    }

    // 格式化日期时间指定格式
    public static String formatSecondsSlashDate(String timeString) {
        String result = null;

        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);

        // Unlike its siblings this reads the seconds only as a long, so values beyond int range
        // still format.
        long i = Long.valueOf(timeString);
        Date date = new Date(i * 1000L);
        result = fromFormat.format(date);

        return result;
    }

    // 格式化日期时间指定格式
    public static String formatSecondsHm(String timeString) {
        String result = null;

        // Only hour and minute on a 24-hour clock, in the default time zone.
        SimpleDateFormat fromFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);

        long time = Long.valueOf(timeString);
        int i = Integer.parseInt(timeString);
        Date date = new Date(i * 1000L);
        result = fromFormat.format(date);

        return result;
    }

    // 格式化日期时间指定格式
    public static String formatSecondsCompactDateHm(String timeString) {
        String result = null;

        // The date digits run together with no separators, followed by a space and HH:mm.
        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.CHINA);

        long time = Long.valueOf(timeString);
        int i = Integer.parseInt(timeString);
        Date date = new Date(i * 1000L);
        result = fromFormat.format(date);

        return result;
    }


    /**
     * Same int-range rule for the seconds string as the other seconds formatters, printed with
     * dashes and a 24-hour HH:mm.
     */
    public static String formatSecondsDashDateHm(String timeString) {
        String result = null;

        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        long time = Long.valueOf(timeString);
        int i = Integer.parseInt(timeString);
        Date date = new Date(i * 1000L);
        result = fromFormat.format(date);

        return result;
    }

    /**
     * 格式化日期时间为【日期 星期 时间】格式
     *
     * @param millis 毫秒时间戳
     * @return MM月dd日  周X  HH:mm
     */
    public static String formatMonthDayHmWeekday(long millis) {
        // '#' is not a pattern letter, so SimpleDateFormat keeps it literally and it serves as a
        // placeholder that the weekday name replaces; this method takes milliseconds, not seconds.
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日  #  HH:mm", Locale.CHINA);
        Date date = new Date(millis);
        String result = formatter.format(date).replaceAll("#", chineseWeekdayOf(millis));

        return result;
    }

    /**
     * 根据毫秒时间戳，返回中文的星期。
     */
    private static String chineseWeekdayOf(long millis) {
        // Calendar.DAY_OF_WEEK counts Sunday = 1 through Saturday = 7, so branch 1 maps to Sunday,
        // not Monday.
        Calendar c = Calendar.getInstance();
        Date date = new Date(millis);
        c.setTime(date);
        int weekDay = c.get(Calendar.DAY_OF_WEEK);
        String weekday;
        if (weekDay == 1) {
            weekday = "周日";
        } else if (weekDay == 2) {
            weekday = "周一";
        } else if (weekDay == 3) {
            weekday = "周二";
        } else if (weekDay == 4) {
            weekday = "周三";
        } else if (weekDay == 5) {
            weekday = "周四";
        } else if (weekDay == 6) {
            weekday = "周五";
        } else if (weekDay == 7) {
            weekday = "周六";
        } else {
            weekday = null;
        }
        return weekday;
    }

    /**
     * ISO 8601 Day Of Week.
     */
    public static int isoDayOfWeek(long millis) {
        try {
            Calendar c = Calendar.getInstance();
            Date date = new Date(millis);
            c.setTime(date);
            // Shifting Calendar's Sunday-first numbering down by one gives Monday = 1 through
            // Saturday = 6 and Sunday = 0, which the next check turns into 7.
            int weekDay = c.get(Calendar.DAY_OF_WEEK) - 1;
            if (weekDay == 0) {
                weekDay = 7;
            }
            return weekDay;
        } catch (Exception e) {
            e.printStackTrace();
            // 0 only comes from this path, since every real weekday maps to 1 through 7.
            return 0;
        }
    }

    // 格式化日期时间指定格式
    public String formatSecondsDashDateTime(String timeString) {
        // Output matches the pattern weekdayOfDashDateTime parses.
        String result = null;

        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);

        long time = Long.valueOf(timeString);
        int i = Integer.parseInt(timeString);
        Date date = new Date(i * 1000L);
        result = fromFormat.format(date);

        return result;
    }

    // 格式化日期时间指定格式
    public static String formatSecondsDashDate(String timeString) {
        String result = null;

        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        long time = Long.valueOf(timeString);
        // Same int-range rule as the other seconds formatters; only the dashed date is kept.
        int i = Integer.parseInt(timeString);
        Date date = new Date(i * 1000L);
        result = fromFormat.format(date);

        return result;
    }

    /**
     * Formats the seconds value and splits it on each of the six unit characters; String.split
     * drops the trailing empty string after 秒, so the array holds six numeric strings, year
     * through second.
     */
    public static String[] splitSecondsChineseParts(String timeString) {
        String result = null;
        String[] parts = null;

        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);

        long time = Long.valueOf(timeString);
        int i = Integer.parseInt(timeString);
        Date date = new Date(i * 1000L);
        result = fromFormat.format(date);

        parts = result.split("[年月日时分秒]");

        return parts;
    }

    // 毫秒字符串类型转指定格式的日期,format如：yyyy-MM-dd-HH-mm-ss，输入的毫秒如：1234
    public static String formatMillisString(String milString, String format) {
        String result = null;

        // Takes milliseconds, not seconds; Long.valueOf throws NumberFormatException on null or
        // non-numeric text, and the caller supplies the pattern.
        Date date = new Date(Long.valueOf(milString));

        SimpleDateFormat fromFormat = new SimpleDateFormat(format, Locale.CHINA);
        result = fromFormat.format(date);

        return result;
    }

    /**
     * Splits the caller's string as is, without parsing, so any text between unit characters comes
     * back unchanged; a null argument throws NullPointerException.
     */
    public String[] splitChineseDateParts(String datetime) {
        String[] parts = null;

        parts = datetime.split("[年月日时分秒]");

        return parts;
    }

    // 格式化日期，计算星期
    public static String weekdayOfSeconds(String timeString) {
        String result = null;

        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);

        long time = Long.valueOf(timeString);
        int i = Integer.parseInt(timeString);
        Date date = new Date(i * 1000L);
        result = fromFormat.format(date);

        Date d = null;
        int dayForWeek = 0;
        try {
            // Parsing the just-formatted string gives back the same instant to the second, so the
            // weekday is that of the seconds value; if parsing fails, dayForWeek stays 0 and null
            // is returned.
            d = fromFormat.parse(result);

            Calendar c = Calendar.getInstance();
            c.setTime(d);
            dayForWeek = c.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String dayString = null;

        // These names use 星期, while chineseWeekdayOf uses the shorter 周 form.
        if (dayForWeek == 1) {
            dayString = "星期日";
        } else if (dayForWeek == 2) {
            dayString = "星期一";
        } else if (dayForWeek == 3) {
            dayString = "星期二";
        } else if (dayForWeek == 4) {
            dayString = "星期三";
        } else if (dayForWeek == 5) {
            dayString = "星期四";
        } else if (dayForWeek == 6) {
            dayString = "星期五";
        } else if (dayForWeek == 7) {
            dayString = "星期六";
        }

        return dayString;
    }

    // 格式化日期指定格式加星期
    public static String formatSecondsWithWeekday(String milString, String format) {
        String result = null;

        // Appending "000" turns a seconds string into milliseconds for formatMillisString, e.g.
        // "1392952352" becomes "1392952352000", while weekdayOfDashSeconds gets the original
        // string, so milString must also fit Integer.parseInt.
        result = formatMillisString(milString + "000", format) + "  " + weekdayOfDashSeconds(milString);

        return result;
    }

    // 格式化日期，计算星期
    public static String weekdayOfDashSeconds(String timeString) {
        String result = null;

        // 格式化日期时间指定格式
        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);

        long time = Long.valueOf(timeString);
        int i = Integer.parseInt(timeString);
        Date date = new Date(i * 1000L);
        result = fromFormat.format(date);

        Date d = null;
        int dayForWeek = 0;
        try {
            // Same format-then-parse step as weekdayOfSeconds, only with the dashed pattern.
            d = fromFormat.parse(result);

            Calendar c = Calendar.getInstance();
            c.setTime(d);
            dayForWeek = c.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String dayString = null;

        if (dayForWeek == 1) {
            dayString = "星期日";
        } else if (dayForWeek == 2) {
            dayString = "星期一";
        } else if (dayForWeek == 3) {
            dayString = "星期二";
        } else if (dayForWeek == 4) {
            dayString = "星期三";
        } else if (dayForWeek == 5) {
            dayString = "星期四";
        } else if (dayForWeek == 6) {
            dayString = "星期五";
        } else if (dayForWeek == 7) {
            dayString = "星期六";
        }

        return dayString;
    }

    // 获取当前日期时间，格式为2014-02-21 11:15:59
    public static String currentDateTimeChinese() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = new Date();
        String datetime = format.format(date);

        return datetime;
    }


    // 获取日期时间，获得整时
    public static long timeOfDayMillis(int hour) {
        Calendar c = Calendar.getInstance();
        Date date = new Date();
        c.setTime(date);
        int min = 0;

        // The millisecond field is not reset, so the result keeps the current time's milliseconds;
        // an hour outside 0-23 rolls leniently, e.g. 24 gives 00:00 of the next day.
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, min);
        c.set(Calendar.HOUR_OF_DAY, hour);

        return (c.getTime()).getTime();
    }

    public String weekdayOfChineseDateTime(String datetime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);

        Date d = null;

        int dayForWeek = 0;
        try {
            // The input must match the full Chinese pattern; otherwise dayForWeek stays 0 and null
            // is returned.
            d = sdf.parse(datetime);
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            dayForWeek = c.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String dayString = null;

        if (dayForWeek == 1) {
            dayString = "星期日";
        } else if (dayForWeek == 2) {
            dayString = "星期一";
        } else if (dayForWeek == 3) {
            dayString = "星期二";
        } else if (dayForWeek == 4) {
            dayString = "星期三";
        } else if (dayForWeek == 5) {
            dayString = "星期四";
        } else if (dayForWeek == 6) {
            dayString = "星期五";
        } else if (dayForWeek == 7) {
            dayString = "星期六";
        }

        return dayString;
    }

    public String weekdayOfDashDateTime(String datetime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);

        Date d = null;

        int dayForWeek = 0;
        try {
            // Reads strings in the form produced by currentDateTimeDashes and
            // formatSecondsDashDateTime; a mismatch yields null.
            d = sdf.parse(datetime);
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            dayForWeek = c.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String dayString = null;

        if (dayForWeek == 1) {
            dayString = "星期日";
        } else if (dayForWeek == 2) {
            dayString = "星期一";
        } else if (dayForWeek == 3) {
            dayString = "星期二";
        } else if (dayForWeek == 4) {
            dayString = "星期三";
        } else if (dayForWeek == 5) {
            dayString = "星期四";
        } else if (dayForWeek == 6) {
            dayString = "星期五";
        } else if (dayForWeek == 7) {
            dayString = "星期六";
        }

        return dayString;
    }

    /**
     * Checks whether the current local time lies between hour1:00 and hour2:00 today, both ends
     * included, using android.text.format.Time values.
     */
    public static boolean isInHourRange(int hour1, int hour2) {
        long milliseconds = System.currentTimeMillis();
        Time t = new Time();
        t.set(milliseconds);

        Time t1 = new Time();
        t1.set(milliseconds);
        // Only hour and minute are replaced, so t1 and t2 keep today's date and the current
        // second.
        t1.hour = hour1;
        t1.minute = 0;

        Time t2 = new Time();
        t2.set(milliseconds);
        t2.hour = hour2;
        t2.minute = 0;
        // When hour1 is earlier, the window lies within one day, e.g. 9 and 18 accept 09:00
        // through 18:00.
        boolean b = t1.before(t2);
        if (b) {
            return !t.before(t1) && !t.after(t2);
        } else {
            // 跨天的时间段：起点前移一天
            Time t3 = new Time();
            // For a window across midnight such as 22 and 6, t3 is yesterday 22:00 and t4 is today
            // 22:00 again: 03:00 passes the first check, 23:30 passes the second, and 12:00 fails
            // both. Equal hours also land here and accept the whole day.
            t3.set(t1.toMillis(true) - 24 * 60 * 60 * 1000);
            Time t4 = new Time();
            t4.set(t3.toMillis(true) + 24 * 60 * 60 * 1000);

            if (!t.before(t3) && !t.after(t2)) {
                return true;
            }

            return !t.before(t4);
        }
    }


    /**
     * Uses Calendar to determine if two Date objects are the same day and
     * month.
     *
     * @param date1 first Date to compare
     * @param date2 second Date to compare
     * @return True if representing the same day, false if not
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // Compares year, month and day of month in the default time zone, so two instants a minute
        // apart across local midnight count as different days; both dates must be non-null.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        boolean sameDay = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);

        return sameDay;
    }

    /**
     * 转换日期：2014-02-22 08:51:56 -> 毫秒
     */
    public static String dateTimeToSeconds(String datetime) throws ParseException {
        // The result is milliseconds, with no division by 1000, unlike dashDateTimeToSeconds;
        // parse errors propagate as ParseException instead of returning null.
        String inputFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);

        Date date = sdf.parse(datetime);

        String millis = String.valueOf(date.getTime());

        return millis;
    }


    /**
     * 当天的开始时间
     */
    public static Date startOfToday() {
        // The calendar starts at the current instant in the default zone, and clearing every field
        // below the day gives local midnight.
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date endOfToday() {
        Calendar calendar = new GregorianCalendar();
        // 23:59:59.999 is the last millisecond of today.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    public static Date startOfYesterday() {
        Calendar calendar = new GregorianCalendar();
        // Calendar.add carries across month and year boundaries, so on the first of a month this
        // gives midnight on the last day of the previous month.
        calendar.setTime(startOfToday());
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTime();
    }

    public static Date endOfYesterday() {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(endOfToday());
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTime();
    }

    public static Date startOfLastWeekDay() {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(startOfToday());
        // Midnight exactly seven days back, on the same weekday as today.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        return calendar.getTime();
    }


    public static Date startOfThirtyDaysAgo() {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(startOfToday());
        // Thirty days back, not one calendar month, so the start shifts with month length.
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        return calendar.getTime();
    }

    public static Date endOfDayInstant() {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(endOfToday());
        // Adding zero days leaves endOfToday's value unchanged.
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        return calendar.getTime();
    }

    /**
     * 一周的开始日期
     */
    public static Date startOfWeek() {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int day = cal.get(Calendar.DAY_OF_WEEK);
        // Weeks here start on Monday: Sunday (1) is treated as 8 so that adding 2 - day moves back
        // to Monday, e.g. Wednesday (4) moves -2 days and Sunday moves -6.
        if (day == 1) {
            day += 7;
        }
        cal.add(Calendar.DATE, 2 - day);
        return startOfDay(cal.getTime());
    }

    /**
     * 一周的结束日期
     */
    public static Date endOfWeek() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(startOfWeek());
        // Six days after Monday is Sunday, clamped to its last millisecond.
        cal.add(Calendar.DAY_OF_WEEK, 6);
        return endOfDay(cal.getTime());
    }

    /**
     * 当月的开始日期
     */
    public static Date startOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // This set keeps the current time of day, which startOfDay then clears; currentMonth is
        // 1-based, hence the -1 for Calendar's 0-based months.
        calendar.set(currentYear(), currentMonth() - 1, 1);
        Date date = startOfDay(calendar.getTime());
        return date;
    }

    /**
     * 当月的结束日期
     */
    public static Date endOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(currentYear(), currentMonth() - 1, 1);
        // With day 1 set, getActualMaximum reads the current month's length, e.g. 29 for February
        // in a leap year.
        int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(currentYear(), currentMonth() - 1, day);
        return endOfDay(calendar.getTime());
    }

    /**
     * 相对当月偏移若干月的开始日期
     */

    public static Date startOfMonthOffset(int offset) {
        Calendar calendar = Calendar.getInstance();
        // Month values below 0 or above 11 roll over leniently, so January with offset -1 becomes
        // December of the previous year, and offset 12 becomes the same month next year.
        calendar.set(currentYear(), currentMonth() - 1 + offset, 1);
        Date date = startOfDay(calendar.getTime());
        return date;
    }

    /**
     * 相对当月偏移若干月的结束日期
     */
    public static Date endOfMonthOffset(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(currentYear(), currentMonth() - 1 + offset, 1);
        int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The day count comes from the same offset month at day 1, so this lands on that month's
        // last day before endOfDay clamps it.
        calendar.set(currentYear(), currentMonth() - 1 + offset, day);
        return endOfDay(calendar.getTime());
    }

    /**
     * 当年的开始日期
     */
    public static Date startOfYear() {
        Calendar calendar = Calendar.getInstance();
        // Year, month and day are set one field at a time, and startOfDay then clears the current
        // time of day.
        calendar.set(Calendar.YEAR, currentYear());
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return startOfDay(calendar.getTime());
    }

    /**
     * 当年的结束日期
     */
    public static Date endOfYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, currentYear());
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        return endOfDay(calendar.getTime());
    }

    /**
     * 获取指定日期的开始
     */
    public static Timestamp startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        // A null date leaves the calendar at now, so startOfDay(null) is today's midnight; the
        // Timestamp result is a Date subclass, so methods returning Date pass it on directly.
        if (date != null)
            calendar.setTime(date);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new Timestamp(calendar.getTimeInMillis());
    }

    /**
     * 获取指定日期的结束
     */
    public static Timestamp endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null)
            calendar.setTime(date);
        // 23:59:59 together with the 999 ms set next is the last millisecond of the day.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE), 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new Timestamp(calendar.getTimeInMillis());
    }

    public static Integer currentYear() {
        Date date = new Date();
        // The cast requires Calendar.getInstance to return a GregorianCalendar for the default
        // locale.
        GregorianCalendar gc = (GregorianCalendar) Calendar.getInstance();
        gc.setTime(date);
        return gc.get(Calendar.YEAR);
    }

    public static int currentMonth() {
        Date date = new Date();
        GregorianCalendar gc = (GregorianCalendar) Calendar.getInstance();
        gc.setTime(date);
        // Calendar.MONTH is 0-based, so adding 1 gives 1 for January through 12 for December;
        // callers such as startOfMonth subtract it again.
        return gc.get(Calendar.MONTH) + 1;
    }

    public static int daysBetween(Date startDate, Date endDate) {
        if (startDate == null || endDate == null)
            throw new IllegalArgumentException("getDiffDays param is null!");
        // Integer division truncates toward zero, so 47 hours counts as 1 day and -47 hours as -1;
        // the count is whole 24-hour spans, not calendar days.
        long diff = (endDate.getTime() - startDate.getTime())
                / (1000 * 60 * 60 * 24);
        return ((Long) diff).intValue();
    }

    public static long millisBetween(Date startDate, Date endDate) {
        // Positive when endDate is later; a null argument throws NullPointerException.
        long diff = endDate.getTime() - startDate.getTime();
        return diff;
    }

    public static Date laterOf(Date date1, Date date2) {
        // A null date stands for no value: the other date is returned, and two nulls give null.
        if (date1 == null)
            return date2;
        if (date2 == null)
            return date1;
        // Equal dates return date2.
        return date1.after(date2) ? date1 : date2;
    }

    public static Date earlierOf(Date date1, Date date2) {
        if (date1 == null)
            return date2;
        if (date2 == null)
            return date1;
        // Equal dates return date1.
        return date1.after(date2) ? date2 : date1;
    }

    /**
     * 将日期的月份设为所在季度的第一个月
     *
     * @param endDate 日期
     */
    public static Date startOfQuarter(Date endDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        // Maps each 0-based month to its quarter, 1 to 4; quarter * 3 - 3 gives the quarter's
        // first month, e.g. May (index 4) is quarter 2 and becomes index 3, April. Day of month
        // and time of day are kept.
        int[] months = {1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4};
        calendar.set(Calendar.MONTH,
                months[calendar.get(Calendar.MONTH)] * 3 - 3);
        return calendar.getTime();
    }

    /**
     * A null fromDate means now.
     */
    public static Date addDays(Date fromDate, int increment) {
        Calendar calendar = new GregorianCalendar();
        if (fromDate != null)
            calendar.setTime(fromDate);
        // Setting DAY_OF_MONTH past the month's length rolls leniently, e.g. day 30 plus 5 in a
        // 31-day month lands on the 4th of the next month; negative increments step back the same
        // way.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH)
                + increment);
        return calendar.getTime();
    }

    public static Date subtractDays(Date fromDate, int decrement) {
        Calendar calendar = new GregorianCalendar();
        // fromDate must be non-null here, unlike addDays.
        calendar.setTime(fromDate);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH)
                - decrement);
        return calendar.getTime();
    }

    /** 得到两个时间段内月份的所有日期 */

    public static List listDatesInRange(int beginYear, int beginMonth,
                                        int endYear, int endMonth, int step) {
        // Months here are 0-based Calendar months, unlike firstDayOfMonth's 1-based ones; each
        // element is the List returned by listDatesInMonth, so the result is a list of lists.
        List list = new ArrayList();
        if (beginYear == endYear) {
            for (int j = beginMonth; j <= endMonth; j++) {
                list.add(listDatesInMonth(beginYear, j, step));
            }
        } else {
            {
                // Across years this takes the rest of beginYear from beginMonth, every month of
                // the years in between, then months 0 through endMonth of endYear, e.g. beginMonth
                // 10 and endMonth 1 in consecutive years give months 10, 11, 0 and 1.
                for (int j = beginMonth; j < 12; j++) {
                    list.add(listDatesInMonth(beginYear, j, step));
                }

                for (int i = beginYear + 1; i < endYear; i++) {
                    for (int j = 0; j < 12; j++) {
                        list.add(listDatesInMonth(i, j, step));
                    }
                }
                for (int j = 0; j <= endMonth; j++) {
                    list.add(listDatesInMonth(endYear, j, step));
                }
            }
        }
        return list;
    }

    /** 得到该月中所有的日期，间隔step天 */

    public static List listDatesInMonth(int year, int month, int step) {
        List list = new ArrayList();

        // GregorianCalendar's month argument is 0-based, and the time is midnight.
        Calendar calendar = new GregorianCalendar(year, month, 1);

        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // step must be positive or the loop never ends. The loop stops before maxDay and the last
        // day is added once afterwards, so a 30-day month with step 7 gives days 1, 8, 15, 22, 29
        // and 30, and a 29-day month gives 1, 8, 15, 22 and 29 with no repeat.
        for (int i = 1; i < maxDay; i += step) {
            Date date = calendar.getTime();
            list.add(date);
            calendar.add(Calendar.DAY_OF_MONTH, step);
        }
        calendar = new GregorianCalendar(year, month, maxDay);
        Date date = calendar.getTime();
        list.add(date);
        return list;
    }

    /**
     * 获取一个月的第一天
     *
     * @param year  年
     * @param month 月
     */
    public static Date firstDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // month is 1-based here, and the time of day stays the current one, not midnight.
        cal.set(year, month - 1, 1);
        return cal.getTime(); // 当前月的开始时间
    }

    /**
     * 获取一个月的最后一天
     *
     * @param year  年
     * @param month 月
     */
    public static Date lastDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, 1);
        // The day count is read at day 1 of the requested month, and the time of day stays the
        // current one.
        int max = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        cal.set(year, month - 1, max);
        return cal.getTime(); // 当前月的结束时间
    }

    /**
     * 修改小时.
     */
    public static Date addHours(Date date, int hours) {
        date = date == null ? new Date() : date;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.HOUR is the 12-hour field; the lenient calendar carries a sum past 11 into
        // AM/PM and the day, e.g. adding 5 to 10 AM gives 3 PM. A null date means now.
        c.set(Calendar.HOUR, c.get(Calendar.HOUR) + hours);

        return c.getTime();
    }


    /**
     * 修改分钟.
     */
    public static Date addMinutes(Date date, int minutes) {
        date = date == null ? new Date() : date;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Lenient carry, e.g. minute 50 plus 20 becomes 10 past the next hour.
        c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) + minutes);

        return c.getTime();
    }

    /**
     * 修改秒.
     */
    public static Date addSeconds(Date date, int seconds) {
        date = date == null ? new Date() : date;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Lenient carry into minutes and beyond, e.g. second 45 plus 30 becomes 15 of the next
        // minute.
        c.set(Calendar.SECOND, c.get(Calendar.SECOND) + seconds);

        return c.getTime();
    }

    /**
     * 修改年.
     */
    public static Date addYears(Date date, int year) {
        date = date == null ? new Date() : date;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Because set is used, a February 29 moved to a non-leap year rolls on to March 1.
        c.set(Calendar.YEAR, c.get(Calendar.YEAR) + year);
        return c.getTime();
    }

    /**
     * 修改月.
     */
    public static Date addMonths(Date date, int month) {
        date = date == null ? new Date() : date;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Month overflow carries into the year, e.g. November plus 3 is February of the next year;
        // because set is used, a day past the new month's end rolls into the following month.
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) + month);
        return c.getTime();
    }

    /**
     * 修改月份天数.
     */
    public static Date addDayOfMonth(Date date, int day) {
        date = date == null ? new Date() : date;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Same lenient day arithmetic as addDays, with null meaning now.
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + day);
        return c.getTime();
    }

    /**
     * 比较日.
     */
    public static int compareDates(Date date1, Date date2) {

        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(date1);
        c2.setTime(date2);
        // Calendar.compareTo compares full millisecond instants, so two times on the same day
        // still differ; earlierByCalendar and laterByCalendar test the result against 1 and -1.
        return c1.compareTo(c2);
    }

    /**
     * 按日历比较，返回较早的日期
     */
    public static Date earlierByCalendar(Date date1, Date date2) {
        if (date1 == null)
            return date2;
        if (date2 == null)
            return date1;
        // date2 is returned only when date1 is later; equal dates give date1.
        if (1 == compareDates(date1, date2))
            return date2;
        if (-1 == compareDates(date1, date2)) {
        }
        return date1;
    }

    /**
     * 按日历比较，返回较晚的日期
     */
    public static Date laterByCalendar(Date date1, Date date2) {
        if (date1 == null)
            return date2;
        if (date2 == null)
            return date1;
        if (1 == compareDates(date1, date2))
            return date1;
        if (-1 == compareDates(date1, date2))
            return date2;
        // Equal dates give date1.
        return date1;
    }

    /**
     * 某月前一个月的最大天数,maxDayOfMonth(null, Calendar.DECEMBER)表示当年十一月份的天数
     *
     * @param date  当前日期
     * @param month 月份
     */
    public static int maxDayOfMonth(Date date, int month) {
        date = date == null ? new Date() : date;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // month is a 0-based Calendar constant; moving to its first day and back one day lands on
        // the previous month's last day, e.g. in a leap year Calendar.MARCH gives 29, and
        // Calendar.JANUARY gives 31 for the previous December.
        c.set(c.get(Calendar.YEAR), month, 1);
        c.add(Calendar.DAY_OF_MONTH, -1);

        return c.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * 格式化时间，根据两个毫秒数显示：1天后，1小时后，1分钟后过期
     *
     * @param currentTime  当前时间（毫秒）
     * @param validateTime 有效期时间（毫秒）
     */
    public static String formatSecondsDuration(long currentTime, long validateTime) {
        String formatString = "";

        long result_day = 0;
        long result_hour = 0;
        long result_minute = 0;

        long diff = 0;

        if (currentTime < validateTime) {
            diff = validateTime - currentTime;
        } else {
            diff = 0;
        }

        // A validity time already passed leaves diff at 0. Only the largest nonzero unit is shown,
        // e.g. 90,061,000 ms is 1 day 1 h 1 min 1 s and yields "1天后过期". Anything under one
        // minute, or already passed, yields "已过期".
        result_day = diff / (1000 * 60 * 60 * 24);
        // The hour and minute are what remains after whole days and then whole hours are taken
        // out, so they range 0-23 and 0-59.
        result_hour = (diff / (1000 * 60 * 60) - result_day * 24);
        result_minute = (diff / (1000 * 60) - result_day * 24 * 60 - result_hour * 60);

        long seconds = diff / 1000;

        if (result_day != 0) {
            long tmp = result_day;

            formatString = tmp + "天后过期";
        } else if (result_hour != 0) {
            long tmp = result_hour;

            formatString = tmp + "小时后过期";
        } else if (result_minute != 0) {
            long tmp = result_minute;

            formatString = tmp + "分钟后过期";
        } else {
            formatString = "已过期";
        }

        return formatString;
    }

    public static String weekdaysToString(List<Integer> weekday) {
        // Numbers follow isoDayOfWeek, 1 = Monday through 7 = Sunday; a null or empty list returns
        // an empty string.
        if (weekday != null && weekday.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < weekday.size(); i++) {
                // Unboxing a null element throws NullPointerException.
                int day = weekday.get(i);

                // Values outside 1-7 add no name, but the separator is still appended, so [1, 9,
                // 7] gives 周一、、周日.
                switch (day) {
                    case 1:
                        sb.append("周一");
                        break;
                    case 2:
                        sb.append("周二");
                        break;
                    case 3:
                        sb.append("周三");
                        break;
                    case 4:
                        sb.append("周四");
                        break;
                    case 5:
                        sb.append("周五");
                        break;
                    case 6:
                        sb.append("周六");
                        break;
                    case 7:
                        sb.append("周日");
                        break;
                }

                // No separator follows the last element, so [1, 3] gives 周一、周三.
                if (i != weekday.size() - 1) {
                    sb.append("、");
                }
            }

            return sb.toString();
        }
        return "";
    }

}
