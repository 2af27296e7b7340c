/*
 * Re-authenticates the stored session user: onCreate reads coreManager.getSelf once, and login
 * builds the same telephone, areaCode and password map LoginActivity sends, so both go through
 * LoginHelper.login.
 */
package com.sk.weichat.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.sk.weichat.R;
import com.sk.weichat.bean.User;
import com.sk.weichat.binding.LoginHistoryBinding;
import com.sk.weichat.helper.LoginHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.Md5Utils;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Signs the last user in again after the session ran out: only the password is asked for.
 * Without a last user, or on "switch account", the full sign-in screen takes over.
 */
public class LoginHistoryActivity extends BaseActivity {
    private LoginHistoryBinding binding;
    private User user;

    public LoginHistoryActivity() {
        noLoginRequired();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = coreManager.getSelf();
        // With no stored user there is nothing to show; the return skips the inflate, so binding
        // stays null on this path.
        if (user == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        binding = LoginHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        binding.nickNameTv.setText(user.getNickName());
        binding.eyeToggle.setOnCheckedChangeListener((button, checked) -> binding.passwordEdit.setTransformationMethod(
                checked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()));
        binding.loginBtn.setOnClickListener(v -> login());
        binding.switchAccountBtn.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            // finish drops this screen so back from sign-in does not return to it.
            finish();
        });
    }

    private void login() {
        String password = binding.passwordEdit.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(this, R.string.tip_password_empty);
            return;
        }
        // The area code is not taken from the user but from the "areCode" preference, with 86 when
        // none is stored, the same key and fallback LoginActivity reads.
        int areaCode = PreferenceUtil.getInt(this, "areCode", 86);
        Map<String, String> params = new HashMap<>();
        // The number is the stored user's without its area code, since the area code goes as its
        // own parameter.
        params.put("telephone", user.getTelephoneNoAreaCode());
        params.put("areaCode", String.valueOf(areaCode));
        params.put("password", Md5Utils.md5(password));
        LoginHelper.login(this, params, areaCode);
    }
}
