/*
 * Builds a short-duration Material snackbar attached to the given view and returns it without
 * showing it; the caller calls show() on the result.
 */
package com.sk.weichat.util;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {

    /**
     * A short snackbar at the bottom of the screen that holds the view, ready to be shown.
     */
    public static Snackbar make(Context context, View view, String text) {
        return Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
    }
}
