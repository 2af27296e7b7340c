/*
 * Corrects amount text in place after each edit, applying one fix per pass in a loop until a pass
 * changes nothing. The checks run in a fixed order: duplicate points go first, so the later checks
 * can rely on there being a single point.
 */
package com.sk.weichat.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 金额输入限制
 * <p>
 * Keeps a field's text a well-formed amount as it is typed: at most two digits after the point,
 * one point only, "0." in front of a leading point, and no extra leading zero ("05" becomes "5",
 * "00" becomes "0"). A leading minus sign is left in place. It holds no state, so one instance may
 * serve several fields.
 */
public class DecimalInputWatcher implements TextWatcher {
    private static final int DECIMALS = 2;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // only the finished text is checked, in afterTextChanged
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // only the finished text is checked, in afterTextChanged
    }

    @Override
    public void afterTextChanged(Editable s) {
        // One correction at a time until the text needs none. Each edit also reaches this watcher
        // again through the field, where it then finds nothing left to change.
        boolean changed;
        do {
            changed = correct(s);
        } while (changed);
    }

    /**
     * Makes the first correction the text needs and returns true, or returns false when it needs
     * none.
     */
    private static boolean correct(Editable s) {
        // 1 when the text starts with a minus, so the checks below look at what follows it; "-.5"
        // ends up as "-0.5".
        int sign = s.length() > 0 && s.charAt(0) == '-' ? 1 : 0;
        String text = s.toString();

        // 只保留第一个小数点
        int point = text.indexOf('.');
        if (point >= 0) {
            int second = text.indexOf('.', point + 1);
            if (second >= 0) {
                s.delete(second, second + 1);
                // Each fix returns at once because the edit shifts positions and leaves text and
                // point stale; the next pass measures again.
                return true;
            }
        }
        // 小数点开头补0
        if (point == sign) {
            s.insert(sign, "0");
            return true;
        }
        // 整数部分不以多余的0开头
        if (s.length() > sign + 1 && s.charAt(sign) == '0' && s.charAt(sign + 1) != '.') {
            // Worked: "007.123" loses one zero per pass, becoming "07.123" and then "7.123"; "0"
            // alone and "0.5" are kept.
            s.delete(sign, sign + 1);
            return true;
        }
        // 小数最多两位
        if (point >= 0 && s.length() - point - 1 > DECIMALS) {
            // For "7.123" the point is at 1 and three digits follow it, so everything from
            // position 4 is cut, giving "7.12".
            s.delete(point + DECIMALS + 1, s.length());
            return true;
        }
        return false;
    }
}
