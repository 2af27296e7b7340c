/*
 * Turns the shared scan screen into withdrawal by overriding its hooks. It sets the withdraw title
 * and a balance line formatted to two decimals, and puts an add-account label on each way row. A
 * tap checks the amount in order: empty, too small, then more than the balance, before showing
 * that withdrawal is unavailable.
 */
package com.sk.weichat.ui.me.redpacket.scan;

import android.text.TextUtils;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.util.ToastUtil;

import java.text.DecimalFormat;

/**
 * 扫码提现：填金额，选提到银行卡、微信或支付宝。金额要在 1 元到零钱余额之间；平台的扫码提现服务
 * 在这里连不上，提现不会完成。
 */
public class ScanWithdrawActivity extends ScanRechargeActivity {

    @Override
    protected int getTitleText() {
        return R.string.partK_scan_withdraw;
    }

    @Override
    protected void initBalance(TextView balanceText) {
        balanceText.setText(getString(R.string.partK_balance, new DecimalFormat("0.00").format(coreManager.getSelf().getBalance())));
    }

    @Override
    protected void showAddText(TextView addText) {
        addText.setText(R.string.partK_add_account);
    }

    @Override
    protected void onWayClick() {
        String amount = amountEdit.getText().toString().trim();
        // A lone "." is caught here because Double.parseDouble would throw on it.
        if (TextUtils.isEmpty(amount) || ".".equals(amount)) {
            ToastUtil.showToast(this, R.string.tip_withdraw_empty);
        } else if (Double.parseDouble(amount) < 1) {
            ToastUtil.showToast(this, R.string.tip_withdraw_too_little);
        } else if (Double.parseDouble(amount) > coreManager.getSelf().getBalance()) {
            ToastUtil.showToast(this, R.string.tip_balance_not_enough);
        } else {
            ToastUtil.showToast(this, R.string.partK_withdraw_unavailable);
        }
    }
}
