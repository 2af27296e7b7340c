/*
 * Checks the three fields in order and stops at the first empty one with that field's own prompt.
 * Only when all three have text does it show the unavailable message. What is entered is neither
 * sent nor stored.
 */
package com.sk.weichat.ui.yeepay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sk.weichat.R;
import com.sk.weichat.binding.YeepayOpenBinding;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;

/**
 * 开通易宝钱包：填姓名、身份证号和手机号后交给易宝开户。易宝服务在这里连不上，所以账户不会开通，
 * 只告诉用户暂不可用。
 */
public class YeepayOpenActivity extends BaseActivity {
    private YeepayOpenBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, YeepayOpenActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = YeepayOpenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setTitle(R.string.partK_yeepay_wallet);
        // The button's only action is the check in open.
        binding.btnOpen.setOnClickListener(v -> open());
    }

    private void open() {
        // Text is trimmed first, so a field holding only spaces counts as empty and gets the
        // prompt.
        if (TextUtils.isEmpty(binding.etRealName.getText().toString().trim())) {
            ToastUtil.showToast(this, R.string.pay_userName_hint);
        } else if (TextUtils.isEmpty(binding.etIdCard.getText().toString().trim())) {
            ToastUtil.showToast(this, R.string.pay_idCard_hint);
        } else if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtil.showToast(this, R.string.pay_mobileNo_hint);
        } else {
            // All three fields have text, yet no account is opened. The user only sees the
            // unavailable message.
            ToastUtil.showToast(this, R.string.partK_yeepay_unavailable);
        }
    }
}
