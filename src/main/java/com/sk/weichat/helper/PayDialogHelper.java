/*
 * Payment happens in two steps: showPasswordDialog collects the pay password from a PayPassDialog,
 * and securePay turns that password into a signature on the request parameters. All the callback
 * interfaces declare throws, so the caller's code may throw. Whatever the helper cannot pass on,
 * it wraps in IllegalStateException.
 */
package com.sk.weichat.helper;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.sk.weichat.ui.dialog.PayPassDialog;
import com.sk.weichat.util.Md5Utils;
import com.sk.weichat.util.secure.ByteUtils;
import com.sk.weichat.util.secure.HmacUtils;
import com.sk.weichat.view.PayPassView;

import java.util.Map;

/**
 * 支付密码
 * <p>
 * The password dialogs ask for the pay password and hand it on. The secure-pay calls sign a
 * request with it: they add "time" (now, in milliseconds) and "mac", the HMAC-SHA256 in hex of
 * the request's key text followed by that time, keyed by the MD5 of the password. The signed
 * parameters and the mac's bytes then go to the success callback; an empty password or a failure
 * goes to the error callback.
 */
public class PayDialogHelper {

    public interface PasswordCallback {
        void apply(String password) throws Exception;
    }

    public interface ErrorCallback {
        void apply(Throwable throwable) throws Exception;
    }

    public interface SecureCallback {
        void apply(Map<String, String> params, byte[] mac) throws Exception;
    }

    // ---- asking for the password ----

    /**
     * Shows the pay-password sheet, titled with what is paid and the amount; the password goes to
     * the callback once all digits are in.
     */
    public static Dialog showPasswordDialog(Context context, String title, String amount, PasswordCallback callback) {
        PayPassDialog payPassDialog = new PayPassDialog(context);
        // For example, title "Pay" with amount "12.50" gives "Pay ¥12.50", while an empty amount
        // leaves the title alone.
        String heading = TextUtils.isEmpty(amount) ? title : title + " ¥" + amount;
        payPassDialog.getPayView().setHintText(heading).setPayClickListener(new PayPassView.PayPassListener() {
            @Override
            public void onPasswordEntered(String payPass) {
                // The sheet closes before the callback runs, so it is gone even when the callback
                // throws.
                payPassDialog.dismiss();
                try {
                    callback.apply(payPass);
                } catch (Exception e) {
                    // An exception from the callback leaves this listener as an unchecked
                    // IllegalStateException.
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onCancel() {
                payPassDialog.dismiss();
            }

            @Override
            public void onClose() {
                payPassDialog.dismiss();
            }
        });
        return payPassDialog.getDialog();
    }

    // ---- signing the request ----

    public static void securePay(Context context, String password, Map<String, String> params, String signText,
                                 ErrorCallback onError, SecureCallback onSuccess) {
        try {
            // A null or empty password is rejected before any signing, and the error goes to
            // onError.
            if (TextUtils.isEmpty(password)) {
                throw new IllegalArgumentException("支付密码为空");
            }
            long time = System.currentTimeMillis();
            // The signed text is signText with the time appended in decimal: signText "abc" at
            // time 1000 gives "abc1000". The key is the MD5 of the password.
            String mac = HmacUtils.hmac(ByteUtils.toBytes(signText + time),
                    ByteUtils.toBytes(Md5Utils.md5(password)));
            // The caller's own map receives time and mac. The same time value goes into both the
            // signed text and the parameter, so the two always match.
            params.put("time", String.valueOf(time));
            params.put("mac", mac);
            // This call is inside the try, so an exception thrown by onSuccess also reaches
            // onError.
            onSuccess.apply(params, ByteUtils.toBytes(mac));
        } catch (Throwable t) {
            try {
                // An exception thrown by onError itself is rethrown, wrapped in
                // IllegalStateException.
                onError.apply(t);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
