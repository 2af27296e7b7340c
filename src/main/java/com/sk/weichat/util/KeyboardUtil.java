/*
 * Groups small helpers used by screens. Soft keyboard calls are passed on to SoftInputUtils, a
 * single guard drops repeated taps, lists and maps of selections are compared without regard to
 * order, and a badge shows a formatted count. The tap guard keeps its time in a static field, so
 * an accepted tap on any view blocks taps on every view for the interval.
 */
package com.sk.weichat.util;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sk.weichat.util.input.SoftInputUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 软键盘、防重复点击，以及规格/附加项的比较
 */
public class KeyboardUtil {
    /**
     * A second tap within this many milliseconds of an accepted one is dropped.
     */
    private static final long CLICK_INTERVAL = 500;
    /**
     * Epoch millis of the last accepted tap; it starts at 0, so the first tap passes.
     */
    private static long lastClickTime;

    // ---- soft keyboard ----

    public static void hideKeyboard(Activity activity) {
        SoftInputUtils.hideKeyboardForActivity(activity);
    }

    public static void showKeyboard(EditText editText) {
        SoftInputUtils.showKeyboard(editText);
    }

    // ---- repeated taps ----

    /**
     * True when the tap is to be handled: no tap was accepted in the last 500 ms.
     */
    public static synchronized boolean isClickAllowed(View view) {
        long now = System.currentTimeMillis();
        // Worked: a tap is accepted at 1000, so a tap at 1300 is dropped and the time stays 1000,
        // and a tap at 1500 passes. If the clock has moved back, now is below lastClickTime, so
        // the tap passes and resets the time.
        if (now - lastClickTime < CLICK_INTERVAL && now >= lastClickTime) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    // ---- comparing selections ----

    /**
     * The same entries in any order; null counts as an empty list.
     */
    public static boolean isSameList(Collection<?> a, Collection<?> b) {
        List<Object> left = a == null ? Collections.emptyList() : new ArrayList<>(a);
        List<Object> right = b == null ? Collections.emptyList() : new ArrayList<>(b);
        if (left.size() != right.size()) {
            return false;
        }
        // remove takes out one equal entry per match, so duplicates count: [a, a, b] against [a,
        // b, b] fails on the second a.
        List<Object> rest = new ArrayList<>(right);
        for (Object o : left) {
            if (!rest.remove(o)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The same keys, each holding the same entries in any order; null counts as an empty map.
     */
    public static boolean isMapEqual(Map<?, ? extends Collection<?>> a, Map<?, ? extends Collection<?>> b) {
        Map<?, ? extends Collection<?>> left = a == null ? Collections.emptyMap() : a;
        Map<?, ? extends Collection<?>> right = b == null ? Collections.emptyMap() : b;
        // Key sets must match before values are compared; a key mapped to null equals the same key
        // mapped to an empty list.
        if (!left.keySet().equals(right.keySet())) {
            return false;
        }
        for (Object key : left.keySet()) {
            if (!isSameList(left.get(key), right.get(key))) {
                return false;
            }
        }
        return true;
    }

    // ---- counts ----

    /**
     * Shows a count on its badge (a weight keeps up to two decimals), or hides the badge when the
     * count is 0 or less.
     */
    public static void setNumber(TextView badge, double count) {
        if (count > 0) {
            // Trailing zeros are dropped, so 2.0 shows "2".
            badge.setText(PriceFormatter.format(count));
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    /**
     * Null gives "".
     */
    public static String format(String text) {
        return text == null ? "" : text;
    }
}
