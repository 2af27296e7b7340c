/*
 * Writes the signed-in store's sales scope to a private preferences file, keeping one entry per
 * store id.
 */
package com.sk.weichat.helper;

import android.content.Context;
import android.text.TextUtils;

import com.sk.weichat.config.UserSession;

import java.util.List;

/**
 * The signed-in store's settings kept on the device.
 */
public class ShopHelper {
    private static final String PREFS = "shop";

    /**
     * Keeps the store's sales scope (the express types it serves), comma separated under
     * "sales_scope_<storeId>".
     */
    public static void setSalesScope(Context context, List<Integer> salesScope) {
        String storeId = UserSession.getInstance(context).getStoreId("");
        // For example, scope [1, 3] for store "s1" is written as "1,3" under "sales_scope_s1", and
        // a null list writes "". apply writes in the background.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("sales_scope_" + storeId, salesScope == null ? "" : TextUtils.join(",", salesScope))
                .apply();
    }
}
