/*
 * A screen shared by scan recharge and scan withdrawal. onCreate builds the title bar, then adds
 * one row to ll_ways for each entry of the parallel WAY_NAMES and WAY_ICONS arrays. It leaves the
 * title, the balance line, each row's add text and the click handling to four protected hooks. The
 * versions here define recharge: no balance, no add text, and a click that only checks the amount.
 * ScanWithdrawActivity overrides the same hooks.
 */
package com.sk.weichat.ui.me.redpacket.scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.binding.ScanWithdrawAddBinding;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;

/**
 * 扫码充值：填金额，选银行卡、微信或支付宝向平台收款账户付款。平台的扫码收款服务在这里连不上，
 * 付款不会完成。
 */
public class ScanRechargeActivity extends BaseActivity {
    /**
     * WAY_NAMES and WAY_ICONS are read together by index, so they must keep the same length and
     * order.
     */
    static final int[] WAY_NAMES = {R.string.partK_way_bank, R.string.partK_way_wechat, R.string.partK_way_alipay};
    static final int[] WAY_ICONS = {R.drawable.ic_pay_change, R.drawable.ic_pay_wx, R.drawable.ic_pay_alipay};

    protected EditText amountEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_pay);
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title_center)).setText(getTitleText());
        amountEdit = findViewById(R.id.et_amount);
        initBalance((TextView) findViewById(R.id.tv_balance));
        LinearLayout ways = findViewById(R.id.ll_ways);
        for (int i = 0; i < WAY_NAMES.length; i++) {
            // attachToRoot is true, so each row is added to ll_ways as it is inflated, in array
            // order.
            ScanWithdrawAddBinding row = ScanWithdrawAddBinding.inflate(LayoutInflater.from(this), ways, true);
            row.typeImage.setImageResource(WAY_ICONS[i]);
            row.typeText.setText(WAY_NAMES[i]);
            showAddText(row.addText);
            // Every row calls the same hook, and which way was tapped is not passed on.
            row.contentLayout.setOnClickListener(v -> onWayClick());
        }
    }

    protected int getTitleText() {
        return R.string.partK_scan_recharge;
    }

    protected void initBalance(TextView balanceText) {
        balanceText.setVisibility(View.GONE);
    }

    protected void showAddText(TextView addText) {
        addText.setVisibility(View.GONE);
    }

    protected void onWayClick() {
        String amount = amountEdit.getText().toString().trim();
        if (amount.isEmpty() || StringUtils.toDouble(amount) <= 0) {
            ToastUtil.showToast(this, R.string.membership_card_recharge_tip);
        } else {
            // A valid amount only ends in the unpaid toast; no request is made.
            ToastUtil.showToast(this, R.string.partK_pay_unpaid);
        }
    }
}
