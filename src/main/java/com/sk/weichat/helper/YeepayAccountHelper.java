/*
 * Answers whether the signed-in user's payment account is marked as opened, reading a per-user
 * boolean preference that defaults to false. checkOpened adds a short toast when the answer is no,
 * and checkResult runs the caller's callback only after that check passes.
 */
package com.sk.weichat.helper;

import android.content.Context;
import android.widget.Toast;

import com.sk.weichat.R;
import com.sk.weichat.config.UserSession;

/**
 * 易宝钱包账户
 * <p>
 * Whether the signed-in user has opened a Yeepay account is kept on the device under
 * "yeepay_opened_<userId>". Yeepay itself is not reachable here, so until an account is recorded
 * as opened every check answers no and the payment is treated as not made.
 */
public class YeepayAccountHelper {
    private static final String PREFS = "yeepay";

    public interface Callback {
        void apply() throws Exception;
    }

    public static boolean isRegistered(Context context) {
        String user = UserSession.getInstance(context).getUserId("");
        // The flag is read afresh on each call, so a write made later is seen at once.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("yeepay_opened_" + user, false);
    }

    /**
     * True when the account is open; otherwise says so in a toast.
     */
    public static boolean checkOpened(Context context) {
        if (isRegistered(context)) {
            return true;
        }
        Toast.makeText(context, R.string.utils_yeepay_not_opened, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Runs callback for the finished order when the account is open.
     */
    public static void checkResult(Context context, UserSession session, String orderId, Callback callback) {
        // When the check fails, the callback is skipped and only the toast tells the user; the
        // caller gets nothing back.
        if (!checkOpened(context)) {
            return;
        }
        try {
            callback.apply();
        } catch (Exception e) {
            // Any exception from the callback is rethrown unchecked with the order id in its
            // message, so the failure reaches the caller instead of being lost.
            throw new IllegalStateException("Yeepay result for " + orderId + " not handled", e);
        }
    }
}
