package com.sk.weichat.util;

import android.content.Context;

public class ClipboardUtils {

    /**
     * Puts the text on the clipboard; false when there is no clipboard.
     */
    public static boolean copy(Context context, String text) {
        return AppUtil.copyText(context, text);
    }
}
