/*
 * Turns epoch milliseconds into text with a pattern the caller gives, using the Chinese locale. A
 * new SimpleDateFormat is built on every call, so no formatter state is shared between calls.
 */
package com.sk.weichat.ui.mucfile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatter {

    /**
     * The time in the given pattern; null gives "".
     */
    public static String format(Long millis, String pattern) {
        if (millis == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
