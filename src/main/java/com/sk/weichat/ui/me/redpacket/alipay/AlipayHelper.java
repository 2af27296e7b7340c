/*
 * Two static entry points for withdrawing to Alipay. auth only shows a toast. withdraw first shows
 * a loading indicator and puts the amount and the current user id into a map.
 * PayDialogHelper.securePay then signs that map with the pay password. On success the signed map
 * is posted to the configured withdraw URL. Every way out of withdraw, whether the signing fails,
 * the server answers or the network fails, dismisses the loading indicator before telling the
 * user.
 */
package com.sk.weichat.ui.me.redpacket.alipay;

import android.app.Activity;

import com.sk.weichat.R;
import com.sk.weichat.bean.event.EventNotifyByTag;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.PayDialogHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;
import okhttp3.Call;

/**
 * Withdrawal to Alipay: authorisation through the Alipay app, then the withdrawal itself, signed
 * with the pay password. The Alipay app and SDK are not part of this build, so authorisation
 * always ends unauthorised (no auth code is handed on).
 */
public class AlipayHelper {

    /**
     * The callback may throw, so whoever runs it has to handle the exception.
     */
    public interface OnAuthCodeListener {
        void onAuthCode(String authCode) throws Exception;
    }

    public static void auth(Activity activity, UserSession coreManager, String password, OnAuthCodeListener listener) {
        ToastUtil.showToast(activity, R.string.alipay_auth_unavailable);
    }

    /**
     * Signs the amount with the pay password and sends the withdrawal; a success is announced
     * with the "Withdraw_Success" tag and closes the screen.
     */
    public static void withdraw(Activity activity, UserSession coreManager, String amount, String password) {
        // Shown before signing, so the signing-failure callback and both network callbacks each
        // have to dismiss it.
        LoadingHelper.show(activity);
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("userId", coreManager.getSelf().getUserId());
        // securePay takes the failure callback first and the success callback second. A failure
        // shows the throwable's message inside the placeholder string. Success hands over the
        // signed parameters and a mac, and only the signed map is posted.
        PayDialogHelper.securePay(activity, password, params, amount, throwable -> {
            LoadingHelper.dismiss();
            ToastUtil.showToast(activity, activity.getString(R.string.tip_pay_secure_place_holder, throwable.getMessage()));
        }, (signed, mac) -> HttpManager.post().url(coreManager.getConfig().withdrawUrl).params(signed).build()
                .execute(new ObjectCallback<Object>(Object.class) {
                    @Override
                    public void onResponse(ObjectResult<Object> result) {
                        LoadingHelper.dismiss();
                        // Result code 1 means success: the tag event lets any EventBus subscriber
                        // for "Withdraw_Success" react, and finish closes the screen that started
                        // the withdrawal.
                        if (result.getResultCode() == 1) {
                            EventBus.getDefault().post(new EventNotifyByTag("Withdraw_Success"));
                            ToastUtil.showToast(activity, R.string.tip_withdraw_success);
                            activity.finish();
                        } else {
                            // Any other code shows the server's own message and leaves the screen
                            // open for another try.
                            ToastUtil.showToast(activity, result.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        // A network failure shows the generic network-error toast; no retry is
                        // made.
                        ToastUtil.showNetError(activity);
                    }
                }));
    }
}
