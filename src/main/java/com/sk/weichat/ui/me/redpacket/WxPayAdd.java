/*
 * Top-up screen. onCreate inflates the layout and has RechargeWalletActivity's static helpers fill
 * the amount choices and the entry field. Each payment row calls recharge with its channel code.
 * recharge reads the checked amount and passes it, with that code, to the UnifyPayPlugin instance.
 */
package com.sk.weichat.ui.me.redpacket;

import android.os.Bundle;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.sk.weichat.R;
import com.sk.weichat.binding.WxPayAddBinding;
import com.sk.weichat.ui.base.BaseActivity;

/**
 * 零钱充值：选一个金额或自己输入，用微信（渠道 "01"）或支付宝（渠道 "02"）付款。
 */
public class WxPayAdd extends BaseActivity {
    private WxPayAddBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WxPayAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setTitle(R.string.partK_recharge);
        RechargeWalletActivity.fillAmounts(binding.rechargeMoneyTable, binding.selectMoneyEdit);
        binding.rechargeWechatLayout.setOnClickListener(v -> recharge("01"));
        binding.rechargeAlipayLayout.setOnClickListener(v -> recharge("02"));
    }

    private void recharge(String payChannel) {
        // checkedAmount gives null when no usable amount is chosen, and then no pay request is
        // made.
        String fen = RechargeWalletActivity.checkedAmount(this, binding.selectMoneyEdit);
        if (fen != null) {
            UnifyPayRequest request = new UnifyPayRequest();
            request.payChannel = payChannel;
            // payData carries the amount string exactly as checkedAmount returned it; nothing else
            // is added to the request here.
            request.payData = fen;
            UnifyPayPlugin.getInstance(this).sendPayRequest(request);
        }
    }
}
