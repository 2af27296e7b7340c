/*
 * Withdrawal screen where the user enters an amount. checkAmount validates it against a minimum of
 * 1 and the current balance before either withdrawal path starts. The WeChat path stores the
 * formatted amount in the static pendingAmount, sends an authorization request to WeChat and
 * closes this screen. The Alipay path asks for the payment password, then runs AlipayHelper auth
 * followed by withdraw with pendingAmount. A scan-withdraw entry appears only when the config
 * enables it. A user without a payment password is redirected to set one on start.
 */
package com.sk.weichat.ui.me.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.PayDialogHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.me.redpacket.alipay.AlipayHelper;
import com.sk.weichat.ui.me.redpacket.scan.ScanWithdrawActivity;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.money.AmountConverter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;

public class QuXianActivity extends BaseActivity {

    /**
     * Static, so it still holds the amount after this activity finishes on the WeChat path;
     * onAlipayConfirm also reads it.
     */
    public static String pendingAmount;
    private IWXAPI wxApi;
    private EditText amountInput;
    private TextView balanceWeixinView;
    private TextView withdrawAllView;
    private TextView withdrawView;
    private TextView alipayView;
    private TextView backView;

    /**
     * Shows the balance with two decimals, e.g. 12.5 as "12.50".
     */
    private DecimalFormat balanceFormat = new DecimalFormat("0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qu_xian);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        initTitleBar();
        initViews();
        initListeners();
        checkPayPassword();
    }

    private void checkPayPassword() {
        // The flag is stored per user id and defaults to true, so a missing entry counts as having
        // a password.
        final boolean isPayPasswordSet = PreferenceUtil.getBoolean(QuXianActivity.this,
                "isPayPasswordSet" + UserSession.getInstance(context).getUserId(""), true);
        if (!isPayPasswordSet) {
            ToastUtil.showToast(QuXianActivity.this, R.string.tip_no_pay_password);
            Intent intent = new Intent(QuXianActivity.this, ChangePayPasswordActivity.class);
            startActivity(intent);
            // Closing after starting the password screen stops the withdrawal from going ahead
            // without a password.
            finish();
        }
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 标题
        TextView title = (TextView) findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.withdraw));
    }

    private void initViews() {
        amountInput = (EditText) findViewById(R.id.tixianmoney);
        balanceWeixinView = (TextView) findViewById(R.id.blance_weixin);
        balanceWeixinView.setText(balanceFormat.format(coreManager.getSelf().getBalance()));
        withdrawAllView = (TextView) findViewById(R.id.tixianall);
        withdrawView = (TextView) findViewById(R.id.tixian);
        alipayView = (TextView) findViewById(R.id.withdraw_alipay);
        backView = (TextView) findViewById(R.id.withdraw_back);

        if (coreManager.getConfig().enableScanWithdraw) {
            backView.setVisibility(View.VISIBLE);
        }
    }

    private void initListeners() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 去掉开头的 0
                int start = 0;
                // Counts the leading zeros, e.g. "007" gives start 2 and becomes "7".
                while (start < editable.length()) {
                    if (editable.charAt(start) == '0') {
                        start++;
                    } else {
                        break;
                    }
                }

                if (start > 0) {
                    editable.delete(0, start);
                    // setText fires this watcher again, but the second pass finds no leading zero
                    // and removes nothing.
                    amountInput.setText(editable);
                }
            }
        });

        withdrawAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fills in only the whole part of the balance: 12.75 becomes "12". A balance below
                // 1 shows the too-little error instead.
                double money = coreManager.getSelf().getBalance();
                if (money < 1) {
                    LoadingHelper.showError(QuXianActivity.this, getString(R.string.tip_withdraw_too_little));
                } else {
                    amountInput.setText(String.valueOf((int) money));
                }
            }
        });

        withdrawView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = amountInput.getText().toString();
                if (checkAmount(string)) {
                    pendingAmount = AmountConverter.format(string);
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    // The screen finishes right after the request is sent; pendingAmount keeps the
                    // amount.
                    wxApi.sendReq(req);
                    QuXianActivity.this.finish();

                }
            }
        });

        alipayView.setOnClickListener(this::onAlipayWithdrawClick);
        backView.setOnClickListener(this::onScanWithdrawClick);
    }

    private void onAlipayWithdrawClick(View v) {
        String string = amountInput.getText().toString();
        if (checkAmount(string)) {
            pendingAmount = AmountConverter.format(string);

            // The password dialog shows pendingAmount, and the entered password goes to
            // onAlipayAuth.
            PayDialogHelper.showPasswordDialog(this, getString(R.string.withdraw), pendingAmount, this::onAlipayAuth);
        }
    }

    private void onAlipayAuth(String password) {
        // Authorization runs first; only after it succeeds does onAlipayConfirm send the
        // withdrawal with pendingAmount and the same password.
        AlipayHelper.auth(this, coreManager, password, authCode -> onAlipayConfirm(password, authCode));
    }

    private void onAlipayConfirm(String password, String authCode) throws Exception {
        AlipayHelper.withdraw(this, coreManager, pendingAmount, password);
    }

    private void onScanWithdrawClick(View v) {
        Intent intent = new Intent(this, ScanWithdrawActivity.class);
        startActivity(intent);
    }

    /**
     * Checks run in order: empty or a lone "." gives the empty message, below 1 gives too-little,
     * and above the balance gives not-enough. With a balance of 30, "0.5" fails the minimum, "50"
     * fails the balance check and "20" passes.
     */
    private boolean checkAmount(String string) {
        if (TextUtils.isEmpty(string) || ".".equals(string)) {
            LoadingHelper.showError(this, getString(R.string.tip_withdraw_empty));
            return false;
        } else if (Double.valueOf(string) < 1) {
            LoadingHelper.showError(this, getString(R.string.tip_withdraw_too_little));
            return false;
        } else if (Double.valueOf(string) > coreManager.getSelf().getBalance()) {
            LoadingHelper.showError(this, getString(R.string.tip_balance_not_enough));
            return false;
        }
        return true;
    }
}
