/*
 * Null-tolerant toasts. Every overload funnels into showToast(Context, String), which drops a null
 * context or an empty message and shows the text on the application context when there is one. The
 * overloads without a context take it from MyApplication. The error helpers map to the
 * net_exception and data_exception strings.
 */
package com.sk.weichat.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;

/**
 * Short messages at the bottom of the screen.
 */
public class ToastUtil {

    /**
     * The private constructor means only the static methods are used.
     */
    private ToastUtil() {
    }

    public static void showToast(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // The application context keeps the toast from holding on to an Activity that may finish
        // while the toast is still on screen.
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        // An empty string resource is dropped as well, by the empty check in the String overload.
        showToast(context, context.getString(resId));
    }

    public static void showToast(String message) {
        showToast(MyApplication.getContext(), message);
    }

    public static void showToast(int resId) {
        showToast(MyApplication.getContext(), resId);
    }

    /**
     * A request that could not reach the server or read its answer.
     */
    public static void showError(Context context, Throwable error) {
        if (context == null) {
            return;
        }
        // The throwable's details are not shown; every failure gives the same network message.
        showToast(context, context.getString(R.string.net_exception));
    }

    public static void showNetError(Context context) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(R.string.net_exception));
    }

    /**
     * The server's answer could not be used.
     */
    public static void showErrorData(Context context) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(R.string.data_exception));
    }
}
