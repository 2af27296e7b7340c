/*
 * First step of signing a bank card. It posts the card number, phone, account type, wallet id and,
 * if one was picked, a bank code to BANK_SIGN_APPLY. On success it opens BankSignConfirmActivity
 * with the returned reqSn, card number and phone. For two specific result codes it reveals the
 * bank picker row, and the user must choose a bank in BankSelectorActivity before resubmitting. A
 * RESULT_OK from the confirm screen is passed up to this activity's caller, and other failures
 * appear inline in errorText.
 */
package com.sk.weichat.ui.unionpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.binding.BankApplyBinding;
import com.sk.weichat.bean.shop.BankBean;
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
 * 银行卡签约页面
 */
public class BankSignApplyActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Request codes that tell the two child activities apart in onActivityResult.
     */
    private final int REQUEST_CODE_CONFIRM = 1001;
    private final int REQUEST_CODE_BANK = 1002;

    private BankApplyBinding binding;

    private String accountType = "00";
    /**
     * Null until a bank is chosen in BankSelectorActivity. From then on, its code goes out with
     * every submit.
     */
    private BankBean selectedBank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BankApplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());
        initTitleBar();
        bindListeners();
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
        binding.bankSelectLayout.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.accountTypeGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        if (!KeyboardUtil.isClickAllowed(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.bank_select_rl:
                // The chosen bank comes back in onActivityResult under REQUEST_CODE_BANK.
                startActivityForResult(new Intent(context, BankSelectorActivity.class), REQUEST_CODE_BANK);
                break;
            case R.id.submit_btn:
                submitApply();
                break;
        }
    }

    private void submitApply() {
        if (TextUtils.isEmpty(StringUtils.getText(binding.bankAccountEdit))) {
            ToastUtil.showToast(getString(R.string.pay_bankAcctNo_hint));
            return;
        }
        if (TextUtils.isEmpty(StringUtils.getText(binding.mobileNoEdit))) {
            ToastUtil.showToast(getString(R.string.pay_mobileNo_hint));
            return;
        }
        // A bank is required only once the picker row is visible, which happens after the server
        // has asked for it.
        if (binding.bankSelectLayout.getVisibility() == View.VISIBLE && selectedBank == null) {
            ToastUtil.showToast(getString(R.string.pay_mobileNo_hint));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("accountNo", StringUtils.getText(binding.bankAccountEdit));
        params.put("accountType", accountType);
        params.put("tel", StringUtils.getText(binding.mobileNoEdit));
        if (selectedBank != null) {
            params.put("bankCode", StringUtils.valueOf(selectedBank.getCode()));
        }

        params.put("walletId", WalletHelper.getWallet(this).getWalletId());
        // Clears the message from the previous attempt so it does not stay on screen during the
        // new request.
        clearError();
        LoadingHelper.show(this);
        HttpManager.post()
                .url(coreManager.getConfig().BANK_SIGN_APPLY)
                .params(params)
                .build()
                .execute(new ObjectCallback<BankApply>(BankApply.class) {
                    @Override
                    public void onResponse(ObjectResult<BankApply> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result, false)) {
                            Intent intent = new Intent(context, BankSignConfirmActivity.class);
                            // The confirm step receives the request serial from the response plus
                            // the values typed here, read again at response time.
                            intent.putExtra("reqSn", result.getData().getReqSn());
                            intent.putExtra("accountNo", StringUtils.getText(binding.bankAccountEdit));
                            intent.putExtra("tel", StringUtils.getText(binding.mobileNoEdit));
                            startActivityForResult(intent, REQUEST_CODE_CONFIRM);
                        } else if (result.getResultCode() != 39999 && result.getResultCode() != 311004) {
                            showError(result.getResultMsg());
                        } else {
                            // the server needs the issuing bank for this card
                            binding.bankSelectLayout.setVisibility(View.VISIBLE);
                            ToastUtils.show("请选择开户银行");
                            showError("请选择开户银行");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the confirm screen is cancelled, this screen stays open with its fields kept for
        // another try.
        if (requestCode == REQUEST_CODE_CONFIRM) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        } else if (requestCode == REQUEST_CODE_BANK) {
            if (resultCode == RESULT_OK) {
                // Reads the key that BankSelectorActivity sets, and shows the chosen bank's name
                // on the picker row.
                selectedBank = (BankBean) data.getSerializableExtra("extra_bank");
                binding.bankTitleText.setText(selectedBank.getName());
            }
        }
    }

    private void clearError() {
        binding.errorText.setVisibility(View.GONE);
        binding.errorText.setText("");
    }

    private void showError(String errorMsg) {
        // Empty messages are ignored, so the error view stays as it was, which is hidden after
        // clearError.
        if (TextUtils.isEmpty(errorMsg)) {
            return;
        }
        binding.errorText.setVisibility(View.VISIBLE);
        binding.errorText.setText(errorMsg);
    }
}
