/*
 * Lets the user send a wallet transfer to another user: the amount goes into a field driven by a
 * custom keypad, an optional note is set through a dialog, and the transfer button opens a wallet
 * password dialog. The password result triggers a lookup of the payee's profile to get their
 * wallet id, then a transfer POST. On success, sendTransferMessage builds a chat message,
 * refreshes the balance, posts an EventTransfer and closes the screen. The EventBus subscriber
 * methods also end in sendTransferMessage, and its messageSent flag lets only the first call
 * through. The fields amount and remark are written by the input handlers and read later by the
 * request and message builders.
 */
package com.sk.weichat.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.bean.Transfer;
import com.sk.weichat.bean.TransferContentBean;
import com.sk.weichat.bean.User;
import com.sk.weichat.bean.event.EventTransfer;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.redpacket.RedPacketWallet;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.helper.YeepayAccountHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.PayDialogHelper;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.me.redpacket.ChangePayPasswordActivity;
import com.sk.weichat.ui.me.wallet.WalletPasswordVerifyDialog;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.ui.unionpay.OpenPayActivity;
import com.sk.weichat.ui.yeepay.YeepayPayEvent;
import com.sk.weichat.ui.yeepay.YeepayResultEvent;
import com.sk.weichat.util.EditTextUtil;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.money.AmountConverter;
import com.sk.weichat.view.VerifyDialog;
import com.sk.weichat.view.KeyboardPopupWindow;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class TransferMoneyActivity extends BaseActivity {
    private String targetUserId; // 被转账用户id
    private String nickName;
    private EditText moneyEdit;
    private ImageView avatarView;
    private TextView nameView;
    private TextView descView;
    private TextView editDescView;
    private TextView moneyView;
    /**
     * Set in onTransferClick to the formatted value from AmountConverter.format;
     * sendTransferMessage later puts this same string into the chat message content.
     */
    private String amount;// 转账金额
    /**
     * Null until the note dialog is confirmed. It is sent as the request's remark only when
     * non-empty, and it is always copied into the message's file path.
     */
    private String remark;// 转账备注
    private KeyboardPopupWindow keyboardHelper;
    private User targetUser;
    /**
     * Set to true on the first onWindowFocusChanged and never reset, so focus changes on the
     * amount field before the window first has focus leave the keypad alone.
     */
    private boolean windowFocused = false;
    /**
     * Set before the message is built, so a second success callback or payment event returns early
     * instead of posting a duplicate transfer message.
     */
    private boolean messageSent = false; // 是否发送了转账消息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_money);

        targetUserId = getIntent().getStringExtra("userId");
        nickName = getIntent().getStringExtra("nickName");

        initTitleBar();
        initViews();
        initListeners();
        initAmountInput();

        // Runs after the views are built; if there is no wallet the screen is finished right away
        // and the user is sent to open one.
        checkWalletOpened();

        ActivityHelper.register(this);
    }

    private void checkPayPasswordSet() {
        // The preference defaults to true, so a user with no stored flag counts as having a
        // password; only an explicit false redirects to setting one.
        if (!PreferenceUtil.getBoolean(this, "isPayPasswordSet" + coreManager.getSelf().getUserId(), true)) {
            // 未设置支付密码
            ToastUtil.showToast(this, R.string.tip_no_pay_password);
            startActivity(new Intent(this, ChangePayPasswordActivity.class));
            finish();
        }
    }

    private void checkWalletOpened() {
        // A null or empty wallet id counts as "no wallet opened".
        if (TextUtils.isEmpty(WalletHelper.getWallet(this).getWalletId())) {
            ToastUtil.showToast(this, R.string.pay_open);
            OpenPayActivity.launch(this);
            finish();
        }
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.transfer_money));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 找到所有的控件
     */
    private void initViews() {
        avatarView = (ImageView) findViewById(R.id.tm_iv);
        nameView = (TextView) findViewById(R.id.tm_tv);
        AvatarLoader.getInstance().displayAvatar(targetUserId, avatarView);
        nameView.setText(nickName);

        moneyView = (TextView) findViewById(R.id.transfer_je_tv);
        moneyView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        descView = (TextView) findViewById(R.id.transfer_desc_tv);
        editDescView = (TextView) findViewById(R.id.transfer_edit_desc_tv);


        moneyEdit = (EditText) findViewById(R.id.et_transfer);
        // The money filter limits what can be typed, and the KeyboardPopupWindow is tied to this
        // field as its input keypad in place of the system keyboard (see onFocusChanged).
        EditTextUtil.setMoneyFilter(moneyEdit);
        keyboardHelper = new KeyboardPopupWindow(this, getWindow().getDecorView(), moneyEdit);
    }

    private void initListeners() {
        editDescView.setOnClickListener(v -> showTransferDialog(v));

        ViewStyler.applyStyle(this, findViewById(R.id.transfer_btn));
        findViewById(R.id.transfer_btn).setOnClickListener(v -> onTransferClick(v));
    }

    private void showTransferDialog(View v) {
        VerifyDialog verifyDialog = new VerifyDialog(context);
        // The dialog is prefilled with the current remark and capped at 10 characters; onSure
        // receives the new text, which may be empty.
        verifyDialog.setup(getString(R.string.transfer_money_desc), getString(R.string.transfer_desc_max_length_10), remark, 10, new VerifyDialog.VerifyClickListener() {
            @Override
            public void onSure(String newContent) {
                remark = newContent;
                // An empty note hides the description line and resets the link text to "add note";
                // a non-empty note is shown and the link becomes "modify".
                if (TextUtils.isEmpty(remark)) {
                    descView.setText("");
                    descView.setVisibility(View.GONE);
                    editDescView.setText(getString(R.string.transfer_money_desc));
                } else {
                    descView.setText(newContent);
                    descView.setVisibility(View.VISIBLE);
                    editDescView.setText(getString(R.string.transfer_modify));
                }
                keyboardHelper.refresh();
            }

            @Override
            public void onCancel() {
            }
        });
        verifyDialog.setOkButton(R.string.sure);
        // The custom keypad is dismissed and the dialog window is asked to show the soft input, so
        // the system keyboard can be used to type the note.
        keyboardHelper.dismiss();
        Window window = verifyDialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        verifyDialog.show();
    }

    private void onTransferClick(View v) {

        try {
            amount = moneyEdit.getText().toString().trim();
            // Empty, zero or negative amounts stop here with a toast, e.g. "0.00" parses to 0 and
            // is rejected. Text that Double cannot parse throws NumberFormatException, which the
            // outer catch logs and otherwise ignores.
            if (TextUtils.isEmpty(amount) || Double.parseDouble(amount) <= 0) {
                ToastUtils.show(getString(R.string.transfer_input_money));
                return;
            }

            // The normalized string is kept in the field so the password callback and the chat
            // message both use the same value.
            amount = AmountConverter.format(amount);
            WalletPasswordVerifyDialog walletPasswordVerifyDialog = new WalletPasswordVerifyDialog(context);
            walletPasswordVerifyDialog.setInputListener((enteredPassword, randomKey) -> onPasswordEntered(enteredPassword, randomKey));
            try {
                // Any exception from showing the dialog is swallowed, so the transfer just does
                // not start.
                walletPasswordVerifyDialog.show();
            } catch (Exception ignored) {
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void onPasswordEntered(String enteredPassword, String randomKey) {
        // Argument order matters: randomKey fills the slot that requestTransfer sends as
        // encryptPwd, and enteredPassword fills the slot sent as plugRandomKey.
        queryPayeeWallet(StringUtils.valueOf(amount), randomKey, enteredPassword);
    }

    /**
     * 发送转账请求至服务器，转账成功后发送转账消息。
     */
    public void requestTransfer(String amount, String passwordOrRandomKey, String randomKeyOrEncryptedPwd, String payeeWalletId) {
        // Without a login the request is dropped silently, with no loading indicator or toast.
        if (!coreManager.isLogin()) {
            return;
        }
        // The loading indicator stays up until one of the two callbacks below dismisses it.
        LoadingHelper.show(context);
        // The server receives the amount in the form produced by toFenString, while the chat
        // message carries the formatted amount.
        String transAmt = AmountConverter.toFenString(amount);
        Map<String, String> params = new HashMap<>();
        params.put("fromUserId", coreManager.getSelf().getUserId());
        params.put("fromWalletId", WalletHelper.getWallet(this).getWalletId());
        params.put("intoUserId", targetUserId);
        params.put("intoWalletId", payeeWalletId);
        params.put("transferAmt", transAmt);
        // The password material travels as a JSON string under the key tradeWayFeilds (spelled
        // this way), with encryptType fixed to "2".
        params.put("tradeWayCode", "c_pass");
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("encryptPwd", passwordOrRandomKey);
        jsonObject.put("encryptType", "2");
        jsonObject.put("plugRandomKey", randomKeyOrEncryptedPwd);
        params.put("tradeWayFeilds", jsonObject.toJSONString());
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }

        HttpManager.post().url(coreManager.getConfig().walletTransferUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<RedPacketWallet>(RedPacketWallet.class) {
                    @Override
                    public void onResponse(ObjectResult<RedPacketWallet> result) throws Exception {
                        LoadingHelper.dismiss();
                        // On success the server's merchant order number becomes the transfer id
                        // that links the chat message to this transfer.
                        if (Result.checkSuccess(context, result)) {
                            String transferId = result.getData().getMctOrderNo();
                            sendTransferMessage(transferId);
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
     * 给输入框绑定各种监听，防止用户乱输一气
     */
    private void initAmountInput() {
        moneyEdit.setFocusable(true);
        // The focus listener swaps the system keyboard for the custom keypad whenever the field
        // gains focus.
        moneyEdit.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(v, hasFocus));

        moneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 第一位是.的话，自动补0；多余的前导0去掉
                String textString = s.toString();
                // setText re-runs this watcher, so each rule repeats until the text is stable:
                // ".5" becomes "0.5", and "007" becomes "07" and then "7". A lone "0" and "0.5"
                // are left unchanged.
                if (textString.startsWith(".")) {
                    moneyEdit.setText("0" + textString);
                } else if (textString.startsWith("0") && !textString.contains(".") && textString.length() > 1) {
                    moneyEdit.setText(textString.substring(1, textString.length()));
                }
            }
        });


        moneyEdit.setOnClickListener(v -> onAmountClick(v));
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        // Once the window has had focus, the keypad's hidden state follows the field: losing focus
        // marks it hidden, and gaining focus marks it shown.
        if (keyboardHelper != null && windowFocused) {
            keyboardHelper.setHideState(!hasFocus);
        } else if (windowFocused) {
            keyboardHelper.refresh();
        }
        // On gaining focus the system soft keyboard is hidden at once, and a keypad refresh is
        // posted to run after the current focus event has finished.
        if (hasFocus) {
            moneyEdit.post(() -> hideKeyboard());
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(moneyEdit.getWindowToken(), 0);
        }
    }

    private void hideKeyboard() {
        keyboardHelper.refresh();
    }

    private void onAmountClick(View v) {
        if (keyboardHelper != null) {
            keyboardHelper.refresh();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Set on every window focus change, including loss of focus; only the first call matters
        // because the flag is never cleared.
        windowFocused = true;
    }

    /**
     * 查询收款钱包，能成功查询到收款钱包说明已开通钱包。
     */
    private void queryPayeeWallet(String money, String passwordOrRandomKey, String randomKeyOrEncryptedPwd) {
        // Shown again here because this lookup runs before requestTransfer, which shows its own
        // indicator.
        LoadingHelper.show(context);
        Map<String, String> params = new HashMap<>();
        params.put("userId", targetUserId);
        HttpManager.get().url(coreManager.getConfig().userGetUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<User>(User.class) {
                    @Override
                    public void onResponse(ObjectResult<User> result) {
                        LoadingHelper.dismiss();
                        // A result code other than 1 or missing data ends the flow silently after
                        // the indicator is dismissed.
                        if (result.getResultCode() != 1 || result.getData() == null) {
                            return;
                        }

                        targetUser = result.getData();
                        // Only a payee whose profile includes a wallet can receive; otherwise a
                        // toast is shown and no transfer request is made.
                        if (targetUser != null && targetUser.getWallet() != null) {
                            String payeeWalletId = targetUser.getWallet().getWalletId();
                            requestTransfer(StringUtils.valueOf(money), passwordOrRandomKey,
                                    randomKeyOrEncryptedPwd, payeeWalletId);
                        } else {
                            ToastUtil.showToast(getString(R.string.no_transfer_money));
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
     * 通过安全支付提交转账详情给服务器。
     */
    public void requestSecurePay(String money, String description, String url) {
        if (!coreManager.isLogin()) {
            return;
        }
        Map<String, String> params = new HashMap<>();

        params.put("toUserId", targetUserId);
        params.put("money", money);
        if (!TextUtils.isEmpty(description)) {
            params.put("remark", description);
        }

        // The key joins payee id, amount and note with no separator, and a null note counts as
        // empty; e.g. payee "100", money "5" and no note give "1005".
        String key = targetUserId + money + (description == null ? "" : description);
        PayDialogHelper.securePay(this,
                url,
                params,
                key,
                error -> onSecurePayError(error),
                (securePayParams, sign) -> submitTransferOrder(securePayParams, sign));
    }

    private void onSecurePayError(Throwable error) {
        LoadingHelper.dismiss();
        // The error message is inserted into a placeholder string, so a Throwable with a null
        // message still shows the template text.
        ToastUtil.showToast(this, getString(R.string.tip_pay_secure_place_holder, error.getMessage()));
    }

    /**
     * 提交转账订单，成功后发送转账消息。
     *
     * @param securePayParams 包含toUserId和其他参数（金额、备注）。
     */
    private void submitTransferOrder(Map securePayParams, byte[] sign) {
        // Sends the signed parameters to the secure transfer endpoint. Result code 1 uses the
        // returned Transfer's id as the message's transfer id, and any other code shows the
        // server's message.
        HttpManager.get().url(coreManager.getConfig().secureTransferUrl)
                .params(securePayParams)
                .build()
                .execute(new ObjectCallback<Transfer>(Transfer.class) {
                    @Override
                    public void onResponse(ObjectResult<Transfer> result) {
                        Transfer transfer = result.getData();
                        if (result.getResultCode() != 1) {
                            ToastUtil.showToast(context, result.getResultMsg());
                        } else {
                            String transferId = transfer.getId();
                            sendTransferMessage(transferId);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }
                });
    }

    /**
     * 转账成功后，发送转账消息。
     */
    private void sendTransferMessage(String transferId) {
        if (messageSent) {
            return;
        }
        messageSent = true;

        // 拼接转账消息
        ChatMessage message = new ChatMessage();
        // 转账
        message.setType(29);
        // 自己的id
        message.setFromUserId(coreManager.getSelf().getUserId());
        message.setFromUserName(coreManager.getSelf().getNickName());
        // 被转账人id
        message.setToUserId(targetUserId);

        // The content JSON carries the formatted amount and the sender's own wallet id; the
        // receiving side reads this object from the message.
        TransferContentBean transferContentBean = new TransferContentBean();
        transferContentBean.setMoney(amount);
        transferContentBean.setWalletId(WalletHelper.getWallet(this).getWalletId());
        String content = com.alibaba.fastjson.JSON.toJSONString(transferContentBean);
        message.setContent(content);
        // The note travels in the file path field of the message, because the content holds only
        // the amount and the wallet id.
        message.setFilePath(remark);

        // The server order id becomes the message object id, tying the chat bubble to the transfer
        // record.
        message.setObjectId(transferId);

        // The balance update and the EventTransfer post both happen before finish().
        UserSession.updateBalance();
        EventBus.getDefault().post(new EventTransfer(message));
        // 防止重复点击，直接结束界面。
        finish();
    }

    /**
     * The event's orderId takes the place of the server-returned transfer id used on the password
     * path.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onYeepayEvent(YeepayPayEvent event) {
        // 转账
        sendTransferMessage(event.orderId);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onYeepayBindEvent(YeepayResultEvent event) {
        // The message is sent only from the callback passed to YeepayAccountHelper.checkResult,
        // which receives this event's order id.
        YeepayAccountHelper.checkResult(context, coreManager, event.orderId, () -> sendYeepayResult(event));
    }

    private void sendYeepayResult(YeepayResultEvent event) {
        sendTransferMessage(event.orderId);
    }
}
