package com.sk.weichat.helper;

import android.content.Context;

/**
 * The loading indicator under the names the order and coupon screens use; LoadingHelper shows it.
 */
public class DialogHelper {

    public static void showLoading(Context context) {
        LoadingHelper.show(context);
    }

    public static void showDefaultProgress(Context context) {
        showLoading(context);
    }

    public static void showWaiting(Context context) {
        showLoading(context);
    }

    public static void dismissLoading() {
        LoadingHelper.dismiss();
    }

    public static void dismissProgress() {
        dismissLoading();
    }
}
