/*
 * Keeps the signed-in user's wallet id and wallet uid in private shared preferences, under keys
 * ending in that user's id, so accounts that share a device stay apart. setWallet writes both keys
 * in the background with apply(), and setWallet(null) stores null for both. getWallet always
 * returns a new Wallet whose two fields are null until setWallet has stored them. The user id is
 * read from UserSession on every call, so a change of signed-in user switches the keys that are
 * read.
 */
package com.sk.weichat.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.sk.weichat.bean.Wallet;
import com.sk.weichat.config.UserSession;

/**
 * 当前用户的钱包
 * <p>
 * The wallet the server returned when it was opened is kept on the device for the signed-in user.
 * Before that, the wallet has no id.
 */
public class WalletHelper {
    private static final String PREFS = "wallet";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String userKey(Context context) {
        return UserSession.getInstance(context).getUserId("");
    }

    public static void setWallet(Context context, Wallet wallet) {
        String user = userKey(context);
        prefs(context).edit()
                .putString("walletId_" + user, wallet == null ? null : wallet.getWalletId())
                .putString("walletUid_" + user, wallet == null ? null : wallet.getWalletUid())
                .apply();
    }

    public static Wallet getWallet(Context context) {
        String user = userKey(context);
        Wallet wallet = new Wallet();
        wallet.setWalletId(prefs(context).getString("walletId_" + user, null));
        wallet.setWalletUid(prefs(context).getString("walletUid_" + user, null));
        return wallet;
    }
}
