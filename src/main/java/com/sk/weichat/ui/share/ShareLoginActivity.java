/*
 * A sign-in form for the share flow, reusing the normal login layout with the third-party,
 * register and forgot-password controls hidden. login checks the input and posts the phone, the
 * saved area code and an MD5 of the password. On success it saves the session through coreManager
 * and clears the login_conflict flag. If ShareCache says a share is under way, it reopens
 * AuthorizationActivity with the cached content before closing. On failure the form stays open.
 */
package com.sk.weichat.ui.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.R;
import com.sk.weichat.binding.LoginBinding;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.LoginInputHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.Md5Utils;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Sign-in for a share from another app (opened by AuthorizationActivity when nobody, or a user in
 * conflict, is signed in): after signing in, the authorization screen opens again with the share
 * kept in ShareCache.
 */
public class ShareLoginActivity extends BaseActivity {
    private LoginBinding binding;

    /**
     * This is set in the constructor, so it is already in place before any lifecycle method of
     * BaseActivity runs.
     */
    public ShareLoginActivity() {
        noLoginRequired();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();
        LoginInputHelper.setLoginHint(binding.phoneNumberEdit, coreManager.getConfig());
        binding.llThirdLogin.setVisibility(View.GONE);
        binding.registerAccountBtn.setVisibility(View.GONE);
        binding.forgetPasswordBtn.setVisibility(View.GONE);
        binding.loginBtn.setOnClickListener(v -> login());
    }

    private void login() {
        String phone = binding.phoneNumberEdit.getText().toString().trim();
        // Unlike the phone number, the password is not trimmed, so spaces count as part of it.
        String password = binding.passwordEdit.getText().toString();
        if (!LoginInputHelper.validateLoginInput(this, phone, coreManager.getConfig().usernameAccount)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(this, R.string.tip_password_empty);
            return;
        }
        // The code is read under the key areCode. When nothing is stored, 86 is used.
        int areaCode = PreferenceUtil.getInt(this, "areCode", 86);
        Map<String, String> params = new HashMap<>();
        params.put("telephone", phone);
        params.put("areaCode", String.valueOf(areaCode));
        // Only the MD5 hash of the password is sent, never the typed text.
        params.put("password", Md5Utils.md5(password));
        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().userLoginUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // The data arrives as JSON text and is parsed here before it is handed
                            // to saveLogin.
                            coreManager.saveLogin(JSON.parseObject(result.getData()));
                            PreferenceUtil.putBoolean(context, "login_conflict", false);
                            // When no share is under way, a successful sign-in simply closes this
                            // screen.
                            if (ShareCache.shareActive) {
                                Intent intent = new Intent(context, AuthorizationActivity.class);
                                intent.putExtra("extra_share_content", ShareCache.lastShareContent);
                                startActivity(intent);
                            }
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
}
