/*
 * Signs a bank card in one step. It posts the card number, account type, phone, SMS code and
 * wallet id to the BANK_SIGN endpoint. The send button requests an SMS code from SEND_SMS, and on
 * success it disables itself while countdownHandler counts down about 60 seconds. submitSign needs
 * all three text fields filled and a code sent at least once in this activity (smsSent) before it
 * posts. Editing the phone number clears the typed code. A successful sign returns RESULT_OK and
 * closes.
 */
package com.sk.weichat.ui.unionpay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.binding.BankSignBinding;
import com.sk.weichat.bean.wallet.BankApply;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.StringUtils;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Acts as the click listener for both buttons and as the account-type radio listener.
 */
@Deprecated
public class BankSignActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private BankSignBinding binding;

    private String smsToken;
    /**
     * Starts at "00", so a value is sent even if the radio group never reports a change.
     */
    private String accountType = "00";
    /**
     * Set to true only after a successful SMS request and never reset while the activity lives.
     */
    private boolean smsSent;// 是否已发送过短信验证码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BankSignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());
        initTitleBar();
        bindListeners();
        addPhoneTextWatcher();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClicked(v));
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.sign_card));
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void bindListeners() {
        binding.sendAgainBtn.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
        binding.rgAccountType.setOnCheckedChangeListener(this);
    }

    private void addPhoneTextWatcher() {
        binding.mobileNoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the phone number empties the code field, so a code requested for one
                // number is not kept beside another.
                binding.smsAuthCodeEdit.setText("");
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (!KeyboardUtil.isClickAllowed(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.send_again_btn:
                // No local check here: an empty number is still posted, and the server's reply
                // decides the outcome.
                String phone = binding.mobileNoEdit.getText().toString().trim();
                sendSmsCode(phone);
                break;
            case R.id.submit_btn:
                submitSign();
                break;
        }
    }

    // 短信验证码
    private void sendSmsCode(String mobileNo) {
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", mobileNo);
        // A fixed template and business type go with every request from this screen.
        params.put("smsTmpltCode", "COMMON");
        params.put("smsBizType", "5");
        LoadingHelper.show(this);
        HttpManager.post()
                .url(coreManager.getConfig().SEND_SMS)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingHelper.dismiss();
                        // Result code 1 means the code was sent. The button stays disabled until
                        // countdown message 2 re-enables it.
                        if (result.getResultCode() == 1) {
                            smsSent = true;
                            binding.sendAgainBtn.setEnabled(false);
                            countdownHandler.sendEmptyMessage(1);
                        } else if (!TextUtils.isEmpty(result.getResultMsg())) {
                            ToastUtil.showToast(context, result.getResultMsg());
                        } else {
                            ToastUtil.showToast(context, getString(R.string.tip_server_error));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    private void submitSign() {
        // Checks run in order and stop at the first failure. The smsSent check comes last, so
        // empty fields are reported before a missing SMS request.
        if (TextUtils.isEmpty(StringUtils.getText(binding.bankAcctNoEdit))) {
            ToastUtil.showToast(getString(R.string.pay_bankAcctNo_hint));
            return;
        }
        if (TextUtils.isEmpty(StringUtils.getText(binding.mobileNoEdit))) {
            ToastUtil.showToast(getString(R.string.pay_mobileNo_hint));
            return;
        }
        if (TextUtils.isEmpty(StringUtils.getText(binding.smsAuthCodeEdit))) {
            ToastUtil.showToast(getString(R.string.pay_smsAuthCode_hint));
            return;
        }
        if (!smsSent) {
            ToastUtil.showToast(context, getString(R.string.please_send_sms_code));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("accountNo", StringUtils.getText(binding.bankAcctNoEdit));
        params.put("accountType", accountType);
        params.put("tel", StringUtils.getText(binding.mobileNoEdit));
        params.put("verifyCode", StringUtils.getText(binding.smsAuthCodeEdit));
        params.put("walletId", WalletHelper.getWallet(this).getWalletId());
        LoadingHelper.show(this);
        HttpManager.post()
                .url(coreManager.getConfig().BANK_SIGN)
                .params(params)
                .build()
                .execute(new ObjectCallback<BankApply>(BankApply.class) {
                    @Override
                    public void onResponse(ObjectResult<BankApply> result) {
                        LoadingHelper.dismiss();
                        // Only a successful result closes the screen. On failure the form stays
                        // filled in for another try.
                        if (Result.checkSuccess(context, result)) {
                            ToastUtils.show("签约成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Length of the resend lockout, in seconds.
     */
    private static final int COUNTDOWN = 60;
    private int countdownSeconds = COUNTDOWN;
    /**
     * Built during activity construction on the main thread, so messages are handled there and may
     * touch views. Message 1 is a tick and message 2 resets the button.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // The label is shown before decrementing. Starting at 60 it displays "60 S" down
                // to "0 S", which is 61 ticks. The count then reaches -1, and message 2 restores
                // the button.
                binding.sendAgainBtn.setText("" + countdownSeconds + " S");
                countdownSeconds--;
                if (countdownSeconds < 0) {
                    countdownHandler.sendEmptyMessage(2);
                } else {
                    countdownHandler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (msg.what == 2) {
                binding.sendAgainBtn.setText(getString(R.string.send));
                binding.sendAgainBtn.setEnabled(true);
                countdownSeconds = COUNTDOWN;
            }
        }
    };

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unknown id leaves accountType at its previous value.
        switch (checkedId) {
            case R.id.rb_accountType_00:
                accountType = "00";
                break;
            case R.id.rb_accountType_01:
                accountType = "01";
                break;
            case R.id.rb_accountType_02:
                accountType = "02";
                break;
        }
    }
}
