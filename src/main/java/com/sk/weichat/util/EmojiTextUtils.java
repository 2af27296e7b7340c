/*
 * Wraps chat text in a new SpannableString so callers can attach spans to it.
 */
package com.sk.weichat.util;

import android.text.SpannableString;

/**
 * 聊天文字的表情
 * <p>
 * The app has no picture set of its own for emoji, so emoji stay the Unicode characters the font
 * draws; the text comes back as a spannable, ready for links and colours. Null gives empty text.
 * small asks for the small size used in quotes and lists, which the font's emoji already follow.
 */
public class EmojiTextUtils {

    public static CharSequence toSpannable(CharSequence text, boolean small) {
        return new SpannableString(text == null ? "" : text);
    }

}
