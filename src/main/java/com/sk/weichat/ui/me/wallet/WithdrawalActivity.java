/*
 * Withdrawal screen. onCreate shows the current user's balance to two decimals and wires two
 * buttons. The fill-all button puts the whole-yuan part of the balance into the entry. The
 * withdraw button checks the entry, stores the formatted amount in the static
 * QuXianActivity.pendingAmount, sends a WeChat SendAuth request and closes the screen. The answer
 * to that request therefore has to read the amount from that static field, not from this activity.
 */
package com.sk.weichat.ui.me.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.binding.WithdrawalBinding;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.WXHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.me.redpacket.QuXianActivity;
import com.sk.weichat.util.money.AmountConverter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.text.DecimalFormat;

/**
 * 店铺钱包提现到微信：可提现金额是钱包页读到并存在当前用户上的余额。金额在 1 元到可提现金额之间时，
 * 记下金额并请微信授权，授权回来后由微信回调页面提交提现。
 */
public class WithdrawalActivity extends BaseActivity {
    private WithdrawalBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WithdrawalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title_center)).setText(R.string.withdraw);

        binding.balanceWeixinText.setText(new DecimalFormat("0.00").format(coreManager.getSelf().getBalance()));
        binding.tixianAllText.setOnClickListener(v -> onWithdrawAllClick());
        binding.tixianText.setOnClickListener(v -> onWithdrawClick());
    }

    private void onWithdrawAllClick() {
        double balance = coreManager.getSelf().getBalance();
        // Below 1 there is no whole amount that meets the 1-yuan minimum, so the error is shown
        // instead.
        if (balance < 1) {
            LoadingHelper.showError(this, getString(R.string.tip_withdraw_too_little));
        } else {
            // The cast drops the fraction, so 12.85 fills "12"; the filled amount never exceeds
            // the balance.
            binding.tixianMoneyEdit.setText(String.valueOf((int) balance));
        }
    }

    private void onWithdrawClick() {
        String amount = binding.tixianMoneyEdit.getText().toString().trim();
        // A lone "." is caught here because Double.parseDouble would throw on it.
        if (TextUtils.isEmpty(amount) || ".".equals(amount)) {
            LoadingHelper.showError(this, getString(R.string.tip_withdraw_empty));
        } else if (Double.parseDouble(amount) < 1) {
            LoadingHelper.showError(this, getString(R.string.tip_withdraw_too_little));
        } else if (Double.parseDouble(amount) > coreManager.getSelf().getBalance()) {
            LoadingHelper.showError(this, getString(R.string.tip_balance_not_enough));
        } else {
            // Set before the auth request because this activity finishes just below; the static
            // field outlives it.
            QuXianActivity.pendingAmount = AmountConverter.format(amount);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state value "withdraw" travels with the auth request and comes back with its
            // answer.
            req.state = "withdraw";
            WXHelper.getApi(this).sendReq(req);
            finish();
        }
    }
}
