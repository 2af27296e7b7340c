/*
 * A bottom payment sheet that shows an order's amount and description. Confirming opens a password
 * dialog. The entered password then goes to PayDialogHelper.securePay along with the appId,
 * prepayId, sign and money parameters. securePay either reports failure to onPayError or hands a
 * parameter map to postPayment. postPayment posts that map to the configured payUrl and, on result
 * code 1, notifies the PaymentListener and closes the sheet. The loading indicator shown in
 * requestPay is dismissed on the securePay error, on the server response and on a network error.
 */
package com.sk.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.OrderInfo;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.PayDialogHelper;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 支付所创建的dialog
 */
public class PayDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView moneyTv, descTv;
    private PaymentListener listener;
    private OrderInfo orderInfo;
    private String appId, prepayId, sign;

    public PayDialog(Context context, String appId, String prepayId, String sign, OrderInfo orderInfo, PaymentListener listener) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.appId = appId;
        this.prepayId = prepayId;
        this.sign = sign;
        this.orderInfo = orderInfo;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_dialog);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    private void initViews() {
        moneyTv = (TextView) findViewById(R.id.money_tv);
        descTv = (TextView) findViewById(R.id.order_info_tv);

        // orderInfo must be non-null. Its money string is displayed as given and later sent
        // unchanged as the money parameter.
        moneyTv.setText(orderInfo.getMoney());
        descTv.setText(orderInfo.getDesc());

        findViewById(R.id.close_iv).setOnClickListener(this);
        findViewById(R.id.sure_pay_btn).setOnClickListener(this);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DensityUtil2.getScreenWidth(getContext());
        dialogWindow.setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure_pay_btn:
                // doPay is passed as the password callback, so payment starts only after the
                // password dialog returns a password.
                PayDialogHelper.showPasswordDialog(context, orderInfo.getDesc(),orderInfo.getMoney(), this::doPay);
                break;
            case R.id.close_iv:
                dismiss();
                break;
        }
    }

    private void doPay(final String payPassword) {
        requestPay(payPassword);
    }

    private void requestPay(final String payPassword) {
        LoadingHelper.show(context);
        Map<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("prepayId", prepayId);
        params.put("sign", sign);
        params.put("money", orderInfo.getMoney());

        // The four values travel both as the map and as one string joined in the order appId,
        // prepayId, sign, money. For example, "a", "p", "s" and "10" give "aps10".
        PayDialogHelper.securePay(context, payPassword, params,
                appId + prepayId + sign + orderInfo.getMoney(), this::onPayError,
                this::postPayment);
    }

    private void onPayError(Throwable t) {
        LoadingHelper.dismiss();
        ToastUtil.showToast(context, context.getString(R.string.tip_pay_secure_place_holder, t.getMessage()));
    }

    /**
     * Sends the map that securePay produces, not the local params, to the payUrl read from the
     * current user session's config.
     */
    private void postPayment(Map<String, String> map, byte[] b) {
        String url = UserSession.getInstance(MyApplication.getInstance()).getConfig().payUrl;
        HttpManager.newRequest().url(url)
                .params(map)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) {
                        LoadingHelper.dismiss();
                        // Only result code 1 counts as success, and the listener then always
                        // receives the string "1". Any other result keeps the sheet open, showing
                        // the server message when one is present.
                        if (result != null && result.getResultCode() == 1) {
                            listener.onPaySuccess(String.valueOf(1));
                            dismiss();
                        } else {
                            if (result != null && !TextUtils.isEmpty(result.getResultMsg())){
                                ToastUtils.show(result.getResultMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    public interface PaymentListener {
        void onPaySuccess(String msg);
    }
}
