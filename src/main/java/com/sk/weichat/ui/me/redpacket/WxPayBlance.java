/*
 * Shows the user's account balance in a CountNumberView that can be masked, with links to
 * recharge, withdraw, scan recharge, scan withdraw, bill, pay-password and payment-center screens.
 * Each resume posts to the balance URL. A successful response is stored in balance, copied onto
 * the session user rounded to two decimals, and displayed. Both setBalanceVisible and loadBalance
 * read balance, and setBalanceVisible skips the text while it is null, so before the first
 * response only the masking changes. A per-user preference holds the toggle state, and a
 * Withdraw_Success event reloads the balance.
 */
package com.sk.weichat.ui.me.redpacket;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sk.weichat.R;
import com.sk.weichat.bean.event.EventNotifyByTag;
import com.sk.weichat.bean.redpacket.Balance;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.me.MaskTransformationMethod;
import com.sk.weichat.ui.me.redpacket.scan.ScanRechargeActivity;
import com.sk.weichat.ui.me.redpacket.scan.ScanWithdrawActivity;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.PreferenceKeys;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.CountNumberView;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.Call;

/**
 * 钱包
 */
public class WxPayBlance extends BaseActivity {

    public static final String EMPTY = "";
    private static final int STATE_ONE = 1;
    private static final int STATE_TWO = 2;
    private RelativeLayout headLayout;
    private ToggleButton eyeToggle;
    private CountNumberView balanceView;
    private LinearLayout rechargeLayout;
    private LinearLayout withdrawLayout;
    private LinearLayout billLayout;
    private TextView scanRechargeText;
    private TextView scanWithdrawText;
    private int titleColor;
    private boolean hideBalance;
    private DecimalFormat decimalFormat;

    /**
     * Holds the last successful response and stays null until loadBalance succeeds. The display
     * code checks it for null before writing any figure.
     */
    private Balance balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay_blance);
        initTitleBar();
        initViews();
        ActivityHelper.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadBalance();
    }


    private void initTitleBar() {
        getSupportActionBar().hide();
        // Read before initViews, which paints the header with this color.
        titleColor = ThemeHelper.getInstance(context).getThemeColor();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) this.findViewById(R.id.tv_title_center)).setText(getString(R.string.my_purse));
        ImageView ivRightLeft = findViewById(R.id.iv_title_right);
        Drawable right = getResources().getDrawable(R.mipmap.navigation);
        ivRightLeft.setImageDrawable(right);
        ivRightLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WxPayBlance.this, PaymentCenterActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initViews() {
        headLayout = (RelativeLayout) findViewById(R.id.rl_head);
        headLayout.setBackgroundColor(titleColor);

        eyeToggle = (ToggleButton) findViewById(R.id.tbEye);
        balanceView = (CountNumberView) findViewById(R.id.myblance);
        rechargeLayout = (LinearLayout) findViewById(R.id.chongzhi);
        withdrawLayout = (LinearLayout) findViewById(R.id.quxian);
        billLayout = (LinearLayout) findViewById(R.id.ll_bill);
        scanRechargeText = (TextView) findViewById(R.id.scan_recharge);
        scanWithdrawText = (TextView) findViewById(R.id.scan_withdraw);
        scanWithdrawText.setTextColor(ThemeHelper.getInstance(this).getThemeColor());

        decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

        // The key is suffixed with the user id and defaults to true. The value goes straight to
        // setBalanceVisible, where true means the figure is shown unmasked.
        hideBalance = PreferenceUtil.getBoolean(context, PreferenceKeys.WX_PAY_BALANCE_VISIBLE + UserSession.getInstance(context).getSelf().getUserId(), true);
        eyeToggle.setChecked(hideBalance);
        setBalanceVisible(hideBalance);
        eyeToggle.setOnClickListener(v -> onEyeClick(v));

        // 显示/隐藏扫码支付功能
        if (coreManager.getConfig().scanRechargeEnabled) {
            scanRechargeText.setVisibility(View.VISIBLE);
        }
        rechargeLayout.setOnClickListener(v -> onRechargeClick(v));
        withdrawLayout.setOnClickListener(v -> onWithdrawClick(v));
        billLayout.setOnClickListener(v -> onBillClick(v));
        scanRechargeText.setOnClickListener(v -> onScanRechargeClick(v));
        scanWithdrawText.setOnClickListener(v -> onScanWithdrawClick(v));
        findViewById(R.id.tvPayPassword).setOnClickListener(v -> onPasswordClick(v));
    }

    /**
     * Applies and persists the new toggle state. The hideBalance field keeps the value read in
     * initViews, and loadBalance branches on that field.
     */
    private void onEyeClick(View view) {
        setBalanceVisible(eyeToggle.isChecked());
        PreferenceUtil.putBoolean(context, PreferenceKeys.WX_PAY_BALANCE_VISIBLE + UserSession.getInstance(context).getSelf().getUserId(), eyeToggle.isChecked());
    }

    private void onRechargeClick(View view) {
        startActivity(new Intent(this, WxPayAdd.class));
    }

    private void onWithdrawClick(View view) {
        startActivity(new Intent(this, QuXianActivity.class));
    }

    private void onBillClick(View view) {
        startActivity(new Intent(context, MyWalletUnionpayConsumeRecord.class));
    }

    private void onScanRechargeClick(View view) {
        startActivity(new Intent(this, ScanRechargeActivity.class));
    }

    private void onScanWithdrawClick(View view) {
        startActivity(new Intent(this, ScanWithdrawActivity.class));
    }

    private void onPasswordClick(View view) {
        startActivity(new Intent(this, ChangePayPasswordActivity.class));
    }

    /**
     * When true, it removes the mask and then shows the number through showNumberWithAnimation.
     * When false, it first writes the plain two-decimal text and then applies
     * MaskTransformationMethod, so the masked view still holds the current figure.
     */
    private void setBalanceVisible(boolean visible) {
        try {
            if (visible) {
                balanceView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                if (balance != null) {
                    // Parsing the balance as a float can throw NumberFormatException, which the
                    // catch below logs and then ignores.
                    balanceView.showNumberWithAnimation(Float.parseFloat(balance.getBalance() + EMPTY), "%1$01.2f");
                }
            } else {
                if (balance != null) {
                    // Formats, re-parses and formats to two decimals, e.g. 3.456 → "3.46" → 3.46 →
                    // "3.46".
                    balanceView.setText(decimalFormat.format(Double.parseDouble(decimalFormat.format(balance.getBalance()))));
                }
                balanceView.setTransformationMethod(new MaskTransformationMethod());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void loadBalance() {
        HashMap<String, String> params = new HashMap<>();
        // Posts to balanceUrl with an empty parameter map. Success updates the stored balance, the
        // session user and the view; anything else shows a generic error toast.
        HttpManager.post().url(coreManager.getConfig().balanceUrl).params(params).build().execute(new ObjectCallback(Balance.class) {

            @Override
            public void onResponse(Object o) throws Exception {
                handleResult((ObjectResult<Balance>) o);
            }

            public void handleResult(ObjectResult<Balance> result) {
                if (result.getResultCode() == 1 && result.getData() != null) {
                    balance = result.getData();
                    // Stores the rounded value on the session user, so it holds at most two
                    // decimals; for example, 7.239 is stored as 7.24.
                    coreManager.getSelf().setBalance(Double.parseDouble(decimalFormat.format(balance.getBalance())));
                    // Branches on hideBalance as read in initViews. True uses
                    // showNumberWithAnimation, and false writes static text.
                    if (hideBalance) {
                        balanceView.showNumberWithAnimation(Float.parseFloat(balance.getBalance() + EMPTY), "%1$01.2f");
                    } else {
                        balanceView.setText(decimalFormat.format(Double.parseDouble(decimalFormat.format(balance.getBalance()))));
                    }
                } else {
                    // A result code other than 1, or null data, gets this toast, and the previous
                    // figure stays on screen.
                    ToastUtil.showErrorData(WxPayBlance.this);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // Network or parsing failures only show a toast, and balance keeps its previous
                // value.
                ToastUtil.showError(context, e);
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onNotifyEvent(EventNotifyByTag event) {
        // Only the Withdraw_Success tag triggers a reload; other tags are ignored.
        if (TextUtils.equals(event.tag, "Withdraw_Success")) {
            loadBalance();
        }
    }
}
