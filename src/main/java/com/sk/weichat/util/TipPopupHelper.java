package com.sk.weichat.util;

import android.content.Context;
import android.view.View;

public class TipPopupHelper {

    /**
     * The tip, ready to be shown.
     */
    public static TipPopup show(Context context, View anchor, String text) {
        return TipPopup.create(context, anchor, text);
    }
}
