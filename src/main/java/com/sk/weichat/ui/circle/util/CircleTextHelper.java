package com.sk.weichat.ui.circle.util;

/**
 * The text of a life-circle post as it is sent: without leading or trailing blanks.
 */
public class CircleTextHelper {

    public static String formatText(String text) {
        return text == null ? "" : text.trim();
    }
}
