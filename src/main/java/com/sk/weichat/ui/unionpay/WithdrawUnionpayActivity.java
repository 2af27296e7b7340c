/*
 * Lets the user enter a withdrawal amount, shows the fee while they type, and then goes through
 * card choice and a password before posting the withdrawal. The balance comes from the "balance"
 * intent extra, and reservedAmount is kept back from it: both "withdraw all" and validation cap
 * the amount at balance minus reservedAmount. A valid amount is converted by
 * AmountConverter.toFenString into the static withdrawAmount, and then the card list is fetched.
 * Choosing a card opens the password dialog, whose result triggers submitWithdraw. With no signed
 * card the user is offered BankSignApplyActivity instead.
 */
package com.sk.weichat.ui.unionpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.bean.event.EventNotifyByTag;
import com.sk.weichat.bean.wallet.CardListBean;
import com.sk.weichat.bean.withdraw.AmountVo;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.SelectBankCardDialog;
import com.sk.weichat.ui.me.redpacket.ChangePayPasswordActivity;
import com.sk.weichat.ui.me.wallet.WalletPasswordVerifyDialog;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.money.AmountConverter;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 申请提现页面,可填正序金额或者提现所有.
 */
public class WithdrawUnionpayActivity extends BaseActivity {


    private EditText amountEdit;
    private TextView balanceText;
    private TextView feeText;
    private TextView withdrawAllText;
    private TextView withdrawButton;

    /**
     * Read once in initViews and defaulting to 0. With that default the cap is -1, so every amount
     * fails validation.
     */
    private double balance;
    /**
     * Two-decimal format used for the balance and for fees above the flat rate.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Amount always kept back from the balance when capping a withdrawal.
     */
    private int reservedAmount = 1;
    /**
     * Set on each withdraw click and read later in onPasswordVerified, so it carries the amount
     * across the card and password dialogs. Being static, it is shared by all instances.
     */
    public static String withdrawAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        initTitleBar();

        initViews();

        bindListeners();
    }

    private void checkPayPasswordSet() {
        boolean isPayPasswordSet = PreferenceUtil.getBoolean(this,
                "isPayPasswordSet" + coreManager.getSelf().getUserId(), true);
        if (!isPayPasswordSet) {
            ToastUtil.showToast(this, R.string.tip_no_pay_password);
            startActivity(new Intent(this, ChangePayPasswordActivity.class));
            finish();
        }
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tvTitleCenter = (TextView) findViewById(R.id.tv_title_center);
        tvTitleCenter.setText(getString(R.string.withdraw));
    }

    private void initViews() {
        amountEdit = findViewById(R.id.tixianmoney);
        balanceText = findViewById(R.id.blance_weixin);
        feeText = findViewById(R.id.tv_charge);
        balance = getIntent().getDoubleExtra("balance", 0.00);
        balanceText.setText(decimalFormat.format(balance));
        withdrawAllText = findViewById(R.id.tixianall);
        withdrawButton = findViewById(R.id.tixian);
        ViewStyler.applyStyle(this, withdrawButton);
    }

    private void bindListeners() {
        // Opens the keyboard when the page appears so the amount can be typed at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        amountEdit.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // strip leading zeros
                int i = 0;
                for (i = 0; i < s.length(); i++) {
                    if (s.charAt(i) != '0') {
                        break;
                    }
                }
                // Leading zeros are removed: "007" becomes "7", and "000" becomes empty, which
                // updateFeeText then skips.
                if (i > 0) {
                    s.delete(0, i);
                    // setText runs this watcher again, and that second pass finds no leading zero,
                    // so it stops there.
                    amountEdit.setText(s);
                }
                // The fee is recomputed after every edit, including the strip above.
                updateFeeText();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        withdrawAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a balance of 12.80 this gives 11.80, and the field is set to "11". The int
                // cast drops the fraction, so the filled amount never exceeds the cap.
                double amount = balance - reservedAmount;
                if (amount < 1) {
                    LoadingHelper.showError(context, getString(R.string.tip_withdraw_too_little));
                } else {
                    amountEdit.setText(String.valueOf((int) amount));
                }
            }
        });

        withdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = amountEdit.getText().toString();
                if (isAmountValid(amount)) {
                    // Stored before the card request because the password callback reads it later.
                    withdrawAmount = AmountConverter.toFenString(amount);
                    fetchBankCards();
                }
            }
        });
    }

    private void fetchBankCards() {
        Map<String, String> params = new HashMap<>();
        // Cards are listed for the wallet currently stored by WalletHelper.
        params.put("walletId", WalletHelper.getWallet(this).getWalletId());
        LoadingHelper.show(this);

        HttpManager.get().url(coreManager.getConfig().cardListUrl)
                .params(params).build().execute(new ObjectCallback(CardListBean.class) {
            @Override
            public void onResponse(Object response) throws Exception {
                handleResult(((ObjectResult) response));
            }

            public void handleResult(ObjectResult<CardListBean> result) {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    // Null data, a null list or an empty list all lead to the offer to add a card.
                    if (result.getData() != null && result.getData().getRowList() != null && result.getData().getRowList().size() != 0) {
                        SelectBankCardDialog dialog = new SelectBankCardDialog(context, result.getData());
                        // Confirming a card closes the selection dialog and asks for the password
                        // for that card.
                        dialog.setConfirmListener(rowListBean -> verifyPassword(dialog, rowListBean));
                        dialog.show();
                    } else {
                        SelectionFrame mSF = new SelectionFrame(context);
                        mSF.setContent(null, "没有签约银行卡，是否添加？", new SelectionFrame.SelectionListener() {
                            @Override
                            public void onConfirm() {
                                // Opens card signing on top of this page, which stays open.
                                startActivity(new Intent(context, BankSignApplyActivity.class));
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        mSF.show();
                    }
                }
            }

            private void verifyPassword(SelectBankCardDialog dialog, CardListBean.RowListBean rowListBean) {
                dialog.dismiss();
                WalletPasswordVerifyDialog passwordDialog = new WalletPasswordVerifyDialog(context);
                passwordDialog.setInputListener((s, s1) -> onPasswordVerified(rowListBean, s, s1));
                try {
                    // An exception while showing the dialog is swallowed, and no withdrawal is
                    // sent.
                    passwordDialog.show();
                }catch (Exception ignored){}
            }


            private void onPasswordVerified(CardListBean.RowListBean rowListBean, String pwd, String encryptPwd) {
                // The first value from the dialog becomes pwdPlug, which submitWithdraw sends as
                // plugRandomKey.
                submitWithdraw(rowListBean, withdrawAmount, encryptPwd, pwd);

            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    /**
     * Up to 1000 the fee is a flat ¥1. Above that it is the amount divided by 1000, rounded half
     * up to 2 places: 2500 gives ¥2.50 and 1234.5 gives ¥1.23. Empty text or a lone "." leaves
     * the previous fee shown.
     */
    private void updateFeeText() {
        if (TextUtils.isEmpty(amountEdit.getText()) || ".".equals(amountEdit.getText().toString())) {
            return;
        }
        double amount = Double.parseDouble(amountEdit.getText().toString());
        if (amount <= 1000) {
            feeText.setText("¥1");
        } else {
            double fee = new BigDecimal(amount).divide(new BigDecimal(1000), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
            feeText.setText("¥" + decimalFormat.format(fee));
        }
    }

    private boolean isAmountValid(String amount) {
        // Checks in order: empty, below 1, above the cap. With a balance of 50, "0.5" is too
        // little, "49.5" exceeds the cap of 49, and "49" passes.
        if (TextUtils.isEmpty(amount) || ".".equals(amount)) {
            LoadingHelper.showError(context, getString(R.string.tip_withdraw_empty));
        } else if (Double.parseDouble(amount) < 1) {
            LoadingHelper.showError(context, getString(R.string.tip_withdraw_too_little));
        } else if (Double.parseDouble(amount) > balance - reservedAmount) {
            LoadingHelper.showError(context, getString(R.string.tip_balance_not_enough));
        } else {
            return true;
        }
        return false;
    }

    private void submitWithdraw(CardListBean.RowListBean rowListBean, String amount, String encryptPwd, String pwdPlug) {
        LoadingHelper.show(context);
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount);
        // Trade way and withdraw type are fixed for every request.
        params.put("tradeWayCode", "c_pass");
        params.put("userId", UserSession.getInstance(context).getUserId(""));
        params.put("walletId", WalletHelper.getWallet(context).getWalletId());
        params.put("withdrawType", "T0");
        params.put("bankAcctNo", rowListBean.getBankAcctNo());
        // The password fields are nested as a JSON string under the key "tradeWayFeilds", spelled
        // as the request expects.
        JSONObject tradeWayFeilds = new JSONObject();
        tradeWayFeilds.put("encryptPwd", encryptPwd);
        tradeWayFeilds.put("encryptType", "2");
        tradeWayFeilds.put("plugRandomKey", pwdPlug);
        params.put("tradeWayFeilds", tradeWayFeilds.toJSONString());
        HttpManager.post().url(coreManager.getConfig().withdrawUrl)
                .params(params).build().execute(new ObjectCallback(AmountVo.class) {
            @Override
            public void onResponse(Object response) throws Exception {
                handleResult(((ObjectResult) response));
            }

            public void handleResult(ObjectResult<AmountVo> result) {
                LoadingHelper.dismiss();
                // Success needs result code 1 and non-null data. It posts an EventBus event tagged
                // "Withdraw_Success" for any subscribers.
                if (result.getResultCode() == 1 && result.getData() != null) {
                    EventBus.getDefault().post(new EventNotifyByTag("Withdraw_Success"));
                    ToastUtil.showToast(context, "提现成功");
                } else {
                    // Shows the server message when there is one, otherwise a generic network
                    // error.
                    if (!TextUtils.isEmpty(result.getResultMsg())) {
                        ToastUtil.showToast(context, result.getResultMsg());
                    } else {
                        ToastUtil.showNetError(context);
                    }
                }
                // The page closes after any server reply, whether the withdrawal succeeded or not.
                finish();
            }

            @Override
            public void onError(Call call, Exception e) {
                // After a network error the page stays open, so the user can try again.
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

}
