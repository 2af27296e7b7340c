/*
 * Tags ids with a unique suffix and strips it back off; e.g. "123" becomes "123*#*#" plus a
 * generated id, and stripping that returns "123".
 */
package com.sk.weichat.ui.shop.util;

import android.text.TextUtils;

import com.sk.weichat.util.UuidUtils;

public class DelimiterUtil {
    public final static String SEPARATOR = "*#*#";


    //为id加上后缀*#*#及唯一标识
    public static String attachSeparator(String id) {
        // Null or empty input gives an empty string here and in stripSeparator.
        if (!TextUtils.isEmpty(id)) {
            // An id that already holds the separator comes back unchanged, so tagging twice adds
            // no second suffix.
            if (!id.contains(SEPARATOR)) {
                return id + SEPARATOR + UuidUtils.generateUuid();
            } else {
                return id;
            }
        } else {
            return "";
        }
    }

    //去掉id中*#*#及之后的后缀
    public static String stripSeparator(String id) {
        if (!TextUtils.isEmpty(id)) {
            if (id.contains(SEPARATOR)) {
                // Cuts at the first separator and drops everything after it.
                return id.substring(0, id.indexOf(SEPARATOR));
            } else {
                return id;
            }
        } else {
            return "";
        }
    }
}
