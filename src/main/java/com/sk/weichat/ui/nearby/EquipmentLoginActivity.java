/*
 * Collects credentials for a device account and posts them, with the password MD5-hashed, to an
 * endpoint chosen from the core config. The "type" extra picks one of two modes. A known
 * EquipmentEnum type binds a new account through submitLogin and bindAccount. A type of -1
 * re-authorizes an existing device, whose id, username and mode come from the "json" extra,
 * through authorizeDevice. onCreate reads the extras before initTitleBar and initViews because
 * both branch on them. The "tag" extra only decides whether a finished bind also opens
 * EquipmentActivity.
 */
package com.sk.weichat.ui.nearby;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.sk.weichat.R;
import com.sk.weichat.binding.EquipmentLoginBinding;
import com.sk.weichat.bean.enums.EquipmentEnum;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.PasswordVisibilityHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.contacts.EquipmentActivity;
import com.sk.weichat.util.Md5Utils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TipPopup;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

/**
 * 设备登录页面
 */
public class EquipmentLoginActivity extends BaseActivity {

    private EquipmentLoginBinding binding;

    /**
     * Overwritten in onCreate from the "type" extra. That extra falls back to -1, the
     * re-authorization mode, when absent.
     */
    private int type = 1;

    private String json;

    /**
     * Used as-is only when no branch in authorizeDevice or bindAccount matches. Each matching
     * branch replaces it with a config URL, and that replacement stays for later requests.
     */
    private String baseUrl = "http://equipment.example/";

    /**
     * Selects the re-authorization URL in authorizeDevice, which recognises 2, 3 and 4. It stays
     * -1 unless the json array has three or more entries.
     */
    private int mode = -1;

    private String deviceId;

    private String username;

    private String remark;

    private int tag = -1;

    private int themeColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EquipmentLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", -1);
            json = getIntent().getStringExtra("json");
            tag = getIntent().getIntExtra("tag", -1);
        }
        initTitleBar();
        initViews();
    }

    private void initViews() {
        PasswordVisibilityHelper.bindToggle(binding.passwordEdit, (ToggleButton) findViewById(R.id.tbEye));

        // The json extra is a JSON array whose layout is told by its length: [id, username], [id,
        // username, mode] or [id, username, remark, mode, ...]. For example, ["d1","u1","r","3"]
        // gives mode 3 and prefills the password with r. Any other length leaves the fields unset
        // but still locks the username box.
        if (!TextUtils.isEmpty(json)) {
            JSONArray strArray = JSON.parseArray(json);
            if (strArray != null) {
                if (strArray.size() == 2) {
                    deviceId = (String) strArray.get(0);
                    username = (String) strArray.get(1);
                } else if (strArray.size() == 3) {
                    deviceId = (String) strArray.get(0);
                    username = (String) strArray.get(1);
                    mode = Integer.parseInt("" + strArray.get(2));
                    binding.passwordEdit.setText(remark);
                } else if (strArray.size() >= 4) {
                    deviceId = (String) strArray.get(0);
                    username = (String) strArray.get(1);
                    remark = (String) strArray.get(2);
                    // The mode entry is turned into a string first, so either a JSON number or a
                    // numeric string works. Anything non-numeric throws NumberFormatException.
                    mode = Integer.parseInt("" + strArray.get(3));
                    binding.passwordEdit.setText(remark);
                }
                // The username is fixed by the device entry, so it is shown read-only.
                binding.phoneNumerEdit.setEnabled(false);
                binding.phoneNumerEdit.setText(username);
            }
        }

        binding.loginBtn.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        // A known type binds a new account after validation. -1 re-authorizes using the deviceId
        // and username parsed from json, so only the password is checked here.
        if (type != -1) {
            submitLogin();
        } else {
            String password = binding.passwordEdit.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showToast(context, "密码不能为空");
                binding.passwordEdit.requestFocus();
                return;
            }
            authorizeDevice(deviceId, username, password);
        }
    }

    /**
     * 设备重新授权
     */
    private void authorizeDevice(String id, String name, String password) {
        // Example: mode 3 posts to deviceAuthUrlType3. A mode outside 2 to 4, including -1, keeps
        // whatever baseUrl currently holds.
        if (mode == 2) {
            baseUrl = coreManager.getConfig().deviceAuthUrlType2;
        } else if (mode == 3) {
            baseUrl = coreManager.getConfig().deviceAuthUrlType3;
        } else if (mode == 4) {
            baseUrl = coreManager.getConfig().deviceAuthUrlType4;
        }
        HttpManager.post()
                .url(baseUrl)
                .params("id", id)
                .params("username", name)
                .params("password", Md5Utils.md5(password))
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        // The caller gets RESULT_OK only on this path. A failure leaves the page
                        // open for another try.
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, "授权成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtil.showToast(context, result.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * 校验输入并绑定设备
     */
    private void submitLogin() {
        String phone = binding.phoneNumerEdit.getText().toString().trim();
        String password = binding.passwordEdit.getText().toString().trim();
        // Checks run in order and stop at the first empty field, showing a tip anchored to the
        // login button and focusing that field.
        if (TextUtils.isEmpty(phone)) {
            TipPopup.create(context, binding.loginBtn, "用户名不能为空").show();
            binding.phoneNumerEdit.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            TipPopup.create(context, binding.loginBtn, "密码不能为空").show();
            binding.passwordEdit.requestFocus();
            return;
        }
        bindAccount(phone, password);
    }


    /**
     * 绑定账号
     */
    private void bindAccount(String phone, String password) {
        // Shown before the request and dismissed in both callbacks, so every outcome clears it.
        LoadingHelper.show(context);
        if (type == EquipmentEnum.MEISHIYUN.getType()) {
            baseUrl = coreManager.getConfig().meishiyunBindUrl;
        } else if (type == EquipmentEnum.CHAOSHIYUN.getType()) {
            baseUrl = coreManager.getConfig().chaoshiyunBindUrl;
        } else if (type == EquipmentEnum.YUNKAOQIN.getType()) {
            baseUrl = coreManager.getConfig().yunkaoqinBindUrl;
        }
        HttpManager.post()
                .url(baseUrl)
                .params(type == EquipmentEnum.YUNKAOQIN.getType() ? "phone" : "username", phone)
                .params("password", Md5Utils.md5(password))
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Codes 1 and 0 both end the page, with 0 showing the server's message.
                        // Code 27002 and any other code keep the page open so the credentials can
                        // be corrected.
                        if (result.getResultCode() == 1) {
                            ToastUtil.showToast(context, "绑定成功！");
                            // With tag 1, EquipmentActivity is opened before this page closes.
                            // Other tags just return to whatever is below.
                            if (tag == 1) {
                                startActivity(new Intent(context, EquipmentActivity.class));
                            }
                            finish();
                        } else if (result.getResultCode() == 0) {
                            ToastUtil.showToast(context, result.getResultMsg());
                            if (tag == 1) {
                                startActivity(new Intent(context, EquipmentActivity.class));
                            }
                            finish();
                        } else if (result.getResultCode() == 27002) {
                            ToastUtil.showToast(context, "用户名或密码不正确!");
                        } else {
                            ToastUtil.showToast(context, result.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        binding.includeTitle.ivTitleLeft.setOnClickListener(this::onBackClick);
        // Title and button text follow the same type branches as the submit path. An unrecognised
        // type leaves the layout's defaults.
        if (type == -1) {
            binding.includeTitle.tvTitleCenter.setText("设备重新授权");
            binding.loginBtn.setText("重新授权");
        } else if (type == EquipmentEnum.MEISHIYUN.getType()) {
            binding.includeTitle.tvTitleCenter.setText(EquipmentEnum.MEISHIYUN.getName() + "收银绑定");
            binding.loginBtn.setText("绑定" + EquipmentEnum.MEISHIYUN.getName());
        } else if (type == EquipmentEnum.CHAOSHIYUN.getType()) {
            binding.includeTitle.tvTitleCenter.setText(EquipmentEnum.CHAOSHIYUN.getName() + "收银绑定");
            binding.loginBtn.setText("绑定" + EquipmentEnum.CHAOSHIYUN.getName());
        } else if (type == EquipmentEnum.YUNKAOQIN.getType()) {
            binding.includeTitle.tvTitleCenter.setText(EquipmentEnum.YUNKAOQIN.getName() + "绑定");
            binding.loginBtn.setText("绑定" + EquipmentEnum.YUNKAOQIN.getName());
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
