/*
 * Checks an 18-character resident ID in a fixed order: format, then birth date, then check
 * character, stopping at the first failure.
 */
package com.sk.weichat.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 身份证号校验
 */
public class IdCardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * An 18-character resident ID: 17 digits, a real birth date at positions 7 to 14, and the
     * check character (digit or X, either case) that the first 17 digits call for.
     */
    public static boolean isValid(String idCard) throws ParseException {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        SimpleDateFormat birth = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Strict parsing rejects impossible dates such as a 30th of February instead of rolling
        // them over.
        birth.setLenient(false);
        try {
            birth.parse(id.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        // The first 17 digits are weighted and summed, and sum mod 11 picks the check character; a
        // sum of 189 gives 189 % 11 = 2, which calls for 'X'.
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }
}
