/*
 * Takes scanned text, trims it and, on the main thread, tries four cases in order: the store share
 * prefix, any http or https link, all digits, and finally anything else, which is shown as a
 * toast.
 */
package com.sk.weichat.ui.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sk.weichat.AppConfig;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;
import com.sk.weichat.ui.shop.ShopMallActivity2;
import com.sk.weichat.ui.tool.WebViewActivity;
import com.sk.weichat.util.ToastUtil;

/**
 * Opens what a QR code read from a picture stands for: a store's share link (as QRcodeActivity
 * makes it) opens the store, another web link the web page, a user id (a user's card) the user's
 * page; any other text is shown. May be called off the main thread.
 */
public class ScanResultHandler {
    private ScanResultHandler() {
    }

    public static void handle(Context context, String text) {
        // The work is posted to the main looper, so activities and toasts start on the main thread
        // whatever thread calls handle.
        new Handler(Looper.getMainLooper()).post(() -> open(context, text.trim()));
    }

    private static void open(Context context, String text) {
        // This is checked first, so a share link that is also an http link opens the store instead
        // of a web page.
        if (text.startsWith(AppConfig.SHOP_SHARE_URL)) {
            Uri uri = Uri.parse(text);
            // The store id and staff user id come from the link's query parameters; either one is
            // null when it is absent.
            ShopMallActivity2.start(context, null, uri.getQueryParameter("id"), uri.getQueryParameter("staffUserId"));
        } else if (text.startsWith("http://") || text.startsWith("https://")) {
            WebViewActivity.start(context, text);
        } else if (TextUtils.isDigitsOnly(text)) {
            Intent intent = new Intent(context, BusinessCircle3Activity.class);
            intent.putExtra("circle_type", 1);
            intent.putExtra("userId", text);
            context.startActivity(intent);
        } else {
            ToastUtil.showToast(context, text);
        }
    }
}
