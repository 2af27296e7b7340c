package com.sk.weichat.helper;

import android.content.Context;

/**
 * The loading indicator under the names the mall screens use; LoadingHelper shows it.
 */
public class LoadingDialogHelper {

    public static void show(Context context) {
        LoadingHelper.show(context);
    }

    public static void showInActivity(Context context) {
        show(context);
    }

    public static void dismiss() {
        LoadingHelper.dismiss();
    }
}
