/*
 * Shows the signed-in user's wallet balance. Each time the screen resumes, it requests the balance
 * for the current wallet and writes two figures into the header text views: the available amount
 * and the pending-settlement amount, both converted from cents and fixed to two decimals. A
 * successful response is also kept in balanceResult, which the withdraw button reads to hand the
 * available amount to the withdraw screen. The title bar runs before the views because it reads
 * the theme color that the header background uses. A Withdraw_Success event triggers another load,
 * so the figures refresh after a withdrawal.
 */
package com.sk.weichat.ui.me.redpacket;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sk.weichat.R;
import com.sk.weichat.bean.event.EventNotifyByTag;
import com.sk.weichat.bean.wallet.BalanceResult;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.me.wallet.WalletActivity;
import com.sk.weichat.ui.me.wallet.WalletPaymentCenterActivity;
import com.sk.weichat.ui.unionpay.WithdrawUnionpayActivity;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.NumberFormatter;
import com.sk.weichat.util.PreferenceKeys;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import okhttp3.Call;

/**
 * 钱包 - 余额.
 */
public class WalletBalanceActivity extends BaseActivity {

    private LinearLayout headLayout;
    private ToggleButton eyeToggle;
    private TextView balanceText;
    private TextView waitSettleText;
    private TextView todayAmountText;
    private TextView beforeTodayAmountText;
    private LinearLayout rechargeLayout;
    private LinearLayout withdrawLayout;
    private LinearLayout billLayout;
    private int titleColor;
    private boolean hideBalance;
    /**
     * Uses US symbols so the output always has a dot decimal separator that Double.parseDouble can
     * read back. With a comma separator, the re-parse below would throw.
     */
    private DecimalFormat decimalFormat;
    private LinearLayout todayLayout;
    private LinearLayout confirmedLayout;

    /**
     * Holds the last successful response. It stays null until the first load succeeds, and
     * onWithdrawClick sends 0 in that case.
     */
    private BalanceResult balanceResult;


    public static void start(Context context) {
        context.startActivity(new Intent(context, WalletBalanceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_balance);
        initTitleBar();
        initViews();
        ActivityHelper.register(this);
    }

    @Override
    protected void onResume() {
        // Loading here rather than in onCreate refreshes the figures every time the user comes
        // back to this screen.
        super.onResume();
        loadBalance();
    }


    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        ((TextView) this.findViewById(R.id.tv_title_center)).setText(getString(R.string.my_purse));
        ImageView ivRightLeft = findViewById(R.id.iv_title_right);
        Drawable right = getResources().getDrawable(R.mipmap.navigation);
        ivRightLeft.setImageDrawable(right);
        ivRightLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WalletBalanceActivity.this, WalletPaymentCenterActivity.class);
                startActivity(intent);
            }
        });
        // Stored here because initViews paints the header with it, so initTitleBar has to run
        // first, as onCreate does.
        titleColor = ThemeHelper.getInstance(context).getThemeColor();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initViews() {
        headLayout = (LinearLayout) findViewById(R.id.rl_head);
        headLayout.setBackgroundColor(titleColor);

        eyeToggle = (ToggleButton) findViewById(R.id.tbEye);
        balanceText = (TextView) findViewById(R.id.myblance);
        waitSettleText = findViewById(R.id.waitSettleTv);
        rechargeLayout = (LinearLayout) findViewById(R.id.chongzhi);
        withdrawLayout = (LinearLayout) findViewById(R.id.quxian);
        billLayout = (LinearLayout) findViewById(R.id.ll_bill);
        todayLayout = (LinearLayout) findViewById(R.id.ll_today);
        confirmedLayout = (LinearLayout) findViewById(R.id.ll_confirmed);
        todayAmountText = (TextView) findViewById(R.id.todayAmt);
        beforeTodayAmountText = (TextView) findViewById(R.id.beforeTodayAmt);
        decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

        // The key is suffixed with the user id, so each account keeps its own flag. The flag
        // defaults to true when nothing is stored.
        hideBalance = PreferenceUtil.getBoolean(context, PreferenceKeys.WALLET_BALANCE_VISIBLE + UserSession.getInstance(context).getSelf().getUserId(), true);
        eyeToggle.setChecked(hideBalance);
        setBalanceVisible(hideBalance);
        eyeToggle.setOnClickListener(v -> onEyeClick(v));

        // The toggle is wired up but then hidden, so the stored flag cannot be changed from this
        // screen.
        eyeToggle.setVisibility(View.GONE);
        rechargeLayout.setOnClickListener(v -> onRechargeClick(v));
        withdrawLayout.setOnClickListener(v -> onWithdrawClick(v));
        billLayout.setOnClickListener(v -> onBillClick(v));
        todayLayout.setOnClickListener(v -> onTodayClick(v));
        confirmedLayout.setOnClickListener(v -> onConfirmedClick(v));
    }

    private static void onTodayClick(View view) {}
    private static void onConfirmedClick(View view) {}

    private void onEyeClick(View view) {
        setBalanceVisible(eyeToggle.isChecked());
        // Persists under the same per-user key that initViews reads.
        PreferenceUtil.putBoolean(context, PreferenceKeys.WALLET_BALANCE_VISIBLE + UserSession.getInstance(context).getSelf().getUserId(), eyeToggle.isChecked());
    }

    private void onRechargeClick(View view) {
        startActivity(new Intent(context, RechargeWalletActivity.class));
    }

    private void onWithdrawClick(View view) {
        Intent intent = new Intent(context, WithdrawUnionpayActivity.class);
        // Converts the cents amount to a yuan string, then formats and re-parses it so the extra
        // carries at most two decimals. For example, "8.456" becomes 8.46, because DecimalFormat
        // rounds half-even by default.
        double balance = balanceResult == null? 0 : Double.parseDouble(decimalFormat.format(Double.parseDouble(NumberFormatter.centsToYuan(balanceResult.getAvlblAmt()))));
        intent.putExtra("balance", balance);
        startActivity(intent);
    }

    private void onBillClick(View view) {
        startActivity(new Intent(context, MyWalletUnionpayConsumeRecord.class));
    }

    private void setBalanceVisible(boolean visible) {}

    private void loadBalance() {
        // Requests the balance for the wallet from WalletHelper with isNeedPwd "0". Failures only
        // show a toast, so the previous figures stay on screen.
        HttpManager.get()
                .url(coreManager.getConfig().walletBalanceUrl)
                .params("isNeedPwd", "0")
                .params("walletId", WalletHelper.getWallet(this).getWalletId())
                .build().execute(new ObjectCallback(BalanceResult.class) {

            @Override
            public void onResponse(Object o) throws Exception {
                handleResult((ObjectResult<BalanceResult>) o);
            }

            public void handleResult(ObjectResult<BalanceResult> result) {
                // Only result code 1 with non-null data counts as success; anything else goes to
                // the toast branch.
                if (result.getResultCode() == 1 && result.getData() != null) {
                    balanceResult = result.getData();

                    // Parses, formats, parses and formats again; the second pass gives the same
                    // text, e.g. "12.5" → 12.5 → "12.50" → 12.5 → "12.50".
                    balanceText.setText(decimalFormat.format(Double.parseDouble(decimalFormat.format(Double.parseDouble(NumberFormatter.centsToYuan(balanceResult.getAvlblAmt()))))));
                    // Pending settlement goes through Integer.valueOf and integerCentsToYuan, then
                    // gets the same two-decimal formatting as the balance.
                    waitSettleText.setText(decimalFormat.format(Double.parseDouble(decimalFormat.format(Double.parseDouble(NumberFormatter.integerCentsToYuan(
                            Integer.valueOf(balanceResult.getWaitSettle())))))));
                } else {
                    // Shows the server's message when there is one. A null or empty message falls
                    // back to the generic network-error toast.
                    if (!TextUtils.isEmpty(result.getResultMsg())) {
                        ToastUtil.showToast(context, result.getResultMsg());
                    } else {
                        ToastUtil.showNetError(context);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtil.showError(context, e);
            }

        });
    }

    //提现成功事件通知,刷新余额
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onNotifyEvent(EventNotifyByTag event) {
        // Reloads only for the Withdraw_Success tag. TextUtils.equals also accepts a null tag
        // without throwing.
        if (TextUtils.equals(event.tag, "Withdraw_Success")) {
            loadBalance();
        }
    }
}
