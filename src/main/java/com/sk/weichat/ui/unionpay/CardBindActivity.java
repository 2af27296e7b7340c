/*
 * Binds a bank card to the wallet from a form that collects card, holder, ID, phone, SMS code and
 * pay password. On create it fetches a random key from the server and gives it to the password
 * field as its cipher key. Leaving the card number field looks up the bank number and name for
 * that card. The resend button requests an SMS code and runs a one-minute countdown. Submit checks
 * every field, the bank lookup and a successful SMS send, then posts the encrypted password with
 * the key. A failed bind fetches a new key so the next try uses fresh values.
 */
package com.sk.weichat.ui.unionpay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityCardBindBinding;
import com.sk.weichat.bean.wallet.CardInfo;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

@Deprecated
public class CardBindActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCardBindBinding binding;
    /**
     * Holds the server's random factor once fetchRandomKey succeeds; it is the password field's
     * cipher key and is sent as plugRandomKey, and it is replaced after each failed bind.
     */
    private String randomKey;
    /**
     * Filled only by a successful queryCardInfo and cleared at the start of every lookup; bindCard
     * refuses to submit while either is empty.
     */
    private String bankName, bankNo;
    /**
     * Set true by the first successful code send and never set back, so a later change of phone
     * number does not re-arm the bindCard check.
     */
    private boolean smsSent;
    /**
     * Seconds still shown on the resend button; it goes back to 60 when the countdown ends.
     */
    private int countdownSeconds = 60;
    /**
     * Message 1 is a tick and message 2 ends the countdown, the same scheme as the signing
     * confirmation screen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Shows the value, then decrements: 60 down to 0 at one-second intervals, and the
                // step to -1 posts message 2 at once to re-enable the button.
                binding.sendAgainButton.setText(countdownSeconds + " S");
                countdownSeconds--;
                if (countdownSeconds < 0) {
                    handler.sendEmptyMessage(2);
                } else {
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (msg.what == 2) {
                binding.sendAgainButton.setText(getString(R.string.send));
                binding.sendAgainButton.setEnabled(true);
                countdownSeconds = 60;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardBindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initTitleBar();
        initViews();
        initListeners();

        // Called on every create; until the reply arrives randomKey is null and the password field
        // has no key.
        fetchRandomKey();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClicked);
        TextView title = findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.sign_card));
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void initViews() {
        binding.sendAgainButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }

    private void initListeners() {
        binding.mobileNoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.smsAuthCodeEdit.setText("");
            }
        });
        // Focus leaving the card number field is what starts the bank lookup; there is no separate
        // lookup button.
        binding.bankAcctNoEdit.setOnFocusChangeCallback(this::onCardNoFocusChanged);
    }

    // 失去焦点时查询银行卡信息
    private void onCardNoFocusChanged(boolean hasFocus) {
        // Runs on every loss of focus with a non-empty number, so returning to the field and
        // leaving again repeats the lookup.
        if (!hasFocus) {
            if (!TextUtils.isEmpty(binding.bankAcctNoEdit.getText())) {
                queryCardInfo(binding.bankAcctNoEdit.getText().toString());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_again_btn:// 发送验证码
                String mobileNo = binding.mobileNoEdit.getText().toString().trim();
                sendSmsCode(mobileNo);
                break;
            case R.id.submit_btn:// 绑定银行卡
                // The key is passed as an argument; bindCard reads this parameter, not the field.
                bindCard(randomKey);
                break;
            default:
        }
    }

    private void fetchRandomKey() {
        HttpManager.get()
                .url(coreManager.getConfig().randomKeyUrl)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) {
                        LoadingHelper.dismiss();
                        // Without a key the password cannot be encrypted, so a failed fetch, or a
                        // network error below, closes the screen.
                        if (Result.checkSuccess(context, result)) {
                            randomKey = result.getData();
                            // The password field encrypts with this key, so a new key must be set
                            // before getRSAAESCiphertext is read in bindCard.
                            binding.payPasswordEdit.setCipherKey(randomKey);
                        } else {
                            ToastUtils.show("获取随机因子失败");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        finish();
                    }
                });
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode(String mobileNo) {
        // The trimmed phone text is sent unchecked; an empty number is left to the server.
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", mobileNo);
        // 短信验证码模版类型
        params.put("smsTmpltCode", "COMMON");
        // 短信业务类型
        params.put("smsBizType", "5");

        LoadingHelper.show(this);
        HttpManager.post()
                .url(coreManager.getConfig().sendSmsCodeUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingHelper.dismiss();
                        // Result code 1 counts as sent; the button is disabled before the first
                        // tick so no second request can start during the countdown.
                        if (result.getResultCode() == 1) {
                            smsSent = true;
                            binding.sendAgainButton.setEnabled(false);
                            handler.sendEmptyMessage(1);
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

    /**
     * 绑定银行卡
     */
    private void bindCard(String randomKey) {
        // Checked in order: card number, bank number, bank name, phone, SMS code, password, then
        // sent-code state; the first one that fails shows its toast and nothing is posted.
        if (TextUtils.isEmpty(StringUtils.getText(binding.bankAcctNoEdit))) {
            ToastUtil.showToast(getString(R.string.pay_bankAcctNo_hint));
            return;
        }
        // Empty here when the card lookup failed or has not run, for example when the user typed a
        // number but never left the field.
        if (TextUtils.isEmpty(StringUtils.valueOf(bankNo))) {
            ToastUtil.showToast("开户行号不能为空");
            return;
        }
        if (TextUtils.isEmpty(StringUtils.valueOf(bankName))) {
            ToastUtil.showToast("开户行不能为空");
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
        // Only the length is checked here; the content stays inside the password field and leaves
        // it only as ciphertext.
        if (binding.payPasswordEdit.getLength() == 0) {
            ToastUtil.showToast(getString(R.string.pay_password_hint));
            return;
        }
        // Checked last, so a code typed without a successful send in this screen is refused even
        // when every field is filled.
        if (!smsSent) {
            ToastUtil.showToast(context, getString(R.string.please_send_sms_code));
            return;
        }

        Map<String, String> params = new HashMap<>();
        // Switch on sends "2", off sends "1".
        params.put("oprtType", binding.defaultSwitch.isChecked() ? "2" : "1");
        params.put("bankAcctName", StringUtils.getText(binding.bankAcctNameEdit));
        // Sends whatever is in the field now, even if it was changed after the lookup that filled
        // bankNo and bankName.
        params.put("bankAcctNo", StringUtils.getText(binding.bankAcctNoEdit));
        params.put("bankAcctType", "1");
        params.put("bankNo", bankNo);
        params.put("bankName", bankName);
        params.put("idCard", StringUtils.getText(binding.idCardEdit));
        params.put("mobileNo", StringUtils.getText(binding.mobileNoEdit));
        params.put("smsAuthCode", StringUtils.getText(binding.smsAuthCodeEdit));
        // 随机因子
        params.put("plugRandomKey", randomKey);
        // Ciphertext produced with the key set in fetchRandomKey; it must match the plugRandomKey
        // sent beside it.
        params.put("encryptPwd", binding.payPasswordEdit.getRSAAESCiphertext());
        // 加密类型 RSA+AES
        params.put("encryptType", "2");
        // The wallet comes from WalletHelper for this context, not from the form.
        params.put("walletId", WalletHelper.getWallet(this).getWalletId());

        LoadingHelper.show(this);
        HttpManager.post()
                .url(coreManager.getConfig().bindCardUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingHelper.dismiss();
                        // Only success returns RESULT_OK and closes; every other outcome keeps the
                        // form open for another try.
                        if (Result.checkSuccess(context, result)) {
                            ToastUtils.show("绑卡成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // A new key is fetched and set on the password field so the retry uses
                            // fresh values; if that fetch fails the screen closes.
                            fetchRandomKey();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // A network error triggers the same key refresh as a rejected bind.
                        fetchRandomKey();
                    }
                });
    }

    /**
     * The param is the raw text of the card number field as it was when focus left it.
     */
    private void queryCardInfo(String param) {
        // Cleared before the request so values from an earlier card cannot be submitted with a new
        // number while the lookup is pending or after it fails.
        bankNo = null;
        bankName = null;
        LoadingHelper.show(this);
        HttpManager.get()
                .url(coreManager.getConfig().cardInfoUrl)
                .params("param", param)
                .build()
                .execute(new ObjectCallback<CardInfo>(CardInfo.class) {
                    @Override
                    public void onResponse(ObjectResult<CardInfo> result) {
                        LoadingHelper.dismiss();
                        // On failure, bankNo and bankName stay empty, as they are cleared before each lookup.
                        // Focus returns to the card field, so leaving it again repeats the lookup.
                        // Network errors only show the error.
                        if (Result.checkSuccess(context, result)) {
                            // Both values come from the same reply, so bankNo and bankName always
                            // describe the same card.
                            bankNo = result.getData().getBankNo();
                            bankName = result.getData().getBankName();
                        } else {
                            // 重新获取焦点
                            binding.bankAcctNoEdit.requestFocus();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }
}
