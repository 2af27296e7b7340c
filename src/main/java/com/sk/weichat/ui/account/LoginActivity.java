/*
 * Collects phone and password, or takes a WeChat openid from its intent, and hands a parameter map
 * plus the area code to LoginHelper.login. The area code starts at 86, is replaced by the stored
 * "areCode" preference in onCreate, and then by whatever SelectPrefixActivity returns; tvPrefix
 * always shows it. A WeChat start signs in from onCreate without waiting for input, while the form
 * path runs only from the button.
 */
package com.sk.weichat.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.sk.weichat.R;
import com.sk.weichat.bean.User;
import com.sk.weichat.bean.WXUploadResult;
import com.sk.weichat.binding.LoginBinding;
import com.sk.weichat.helper.LoginHelper;
import com.sk.weichat.helper.LoginInputHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.Md5Utils;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in with phone number (after the area code) and password, or with WeChat.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the area-code picker; onActivityResult reacts only when this one comes
     * back.
     */
    private static final int REQUEST_PREFIX = 11123;
    private static final String EXTRA_OPENID = "openid";

    private LoginBinding binding;
    private int areaCode = 86;

    public LoginActivity() {
        noLoginRequired();
    }

    /**
     * Signs in the WeChat account that WXEntryActivity was handed.
     */
    public static void startForWxLogin(Context context, WXUploadResult result) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_OPENID, result.getOpenid());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // When nothing is stored under "areCode" the default of 86 stays, shown as "+86".
        areaCode = PreferenceUtil.getInt(this, "areCode", areaCode);
        binding.tvPrefix.setText("+" + areaCode);
        LoginInputHelper.setLoginHint(binding.phoneNumberEdit, coreManager.getConfig());
        User lastUser = coreManager.getSelf();
        // Pre-fills the number of the last known user so only the password is needed; an empty
        // number leaves the field blank.
        if (lastUser != null && !TextUtils.isEmpty(lastUser.getTelephoneNoAreaCode())) {
            binding.phoneNumberEdit.setText(lastUser.getTelephoneNoAreaCode());
        }
        // Checked shows the password as plain text, unchecked masks it again.
        binding.eyeToggle.setOnCheckedChangeListener((button, checked) -> binding.passwordEdit.setTransformationMethod(
                checked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()));
        binding.loginBtn.setOnClickListener(this);
        binding.tvPrefix.setOnClickListener(this);

        String openid = getIntent().getStringExtra(EXTRA_OPENID);
        // The openid alone goes into the map; no phone or password is put there.
        if (!TextUtils.isEmpty(openid)) {
            Map<String, String> params = new HashMap<>();
            params.put("openid", openid);
            LoginHelper.login(this, params, areaCode);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_btn) {
            login();
        } else if (id == R.id.tv_prefix) {
            startActivityForResult(new Intent(this, SelectPrefixActivity.class), REQUEST_PREFIX);
        }
    }

    private void login() {
        String phone = binding.phoneNumberEdit.getText().toString().trim();
        String password = binding.passwordEdit.getText().toString();
        // The phone check depends on whether the config allows usernames as accounts; the password
        // is checked only after it passes.
        if (!LoginInputHelper.validateLoginInput(this, phone, coreManager.getConfig().usernameAccount)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(this, R.string.tip_password_empty);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("telephone", phone);
        params.put("areaCode", String.valueOf(areaCode));
        // Only the Md5Utils.md5 value of the password enters the map; the typed text is not put
        // there.
        params.put("password", Md5Utils.md5(password));
        LoginHelper.login(this, params, areaCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker answers with its own result code 110, not RESULT_OK, so leaving it with back
        // keeps the current code. Example: choosing 44 sets areaCode to 44 and tvPrefix to "+44";
        // a missing extra keeps the old value.
        if (requestCode == REQUEST_PREFIX && resultCode == SelectPrefixActivity.RESULT_PREFIX && data != null) {
            areaCode = data.getIntExtra(SelectPrefixActivity.EXTRA_PREFIX, areaCode);
            binding.tvPrefix.setText("+" + areaCode);
        }
    }
}
