package com.sk.weichat.util;

public class StringUtil {

    /**
     * As StringUtils.valueOf: null gives "".
     */
    public static String valueOf(Object o) {
        return StringUtils.valueOf(o);
    }
}
