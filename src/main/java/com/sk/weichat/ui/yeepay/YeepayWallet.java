/*
 * The page has its own title bar: the back icon closes it and the centre text names the wallet.
 * The top-up and withdraw entries do nothing except show the unavailable message.
 */
package com.sk.weichat.ui.yeepay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sk.weichat.R;
import com.sk.weichat.binding.YeepayBinding;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;

/**
 * 易宝钱包：充值和提现都要经过易宝，易宝服务在这里连不上，只告诉用户暂不可用。
 */
public class YeepayWallet extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, YeepayWallet.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YeepayBinding binding = YeepayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The layout carries its own title row, so the action bar is hidden to avoid showing two
        // titles.
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(v -> finish());
        binding.tvTitleCenter.setText(R.string.partK_yeepay_wallet);
        binding.chongzhi.setOnClickListener(v -> ToastUtil.showToast(this, R.string.partK_yeepay_unavailable));
        binding.withdrawText.setOnClickListener(v -> ToastUtil.showToast(this, R.string.partK_yeepay_unavailable));
    }
}
