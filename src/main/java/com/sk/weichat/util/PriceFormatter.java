/*
 * Formats amounts and counts as text through NumberFormatter and parses loose amount text with a
 * private parser that falls back to 0. It also checks phone and email input against fixed
 * patterns. The Double and BigDecimal overloads end in the double versions, with null counting as
 * 0.
 */
package com.sk.weichat.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * 金额、数量的显示格式，以及手机号、邮箱的输入检查
 * <p>
 * format and its kin give at most two decimals with trailing zeros dropped (12.50 gives "12.5",
 * 2.0 gives "2"); formatPrice always gives two decimals (3 gives "3.00"). Both
 * round half up.
 */
public class PriceFormatter {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * An optional minus, digits, and optionally a point followed by digits; commas, a leading "+"
     * and a bare ".5" do not match.
     */
    private static final Pattern NUMBER = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    public static String format(double value) {
        return NumberFormatter.formatTwoOptHalfUp(value);
    }

    /**
     * Null counts as 0.
     */
    public static String format(Double value) {
        return format(value == null ? 0 : value.doubleValue());
    }

    public static String format(BigDecimal value) {
        return format(value == null ? 0 : value.doubleValue());
    }

    /**
     * Text that is a plain number is formatted like a number; any other text, such as a chat
     * message, is returned unchanged. Null gives "".
     */
    public static String format(String text) {
        if (text == null) {
            return "";
        }
        // "3.10" becomes "3.1", while "1,000" fails the pattern and comes back unchanged.
        if (NUMBER.matcher(text.trim()).matches()) {
            return format(Double.parseDouble(text.trim()));
        }
        return text;
    }

    public static String formatPrice(double value) {
        return NumberFormatter.formatTwoHalfUp(value);
    }

    public static String formatPrice(Double value) {
        return formatPrice(value == null ? 0 : value.doubleValue());
    }

    public static String formatPrice(BigDecimal value) {
        return formatPrice(value == null ? 0 : value.doubleValue());
    }

    /**
     * Null, empty or non-numeric text counts as 0.
     */
    public static String formatPrice(String value) {
        return formatPrice(parse(value));
    }

    public static String formatAmount(String value) {
        // parse drops commas first, so "1,000" gives "1000" here, unlike format(String).
        return format(parse(value));
    }

    public static String formatInteger(int value) {
        return String.valueOf(value);
    }

    /**
     * Null counts as 0 minutes.
     */
    public static String formatMinutes(Integer minutes) {
        return String.valueOf(minutes == null ? 0 : minutes.intValue());
    }

    /**
     * The whole-yuan part of an amount text, so "5.80" gives 5; null or non-numeric text gives 0.
     */
    public static int parseAmount(String amount) {
        // The int cast truncates toward zero, so "-5.8" gives -5.
        return (int) parse(amount);
    }

    /**
     * Drops the yuan signs (half and full width) and surrounding blanks, so "¥12.5" gives "12.5".
     */
    public static String stripCurrency(String text) {
        if (text == null) {
            return "";
        }
        // Both the half-width and the full-width yuan sign are removed, wherever they appear in
        // the text.
        return text.replace("¥", "").replace("￥", "").trim();
    }

    // ---- input checks ----

    /**
     * A mainland mobile number: eleven digits starting with 1 and then 3 to 9.
     */
    public static boolean isMobileNumber(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static CharSequence getErrorText(Context context, int resId) {
        return context.getString(resId);
    }

    // ---- message text ----

    /**
     * Null gives "".
     */
    public static String filterText(String text) {
        return text == null ? "" : text;
    }

    /**
     * content followed by suffix, the suffix drawn in the given colour.
     */
    public static SpannableString appendColoredText(int color, String content, String suffix) {
        String head = content == null ? "" : content;
        String tail = suffix == null ? "" : suffix;
        SpannableString spannable = new SpannableString(head + tail);
        // An empty suffix gets no span, which keeps a zero-length span off the text.
        if (!TextUtils.isEmpty(tail)) {
            // The span covers only the suffix, from head.length() to the end, so "Total " plus "5"
            // colours position 6 to 7; exclusive ends leave text typed at either edge uncoloured.
            spannable.setSpan(new ForegroundColorSpan(color), head.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    private static double parse(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Surrounding blanks and thousands commas are dropped, so " 1,234.5 " gives 1234.5;
            // text that still fails to parse gives 0.
            return Double.parseDouble(value.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
