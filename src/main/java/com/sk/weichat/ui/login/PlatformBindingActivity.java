/*
 * Binds a store on an external platform to the current user's store. The launch extras supply the
 * platform app id, the account, the store name and the binding type. The user requests a
 * verification code, then submits the code and a password. Sending the code saves the returned
 * codeId in a field and starts a 60-second countdown on the resend button, driven by timerHandler.
 * Submitting reuses that codeId, which is still null if no code was sent. If the server reports
 * the store is already bound elsewhere, a confirmation dialog offers to repeat the same request
 * with reBind set.
 */
package com.sk.weichat.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.view.ViewCompat;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.PasswordVisibilityHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.LogUtil;
import com.sk.weichat.util.Md5Utils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class PlatformBindingActivity extends BaseActivity {
    /**
     * Seconds left on the resend button. timerHandler decrements it once per tick and resets it to
     * 60 when the countdown ends.
     */
    private int countdown = 60;
    private String account;
    private String appId;
    private String shopName;
    private String bindType;
    /**
     * Id returned by the send-code request. It is null until a code is sent and is replaced by
     * each new send.
     */
    private String codeId;
    private boolean sendingCode;

    private Button sendAgainButton;
    private EditText passwordEdit;
    private EditText authCodeEdit;

    /**
     * type is the binding type string; onCreate recognises "2" and "3" for its title and icon.
     */
    public static void start(Context ctx, String appId, String account, String shopName, String type) {
        Intent intent = new Intent(ctx, PlatformBindingActivity.class);
        intent.putExtra("appId", appId);
        intent.putExtra("account", account);
        intent.putExtra("name", shopName);
        intent.putExtra("type", type);

        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_binding);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        findViewById(R.id.iv_title_left).setOnClickListener(this::goBack);

        Intent intent = getIntent();
        LogUtil.logIntent(tag, intent);

        appId = intent.getStringExtra("appId");
        account = intent.getStringExtra("account");
        shopName = intent.getStringExtra("name");
        bindType = intent.getStringExtra("type");

        // All four extras are required. If any is null or empty, the screen closes before any view
        // is wired up.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(shopName) || TextUtils.isEmpty(bindType) || TextUtils.isEmpty(account)) {
            finish();
            return;
        }

        Button loginButton = findViewById(R.id.login_btn);
        loginButton.setOnClickListener(this::onSubmit);
        ViewCompat.setBackgroundTintList(loginButton, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));

        findViewById(R.id.tv_cancel_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tvName = findViewById(R.id.tvName);
        TextView tvAccount = findViewById(R.id.tvAccount);
        TextView appName = findViewById(R.id.app_name_tv);
        ImageView appIcon = findViewById(R.id.app_icon_iv);

        // Only types "3" and "2" change the title and icon. Any other type keeps the layout's
        // defaults.
        if (bindType.equals("3")) {
            appName.setText(getString(R.string.ralvitec_platform_cloud_binding));
            appIcon.setBackground(getResources().getDrawable(R.mipmap.supermarket_cloud));
        } else if (bindType.equals("2")) {
            appName.setText(getString(R.string.ralvitec_platform_gourmet_binding));
            appIcon.setBackground(getResources().getDrawable(R.mipmap.gourmet_cloud));
        }

        tvName.setText(shopName);
        tvAccount.setText(account);

        sendAgainButton = findViewById(R.id.send_again_btn);
        authCodeEdit = findViewById(R.id.auth_code_edit);
        sendAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the account and appId captured from the extras in onCreate.
                sendAuthCode(account, appId);
            }
        });

        passwordEdit = findViewById(R.id.password_edit);
        PasswordVisibilityHelper.bindToggle(passwordEdit,
                (ToggleButton) findViewById(R.id.tbEye));
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Checks that both fields are non-empty after trimming and shows a prompt toast for the first
     * empty one. It then binds with rebind false, which lets the server report an existing
     * binding.
     */
    private void onSubmit(View view) {
        String auth = authCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(auth)) {
            ToastUtil.showToast(getString(R.string.please_input_auth_code));
            return;
        }
        String password = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(getString(R.string.please_input_password));
            return;
        }
        bindAccount(account, appId, authCodeEdit.getText().toString().trim(), codeId, passwordEdit.getText().toString().trim(),
                coreManager.getSelf().getStoreId(), false);
    }

    /**
     * Message 1 shows the remaining seconds and schedules itself again after 1000 ms. Message 2
     * restores the label, enables the button and resets the counter. Trace: starting at 60, the
     * ticks show 60, 59, down to 0. After showing 0 the counter drops to -1, so message 2 is sent
     * at once.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {//定时
                sendAgainButton.setText(countdown + " S");
                countdown--;
                if (countdown < 0) {
                    timerHandler.sendEmptyMessage(2);
                } else {
                    timerHandler.sendEmptyMessageDelayed(1, 1000);
                }

            } else if (msg.what == 2) {//重置
                sendAgainButton.setText(getString(R.string.send));
                sendAgainButton.setEnabled(true);
                countdown = 60;
            }
        }
    };

    private void sendAuthCode(String account, String appId) {
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("appid", appId);
        LoadingHelper.show(this);
        HttpManager.get().url(coreManager.getConfig().PLATFORM_SEND_CODE)
                .params(params)
                .build()
                .execute(new ObjectCallback<String>(String.class) {

                    @Override
                    public void onResponse(ObjectResult<String> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(PlatformBindingActivity.this, result)) {
                            // The button stays disabled until the countdown's message 2 re-enables
                            // it.
                            sendAgainButton.setEnabled(false);
                            //获取验证码成功
                            timerHandler.sendEmptyMessage(1);
                            // bindAccount later sends this codeId alongside the typed code.
                            codeId = result.getData();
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
     * Called when binding reports the store is already bound to another account; name is the store
     * name from that response. Confirming repeats bindAccount with the same arguments plus rebind
     * true. Cancelling only closes the dialog.
     */
    public void confirmRebind(String account, String appId, String code, String codeId, String
            password, String storeId, String name) {
        SelectionFrame selectionFrame = new SelectionFrame(this);
        // For a binding type other than "2" or "3", the dialog text stays empty.
        String contentStr = "";
        if (bindType.equals("3")) {
            contentStr = "爱宝零售云收银" + shopName + "的店铺已绑定到粉丝达人" + name + ",确认解绑并重新绑定到当前帐号!";
        } else if (bindType.equals("2")) {
            contentStr = "爱宝美食云收银" + shopName + "的店铺已绑定到粉丝达人" + name + ",确认解绑并重新绑定到当前帐号!";
        }
        selectionFrame.setContentWithButtons("", contentStr, "取消", "确认绑定", new SelectionFrame.SelectionListener() {
            @Override
            public void onCancel() {
                selectionFrame.dismiss();
            }

            @Override
            public void onConfirm() {
                selectionFrame.dismiss();
                bindAccount(account, appId, code, codeId, password, storeId, true);
            }
        });
        selectionFrame.show();
    }

    public void bindAccount(String account, String appId, String code, String codeId, String
            password, String storeId, boolean rebind) {
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("appId", appId);
        params.put("code", code);
        params.put("codeId", codeId);
        // Only the MD5 digest of the password is sent, not the plain text.
        params.put("password", Md5Utils.md5(password));
        params.put("storeId", storeId);
        // reBind is added only when true, so a first attempt sends no reBind key at all.
        if (rebind) {
            params.put("reBind", rebind);
        }

        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().PLATFORM_BIND)
                .body(params)
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {

                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Result code 1 means the store is bound: a success toast shows and the
                        // screen closes. Code 107011 means it is already bound elsewhere, and the
                        // rebind confirmation opens only when the response carries a store name;
                        // otherwise nothing is shown. Any other code shows the server's message.
                        if (result != null && result.getResultCode() == 1) {
                            ToastUtil.showToast(PlatformBindingActivity.this.context, R.string.bind_success);
                            finish();
                        } else if (result.getResultCode() == 107011) {
                            if (result.getData() != null && !TextUtils.isEmpty(result.getData().getStoreName())) {
                                confirmRebind(account, appId, code, codeId, password, storeId, result.getData().getStoreName());
                            }
                        } else {
                            ToastUtil.showToast(PlatformBindingActivity.this.context, result.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Dismisses the loading indicator shown before the request, so it is not
                        // left on screen after a failure.
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }
}
