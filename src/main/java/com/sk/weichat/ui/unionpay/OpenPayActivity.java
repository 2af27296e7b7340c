/*
 * Collects name, ID card, phone, SMS code and a payment password to open a pay account, then posts
 * them to the open-pay endpoint. On create it fetches a random key that the password field uses to
 * encrypt what is typed, and the page closes if that key cannot be fetched. Sending the SMS code
 * records a codeType and starts a 60-second resend countdown driven by the handler. Submitting
 * first validates the form and requires a code to have been sent. When codeType is "2" a second
 * password is collected in a dialog before the request, and a failed submit shows the server
 * message and fetches a fresh random key.
 */
package com.sk.weichat.ui.unionpay;

import android.content.Context;
import android.content.Intent;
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
import com.sk.weichat.binding.OpenPayBinding;
import com.sk.weichat.bean.Wallet;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.me.wallet.WalletPasswordVerifyDialog;
import com.sk.weichat.util.IdCardUtils;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the click listener for the two time rows, the resend button and the submit button,
 * which onClick tells apart by view id.
 */
public class OpenPayActivity extends BaseActivity implements View.OnClickListener {

    private OpenPayBinding binding;

    private List<String> accountTypes;

    /**
     * Key returned by randomKeyUrl. It is set as the cipher key on passwordEdit and sent as
     * plugRandomKey, and as plugRandomKey2 too. It is replaced after every failed submit.
     */
    private String randomKey;
    /**
     * Ciphertext of the existing account's password from the verify dialog; it is sent only when
     * codeType is "2".
     */
    private String secondEncryptPwd;
    /**
     * Read from the SMS response data and sent back unchanged on submit. It stays null if that
     * data is not JSON or lacks the field.
     */
    private String codeType;
    /**
     * Set once an SMS request succeeds; checkInput refuses to submit until then.
     */
    private boolean codeSent;

    /**
     * Seconds left on the resend button; reset to 60 when the countdown ends.
     */
    private int countdown = 60;

    /**
     * Message 1 ticks the countdown once a second and message 2 restores the button. Starting from
     * 60, the button reads "60 S" down to "1 S", each for a second. The tick that shows "0 S"
     * drops countdown to -1 and sends message 2 at once, so the button is re-enabled and the
     * counter is reset for the next send.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                binding.sendAgainButton.setText(countdown + " S");
                countdown--;
                if (countdown < 0) {
                    handler.sendEmptyMessage(2);
                } else {
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (msg.what == 2) {
                binding.sendAgainButton.setText(getString(R.string.send));
                binding.sendAgainButton.setEnabled(true);
                countdown = 60;
            }
        }
    };

    /**
     * Opens the page when the session is logged in or the stored user has a telephone number.
     */
    public static void launch(Context context) {
        if (UserSession.getInstance(context).isLogin()
                || !TextUtils.isEmpty(UserSession.getInstance(context).getSelf().getTelephone())) {
            context.startActivity(new Intent(context, OpenPayActivity.class));
        } else {
            LoadingHelper.show(context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OpenPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initTitleBar();

        initViews();

        // initViews has already prefilled the phone field, so attaching the watcher afterwards
        // keeps that prefill from running it.
        addPhoneWatcher();

        // The password field cannot encrypt until this key arrives.
        fetchRandomKey();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        TextView centerTitle = findViewById(R.id.tv_title_center);
        centerTitle.setText(getString(R.string.pay_open));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initViews() {
        binding.fromTimeLayout.setOnClickListener(this);
        binding.toTimeLayout.setOnClickListener(this);
        binding.sendAgainButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);

        accountTypes = new ArrayList<>();
        accountTypes.add("身份证");
        accountTypes.add("银行卡");

        // Prefilled with the user's own number, which can still be edited before sending a code.
        binding.mobileNoEdit.setText(coreManager.getSelf().getTelephone());
    }

    private void addPhoneWatcher() {
        binding.mobileNoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the number clears the entered SMS code, so a code typed for a
                // different number is not kept.
                binding.smsAuthCodeEdit.setText("");
            }
        });
    }

    private void showAmounts(long fromTime, long toTime) {
        binding.fromTimeText.setText("" + TimeUtil.formatDate(fromTime));
        binding.toTimeText.setText("" + TimeUtil.formatDate(toTime));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_again_btn:
                // The code goes to whatever number is in the field, trimmed; an empty number is
                // not checked here.
                String mobileNo = binding.mobileNoEdit.getText().toString().trim();
                sendSmsCode(mobileNo);
                break;

            case R.id.submit_btn:
                if (checkInput()) {
                    // codeType "2": the account already exists and its password has to be entered as well
                    if ("2".equals(codeType)) {
                        WalletPasswordVerifyDialog dialog = new WalletPasswordVerifyDialog(context,
                                "绑定零钱账号",
                                "账号已存在，请输入账号密码",
                                "立即绑定", randomKey);
                        dialog.setInputListener(this::onSecondPasswordVerified);
                        try {
                            // An exception while showing the dialog is swallowed, and then nothing
                            // is submitted.
                            dialog.show();
                        } catch (Exception ignored) {

                        }
                    }else {
                        submitOpenPay();
                    }

                }
                break;
        }
    }

    /**
     * The plain password is ignored; only the ciphertext is kept, and submitOpenPay sends it as
     * encryptPwd2.
     */
    private void onSecondPasswordVerified(String password, String encryptPwd) {
        secondEncryptPwd = encryptPwd;
        submitOpenPay();
    }

    private void sendSmsCode(String mobileNo) {
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", mobileNo);
        // Fixed template code and business type sent with every SMS request.
        params.put("smsTmpltCode", "REGIST");
        params.put("smsBizType", "4");
        // Clears any earlier error before the new request.
        hideError();
        LoadingHelper.show(this);
        HttpManager.post()
                .url(coreManager.getConfig().sendSmsUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object response) throws Exception {
                        handleResult(((ObjectResult) response));
                    }

                    public void handleResult(ObjectResult<String> result) {
                        LoadingHelper.dismiss();
                        if (result.getResultCode() == 1) {
                            try {
                                // The data is a JSON string and only its codeType is read. A parse
                                // failure is just logged, and the send still counts as done.
                                JSONObject json = new JSONObject(result.getData());
                                codeType = json.getString("codeType");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            codeSent = true;
                            // Stays disabled until the handler's message 2 re-enables it.
                            binding.sendAgainButton.setEnabled(false);
                            handler.sendEmptyMessage(1);
                        } else {
                            // On failure the message goes to errorText, the countdown is not
                            // started and codeSent is left as it was.
                            showError(result.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    private void fetchRandomKey() {
        HttpManager.get().url(coreManager.getConfig().randomKeyUrl)
                .build().execute(new ObjectCallback(String.class) {
            @Override
            public void onResponse(Object response) throws Exception {
                handleResult((ObjectResult) response);
            }

            public void handleResult(ObjectResult<String> result) {
                LoadingHelper.dismiss();
                // On success the key is stored for the request parameters and handed to
                // passwordEdit, so getRSAAESCiphertext encrypts with it.
                if (Result.checkSuccess(context, result)) {
                    randomKey = result.getData();
                    binding.passwordEdit.setCipherKey(randomKey);
                } else {
                    ToastUtils.show("获取随机因子失败");
                    // Without a key nothing could be submitted, so the page is closed.
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
                // A network failure closes the page for the same reason.
                finish();
            }
        });
    }

    private boolean checkInput() {
        // Checks run in this order: name, ID card, phone, SMS code, password length, code sent,
        // then ID card format. The first failure toasts its hint and returns false.
        if (TextUtils.isEmpty(StringUtils.getText(binding.userNameEdit))) {
            ToastUtil.showToast(getString(R.string.pay_userName_hint));
            return false;
        }

        if (TextUtils.isEmpty(StringUtils.getText(binding.idCardEdit))) {
            ToastUtil.showToast(getString(R.string.pay_idCard_hint));
            return false;
        }

        if (TextUtils.isEmpty(StringUtils.getText(binding.mobileNoEdit))) {
            ToastUtil.showToast(getString(R.string.pay_mobileNo_hint));
            return false;
        }

        if (TextUtils.isEmpty(StringUtils.getText(binding.smsAuthCodeEdit))) {
            ToastUtil.showToast(getString(R.string.pay_smsAuthCode_hint));
            return false;
        }

        if (binding.passwordEdit.getLength() == 0) {
            ToastUtil.showToast(getString(R.string.pay_password_hint));
            return false;
        }

        if (!codeSent) {
            ToastUtil.showToast(context, getString(R.string.please_send_sms_code));
            return false;
        }

        try {
            if (!IdCardUtils.isValid(StringUtils.getText(binding.idCardEdit))) {

                ToastUtil.showToast(getString(R.string.rider_idcard_hint));
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    private void submitOpenPay() {
        Map<String, String> params = new HashMap<>();
        params.put("idCard", StringUtils.getText(binding.idCardEdit));
        // The switch state is sent as "1" when checked and "0" otherwise.
        params.put("isActive", binding.activeSwitch.isChecked() ? "1" : "0");
        params.put("mobileNo", StringUtils.getText(binding.mobileNoEdit));
        params.put("userName", StringUtils.getText(binding.userNameEdit));
        params.put("smsAuthCode", StringUtils.getText(binding.smsAuthCodeEdit));
        params.put("plugRandomKey", randomKey);
        // The ciphertext is made with the current randomKey, and the encrypt type is always "2".
        params.put("encryptPwd", binding.passwordEdit.getRSAAESCiphertext());
        params.put("encryptType", "2");
        params.put("codeType", codeType);
        // Only for an existing account is the second password added, with the same random key and
        // encrypt type.
        if ("2".equals(codeType)){
            params.put("plugRandomKey2", randomKey);
            params.put("encryptPwd2", secondEncryptPwd);
            params.put("encryptType2", "2");
        }
        hideError();

        LoadingHelper.show(this);
        HttpManager.post()
                .url(coreManager.getConfig().openPayUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback(Wallet.class) {
                    @Override
                    public void onResponse(Object response) throws Exception {
                        handleResult(((ObjectResult) response));
                    }

                    public void handleResult(ObjectResult<Wallet> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // On success the returned Wallet is stored through WalletHelper and
                            // the page closes.
                            WalletHelper.setWallet(context, result.getData());
                            finish();
                        } else {
                            showError(result.getResultMsg());
                            // A fresh key is fetched after a rejected submit so a retry encrypts
                            // with a new key; the typed fields are kept.
                            fetchRandomKey();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // After a network error the same refresh happens, but the message appears
                        // as a toast rather than in errorText.
                        fetchRandomKey();
                    }
                });
    }

    private void hideError() {
        binding.errorText.setVisibility(View.GONE);
        binding.errorText.setText("");
    }

    /**
     * Empty messages are ignored, so after hideError the error line stays hidden when the server
     * gives no text.
     */
    private void showError(String error) {
        if (!TextUtils.isEmpty(error)) {
            binding.errorText.setVisibility(View.VISIBLE);
            binding.errorText.setText(error);
        }
    }

}
