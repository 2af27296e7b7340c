package com.sk.weichat.util;

import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.weichat.bean.shop.ShopStore;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 字符串工具
 * <p>
 * valueOf is the null-safe conversion: "" for null and the value's own text otherwise. getText
 * returns a TextView's text with surrounding blanks removed.
 */
public class StringUtils {
    /**
     * 会员卡可选背景色
     */
    private static final List<String> CARD_COLORS = Collections.unmodifiableList(Arrays.asList(
            "#E53935", "#FB8C00", "#FDD835", "#43A047", "#00ACC1", "#1E88E5", "#5E35B1", "#6D4C41", "#546E7A", "#212121"));

    /**
     * A TextView (an EditText among them) gives its trimmed text, anything else its toString.
     */
    public static String valueOf(Object o) {
        if (o instanceof TextView) {
            return getText((TextView) o);
        }
        // Objects that are not TextViews use their own toString, so a Double 12.0 gives "12.0";
        // formatNumber is the one to use for trimmed-down numbers.
        return o == null ? "" : o.toString();
    }

    /**
     * Numbers come out as PriceFormatter.format writes them (at most two decimals, no trailing
     * zeros); anything else as valueOf gives it.
     */
    public static String formatNumber(Object o) {
        if (o instanceof Number) {
            return PriceFormatter.format(((Number) o).doubleValue());
        }
        return valueOf(o);
    }

    public static String getText(TextView textView) {
        // Trimming removes leading and trailing whitespace and control characters, so "  12 \n"
        // gives "12". A null view throws here.
        return textView.getText().toString().trim();
    }

    // ---- Object forms built on valueOf ----

    public static String trimmedText(Object o) {
        // valueOf already trims TextView text; this extra trim also strips the toString of other
        // objects, so " a " gives "a".
        return valueOf(o).trim();
    }

    // ---- numbers ----

    /**
     * Null or text that is not a number gives 0.
     */
    public static double toDouble(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        try {
            // Text goes through valueOf, so a TextView holding " 3.5 " gives 3.5. Null becomes "",
            // which fails to parse and falls through to 0. parseDouble also accepts forms such as
            // "1e3" or "NaN".
            return Double.parseDouble(valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static List<String> getCardColors() {
        // The same unmodifiable list is handed out on every call, so add or remove on it throws
        // UnsupportedOperationException.
        return CARD_COLORS;
    }

    // ---- delivery configs ----

    /**
     * A new list ordered by scope, nearest first; the given list is left as it is. Null gives an
     * empty list.
     */
    public static List<ShopStore.DistriConfig> sortDistriConfigs(List<ShopStore.DistriConfig> configs) {
        // Copying before sorting leaves the caller's list in its order and gives a mutable result
        // even for null input.
        List<ShopStore.DistriConfig> sorted = configs == null ? new ArrayList<>() : new ArrayList<>(configs);
        // Scopes 5, 1, 3 come out as 1, 3, 5. Collections.sort is stable, so configs with equal
        // scope keep their input order.
        Collections.sort(sorted, (o1, o2) -> Double.compare(o1.getScope(), o2.getScope()));
        return sorted;
    }

    // ---- views and sharing ----

    public static SpannableString toStrikeThrough(String text) {
        // valueOf turns a null string into "", so the constructor always gets text.
        SpannableString spannable = new SpannableString(valueOf(text));
        // The span runs from 0 to the full length. EXCLUSIVE_EXCLUSIVE keeps it from spreading
        // over characters inserted at either end.
        spannable.setSpan(new StrikethroughSpan(), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static void removeFromParent(View view) {
        // Only a ViewGroup parent can remove a child, so a null view or one with no such parent is
        // left alone. Detaching is needed before the view is added elsewhere, because Android
        // throws when a view that still has a parent is added.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * PNG bytes of the bitmap, as the WeChat share thumbnail takes them; with needRecycle the
     * bitmap is recycled afterwards.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The quality of 100 has no effect on PNG, which is lossless. Compressing must come before
        // recycle, because a recycled bitmap can no longer be read.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        // The stream lives only in memory, so it needs no closing.
        return output.toByteArray();
    }

    /**
     * A transaction id unique to this request: the type followed by the current time.
     */
    public static String buildTransaction(String type) {
        // For example, type "img" gives "img" followed by the millisecond count. Null gives the
        // count alone rather than "null" followed by it.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
