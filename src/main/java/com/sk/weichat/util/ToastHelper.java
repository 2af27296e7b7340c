/*
 * Shows short toasts from a string, a string resource, or one of three fixed error messages. Every
 * overload ends in the string version, which uses the given context exactly as passed, with no
 * null or empty check.
 */
package com.sk.weichat.util;

import android.content.Context;
import android.widget.Toast;

import com.sk.weichat.R;

public class ToastHelper {

    public static void show(Context context, String text) {
        // Each call creates a new toast, so repeated calls queue up and appear one after another.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int textResId) {
        show(context, context.getString(textResId));
    }

    public static void showNetError(Context context) {
        show(context, context.getString(R.string.net_exception));
    }

    public static void showError(Context context) {
        show(context, context.getString(R.string.data_exception));
    }

    public static void showLoadError(Context context) {
        show(context, context.getString(R.string.utils_load_error));
    }
}
