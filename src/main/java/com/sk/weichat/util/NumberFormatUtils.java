package com.sk.weichat.util;

public class NumberFormatUtils {

    public static String format(int number) {
        return String.valueOf(number);
    }
}
