/*
 * Shows the wallet's withdrawable amount, today's amount and the amount from earlier days, all
 * fetched for the store id in UserSession. The amounts are reloaded in onResume and again when an
 * event tagged "Withdraw_Success" arrives, so the screen updates after a withdrawal or after
 * returning from another screen. onCreate must run initViews before bindViews, because bindViews
 * paints the header with the themeColor that initViews reads. Taps on the layouts open the
 * withdrawal screen, the bill list or the payment center. The balance-visibility flag is read from
 * and written to preferences under a key made for each user.
 */
package com.sk.weichat.ui.me.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sk.weichat.R;
import com.sk.weichat.bean.event.EventNotifyByTag;
import com.sk.weichat.bean.withdraw.AmountVo;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.me.redpacket.PaymentCenterActivity;
import com.sk.weichat.util.ActivityHelper;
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
 * Wallet home screen; every amount it shows comes from loadBalance and is formatted with
 * decimalFormat.
 */
public class WalletActivity extends BaseActivity {


    private RelativeLayout headLayout;
    private ToggleButton eyeToggle;
    private TextView balanceText;
    private LinearLayout withdrawLayout;
    private int themeColor;
    private DecimalFormat decimalFormat;
    /**
     * Holds the last successful response; it is replaced only when the result code is 1 and the
     * data is non-null.
     */
    private AmountVo amountVo;
    private LinearLayout billLayout;
    /**
     * Initial state comes from preferences, defaulting to true when nothing has been stored for
     * the user.
     */
    private boolean balanceHidden;
    private TextView todayAmountText;
    private TextView beforeTodayAmountText;
    private LinearLayout todayLayout;
    private LinearLayout confirmedLayout;

    /**
     * Convenience launcher; the caller's context starts the activity, and no extras are passed.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WalletActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_wallet);
        initViews();
        // Runs after initViews so themeColor is already set when the header background is painted.
        bindViews();

        ActivityHelper.register(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume keeps the amounts current after returning from
        // WithdrawalActivity or the bill list.
        loadBalance();
    }

    private void initViews() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.account));
        ImageView ivTitleRight = (ImageView) findViewById(R.id.iv_title_right);
        // The right-hand title icon opens PaymentCenterActivity.
        ivTitleRight.setImageDrawable(getResources().getDrawable(R.mipmap.navigation));

        ivTitleRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(WalletActivity.this, PaymentCenterActivity.class);
                startActivity(intent);


            }
        });

        themeColor = ThemeHelper.getInstance(context).getThemeColor();
    }

        private void onBackClick(View view) {
            finish();
        }

        private void bindViews() {
            headLayout = findViewById(R.id.rl_head);
            headLayout.setBackgroundColor(themeColor);

            eyeToggle = findViewById(R.id.tbEye);
            balanceText = findViewById(R.id.myblance);
            withdrawLayout = findViewById(R.id.quxian);
            billLayout = findViewById(R.id.ll_bill);
            todayLayout = findViewById(R.id.ll_today);
            confirmedLayout = findViewById(R.id.ll_confirmed);

            //今日
            todayAmountText = findViewById(R.id.todayAmt);
            // 昨日及以前
            beforeTodayAmountText = findViewById(R.id.beforeTodayAmt);

            // The "0.00" pattern always gives two decimals with no grouping, for example 1234.5
            // becomes "1234.50". Locale.US fixes the separator to '.', which is what lets
            // Double.parseDouble read the formatted text back.
            decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

            // Appending the user id gives each signed-in user a separate preference entry under
            // BALANCE_VISIBLE.
            String key = PreferenceKeys.BALANCE_VISIBLE + UserSession.getInstance(context).getSelf().getUserId();
            balanceHidden = PreferenceUtil.getBoolean(context, key, true);
            eyeToggle.setChecked(balanceHidden);
            updateBalanceVisibility(balanceHidden);
            eyeToggle.setOnClickListener(this::onEyeClick);
            eyeToggle.setVisibility(View.GONE);

            withdrawLayout.setOnClickListener(this::onWithdrawClick);
            billLayout.setOnClickListener(this::onBillClick);
            todayLayout.setOnClickListener(WalletActivity::onTodayClick);
            confirmedLayout.setOnClickListener(WalletActivity::onConfirmedClick);
        }

        // 今日
        private static void onTodayClick(View view) {

        }

        // 昨日及以前
        private static void onConfirmedClick(View view) {

        }

        /**
         * The toggle has already flipped by the time the click arrives, so isChecked gives the new
         * state. It is stored under the same per-user key that bindViews reads.
         */
        private void onEyeClick(View view) {
            boolean checked = eyeToggle.isChecked();
            updateBalanceVisibility(checked);

            String key = PreferenceKeys.BALANCE_VISIBLE + UserSession.getInstance(context).getSelf().getUserId();
            PreferenceUtil.putBoolean(context, key, eyeToggle.isChecked());
        }

        private void onWithdrawClick(View view) {
            Intent intent = new Intent(context, WithdrawalActivity.class);
            startActivity(intent);

        }

        private void onBillClick(View view) {
            Intent intent = new Intent(context, MyWalletConsumeRecord.class);
            startActivity(intent);
        }

        private void updateBalanceVisibility(boolean isCheck) {
        }

        /**
         * Fetches the amounts for the store id kept in UserSession.
         */
        private void loadBalance() {
            HttpManager.get().url(coreManager.getConfig().walletAmountUrl)
                    .params("storeId", UserSession.getInstance(context).getStoreId())
                    .build()
                    .execute(new ObjectCallback(AmountVo.class) {
                        @Override
                        public void onResponse(Object response) throws Exception {
                            handleResult((ObjectResult) response);
                        }

                        public void handleResult(ObjectResult<AmountVo> result) {
                            // Success needs both result code 1 and non-null data. Otherwise the
                            // server's message is shown if there is one, and the generic network
                            // error if not.
                            if (result.getResultCode() == 1 && result.getData() != null) {
                                amountVo = result.getData();
                                // Formatting and then parsing rounds the withdrawable amount to
                                // two decimals before it is stored as the user's balance, for
                                // example 1234.5 gives "1234.50" and is stored as 1234.5.
                                coreManager.getSelf().setBalance(Double.parseDouble(decimalFormat.format(amountVo.getWithdrawAmt())));
                                // The main balance is shown without a currency sign, while the
                                // today and earlier-days amounts below are prefixed with "¥ ".
                                balanceText.setText(decimalFormat.format(Double.parseDouble(decimalFormat.format(amountVo.getWithdrawAmt()))) );
//                                今日金额
                                todayAmountText.setText("¥ "+decimalFormat.format(Double.parseDouble(decimalFormat.format(amountVo.getTodayAmt()))));

//                                历史金额
                                beforeTodayAmountText.setText("¥ " + decimalFormat.format(Double.parseDouble(decimalFormat.format(amountVo.getBeforeTodayAmt()))));
                                Log.e("余额", decimalFormat.format(Double.parseDouble(decimalFormat.format(amountVo.getWithdrawAmt()))) + "");
                            } else if (!TextUtils.isEmpty(result.getResultMsg())) {
                                ToastUtil.showToast(context, result.getResultMsg());
                            } else {
                                ToastUtil.showNetError(context);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtil.showError(context, e);

                        }
                    });

        }

        /**
         * Runs on the main thread, so loadBalance's view updates start from there. Events with any
         * other tag are ignored.
         */
        @Subscribe(threadMode = ThreadMode.MainThread)
        public void onWithdrawSuccess(EventNotifyByTag event) {
            // TextUtils.equals also handles a null tag without throwing.
            if (TextUtils.equals(event.tag, "Withdraw_Success")) {
                loadBalance();
            }
        }


    }
