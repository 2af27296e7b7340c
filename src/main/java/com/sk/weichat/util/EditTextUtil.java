/*
 * Adds an input filter that checks what the whole text would become after each edit and refuses
 * any edit that breaks the amount pattern.
 */
package com.sk.weichat.util;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.regex.Pattern;

public class EditTextUtil {
    private static final Pattern MONEY = Pattern.compile("^\\d*(\\.\\d{0,2})?$");

    /**
     * Lets into the field only what keeps it an amount: digits, one point, at most two decimals.
     * Other filters already on the field stay.
     */
    public static void setMoneyFilter(EditText editText) {
        InputFilter moneyFilter = (source, start, end, dest, dstart, dend) -> {
            // The text as it would read after the edit: what precedes the replaced range, the new
            // input, then what follows it. Returning null accepts the edit and "" drops the input,
            // so typing "5" after "1.23" is refused.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            return MONEY.matcher(result).matches() ? null : "";
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = moneyFilter;
        editText.setFilters(filters);
    }
}
