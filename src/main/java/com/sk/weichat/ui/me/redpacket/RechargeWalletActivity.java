/*
 * Recharges the wallet through the UnionPay control. fillAmounts builds a table of preset amounts
 * that fill the amount box when tapped. checkedAmount validates the box and converts its value.
 * recharge starts the payment, and onActivityResult reads the outcome the control returns.
 */
package com.sk.weichat.ui.me.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityRechargeBinding;
import com.sk.weichat.binding.RechargeMoneyBinding;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.money.AmountConverter;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包充值：选一个金额或自己输入，通过银联付款；付款结果由银联控件带回（"pay_result"）。
 */
public class RechargeWalletActivity extends BaseActivity {
    /** 银联控件返回结果用的请求码 */
    private static final int REQUEST_UNION_PAY = 10;
    /**
     * Six amounts at three per row make two rows.
     */
    static final String[] AMOUNTS = {"10", "20", "50", "100", "200", "500"};

    private ActivityRechargeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setTitle(R.string.partK_recharge);
        fillAmounts(binding.tableLayoutRechargeMoney, binding.selectMoneyTv);
        binding.rechargeText.setOnClickListener(v -> recharge());
    }

    /**
     * 金额表每行三个，点中一个就填进金额框，其余取消选中。
     */
    static void fillAmounts(TableLayout table, EditText moneyEdit) {
        LayoutInflater inflater = LayoutInflater.from(table.getContext());
        List<RechargeMoneyBinding> items = new ArrayList<>();
        TableRow row = null;
        // A new row starts at i = 0 and i = 3, so amounts 10–50 go in the first row and 100–500 in
        // the second.
        for (int i = 0; i < AMOUNTS.length; i++) {
            if (i % 3 == 0) {
                row = new TableRow(table.getContext());
                table.addView(row);
            }
            // The attach flag true puts the item straight into the current row.
            RechargeMoneyBinding item = RechargeMoneyBinding.inflate(inflater, row, true);
            String amount = AMOUNTS[i];
            item.rechargeMoneyText.setText(amount + table.getContext().getString(R.string.rmb));
            // A tap checks only the tapped item and writes the bare number, without the currency
            // text, into the box.
            item.rechargeMoneyText.setOnClickListener(v -> {
                // items holds every item by the time the table can be tapped, because the loop
                // finishes before any click.
                for (RechargeMoneyBinding other : items) {
                    other.rechargeMoneyText.setChecked(other == item);
                }
                moneyEdit.setText(amount);
            });
            items.add(item);
        }
    }

    /**
     * 空的或不大于 0 的金额不能充值。
     */
    static String checkedAmount(BaseActivity activity, EditText moneyEdit) {
        String amount = moneyEdit.getText().toString().trim();
        if (TextUtils.isEmpty(amount) || StringUtils.toDouble(amount) <= 0) {
            ToastUtil.showToast(activity, R.string.membership_card_recharge_tip);
            return null;
        }
        // The converted string is what recharge passes to the payment call as the amount.
        return AmountConverter.toFenString(amount);
    }

    private void recharge() {
        String fen = checkedAmount(this, binding.selectMoneyTv);
        if (fen != null) {
            // Nothing is started when checkedAmount returned null; it has already shown the toast.
            UPPayAssistEx.startPay(this, null, null, fen, "00");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests, and results with no data, are ignored.
        if (requestCode != REQUEST_UNION_PAY || data == null) {
            return;
        }
        // Comparing against the literal is case-insensitive and also handles a missing extra: null
        // never matches and counts as unpaid.
        if ("success".equalsIgnoreCase(data.getStringExtra("pay_result"))) {
            ToastUtil.showToast(this, R.string.recharge_success);
            finish();
        } else {
            ToastUtil.showToast(this, R.string.partK_pay_unpaid);
        }
    }
}
