/*
 * Lets the user confirm a bank card signing with an SMS code. The card number, phone and request
 * serial come in through the intent. The resend button posts the phone number for a code, and
 * success starts a Handler countdown that keeps the button disabled for about a minute. Submit
 * posts the code, the original serial and the wallet id. Either outcome of that call closes the
 * screen, and only success returns RESULT_OK. Editing the phone number clears any code already
 * typed.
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
import com.sk.weichat.binding.BankConfirmBinding;
import com.sk.weichat.bean.wallet.BankApply;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 银行卡信息确认界面
 * 验证确认，输入接收的短信验证码
 */
public class BankSignConfirmActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Inflated in onCreate before any listener is attached, so every handler can read the views
     * through it.
     */
    private BankConfirmBinding binding;
    /**
     * Serial taken from the intent extra "reqSn"; submitSign sends it back as oriReqSn.
     */
    private String reqSn;
    private String accountNo;
    /**
     * Starts at "00", the code of rb_accountType_00; onCheckedChanged overwrites it with the code
     * of whichever radio button is checked.
     */
    private String accountType = "00";
    /**
     * Seconds still shown on the resend button; message 2 puts it back to 60 so the next send gets
     * a full countdown.
     */
    private int countdownSeconds = 60;
    /**
     * Becomes true after a send the server answers with result code 1; no shown code sets it back
     * to false.
     */
    private boolean smsSent;
    /**
     * Message 1 is one countdown tick and message 2 ends the countdown; the Handler is built while
     * the activity is constructed on the main thread, so ticks run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // The value is shown before it is decremented: a fresh send shows 60, 59 … 0 one
                // second apart, then the decrement to -1 triggers message 2, about 60 seconds in
                // all.
                binding.sendAgainBtn.setText(countdownSeconds + " S");
                countdownSeconds--;
                if (countdownSeconds < 0) {
                    // Sent without delay, so the button is re-enabled right after "0 S" has been
                    // shown for its second.
                    handler.sendEmptyMessage(2);
                } else {
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (msg.what == 2) {
                binding.sendAgainBtn.setText(getString(R.string.send));
                binding.sendAgainBtn.setEnabled(true);
                countdownSeconds = 60;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the three init calls, since they all reach views through
        // it.
        binding = BankConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());
        initTitleBar();
        initViews();
        initListeners();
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
        binding.sendAgainBtn.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);

        // Extras are read once; accountNo and reqSn are kept in fields, while tel only fills the
        // phone field.
        accountNo = getIntent().getStringExtra("accountNo");
        String tel = getIntent().getStringExtra("tel");
        reqSn = getIntent().getStringExtra("reqSn");
        binding.bankAcctNoEdit.setText(accountNo);
        binding.mobileNoEdit.setText(tel);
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
                // initListeners runs after initViews, so the phone number pre-filled from the
                // intent does not trigger this; only later edits wipe a code that was sent to the
                // old number.
                binding.smsAuthCodeEdit.setText("");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A click that KeyboardUtil.isClickAllowed refuses is dropped before either request can
        // start.
        if (!KeyboardUtil.isClickAllowed(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.send_again_btn:// 发送验证码
                // The trimmed number goes straight to the server; an empty field is not checked
                // here.
                String mobileNo = binding.mobileNoEdit.getText().toString().trim();
                sendSmsCode(mobileNo);
                break;
            case R.id.submit_btn:// 绑定银行卡
                submitSign();
                break;
            default:
        }
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode(String mobileNo) {
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", mobileNo);
        // Fixed template and business-type codes; CardBindActivity sends the same pair.
        params.put("smsTmpltCode", "COMMON");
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
                        if (result.getResultCode() == 1) {
                            smsSent = true;
                            // The button is disabled before the first tick, so it cannot be
                            // pressed again until message 2 re-enables it.
                            binding.sendAgainBtn.setEnabled(false);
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
     * 建立绑定关系
     */
    private void submitSign() {
        // Fields are checked in screen order; the first empty one shows its hint and nothing is
        // sent.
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

        Map<String, String> params = new HashMap<>();
        params.put("verifyCode", StringUtils.getText(binding.smsAuthCodeEdit));
        params.put("oriReqSn", reqSn);
        params.put("walletId", WalletHelper.getWallet(this).getWalletId());

        LoadingHelper.show(this);
        HttpManager.post()
                .url(coreManager.getConfig().bankSignConfirmUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<BankApply>(BankApply.class) {
                    @Override
                    public void onResponse(ObjectResult<BankApply> result) {
                        LoadingHelper.dismiss();
                        // Both branches finish the screen; on failure no result is set, so the
                        // caller receives Android's default RESULT_CANCELED.
                        if (Result.checkSuccess(context, result)) {
                            ToastUtils.show("签约成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // A network error also closes the screen, so signing has to be started
                        // again from the caller.
                        finish();
                    }
                });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each radio id maps to its two-digit code; any other id leaves accountType unchanged.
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
            default:
        }
    }
}
