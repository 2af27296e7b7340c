/*
 * Binds a phone number to the signed-in account in three steps: load an image captcha keyed on
 * area code plus phone, request an SMS code using that captcha, then submit phone, SMS code and a
 * hashed password to the bind endpoint. The area code is read from preferences, replaced by the
 * launching intent, and can be changed through the prefix picker; each phone or area-code change
 * reloads the captcha. After a successful SMS request, a handler-driven countdown keeps the send
 * button disabled. A successful bind updates the current user in memory and in the local user
 * store, then closes the screen.
 */
package com.sk.weichat.ui.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.dao.UserDao;
import com.sk.weichat.bean.Code;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.PasswordVisibilityHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.Md5Utils;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

public class BindingPhoneActivity extends BaseActivity implements View.OnClickListener {

    private EditText passwordEdit;
    private EditText authCodeEdit;
    private Button sendAgainButton;
    private Button loginButton;

    private int areaCode = 86;

    /**
     * Seconds left before the send button is re-enabled; the message-2 branch resets it to 60 so
     * the next SMS request starts a fresh countdown.
     */
    private int countdown = 60;
    /**
     * Message 1 is one tick of the countdown, rescheduled every second; message 2 ends it and
     * restores the button.
     */
    private Handler countdownHandler = new Handler() {//设置倒计时

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                sendAgainButton.setText("(" + countdown + ")");
                countdown--;
                // Trace: starting at 60 the button shows (60), (59) … (0), one per second; after
                // showing (0) the value drops to -1, so message 2 fires, giving about 61 seconds
                // disabled.
                if (countdown < 0) {//倒计时完成
                    countdownHandler.sendEmptyMessage(2);

                } else {
                    countdownHandler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (msg.what == 2) {
                sendAgainButton.setText(getString(R.string.send));
                sendAgainButton.setEnabled(true);
                countdown = 60;
            }
        }
    };
    private EditText imageCodeEdit;
    private ImageView captchaView;
    private ImageView refreshView;
    private EditText phoneEdit;
    private TextView prefixView;

    public static void start(Context ctx, int mobilePrefix, String phone) {
        Intent intent = new Intent(ctx, BindingPhoneActivity.class);
        intent.putExtra("mobilePrefix", mobilePrefix);
        intent.putExtra("phone", phone);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        getSupportActionBar().hide(); //调用隐藏ActionBar
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onLeftClick(v));
        ((TextView) findViewById(R.id.tv_title_center)).setText(R.string.binding_title);
    }

    private void onLeftClick(View v) {
        this.finish();
    }

    private void initViews() {
        prefixView = findViewById(R.id.tv_prefix);
        prefixView.setOnClickListener(this);
        // Stored area code, with 86 as the fallback when nothing is saved.
        areaCode = PreferenceUtil.getInt(this, "areCode", areaCode);
        prefixView.setText("+" + areaCode);

        sendAgainButton = (Button) findViewById(R.id.send_again_btn);
        loginButton = (Button) findViewById(R.id.login_btn);
        ViewStyler.applyStyle(this, sendAgainButton); //和登录按钮样式统一
        ViewStyler.applyStyle(this, loginButton);
        sendAgainButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);

        phoneEdit = (EditText) findViewById(R.id.phone_numer_edit);//手机号
        passwordEdit = (EditText) findViewById(R.id.password_edit);
        // Lets the eye toggle switch the password field between hidden and visible text.
        PasswordVisibilityHelper.bindToggle(passwordEdit, (ToggleButton) findViewById(R.id.tbEye));
        imageCodeEdit = (EditText) findViewById(R.id.image_tv);//图片验证码
        authCodeEdit = (EditText) findViewById(R.id.auth_code_edit);
        List<EditText> editList = new ArrayList<>();
        editList.add(passwordEdit);
        editList.add(imageCodeEdit);
        editList.add(authCodeEdit);
        // Only these three fields get their left icon resized; the phone field keeps its layout
        // size.
        setDrawableSizes(editList);
        captchaView = (ImageView) findViewById(R.id.image_iv);
        refreshView = (ImageView) findViewById(R.id.image_iv_refresh);
        refreshView.setOnClickListener(this);

        phoneEdit.setHint(getString(R.string.hint_input_phone_number));//手机号
        authCodeEdit.setHint(getString(R.string.please_input_auth_code));//验证码
        passwordEdit.setHint(getString(R.string.input_password));//密码

        // The captcha is tied to the area code plus phone, so leaving the phone field fetches one
        // for the number just typed.
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    loadCaptcha();
                }
            }
        });

        if (getIntent() != null) {
            // Whenever an intent is present, its extra replaces the stored area code, with 86 as
            // the default when the extra is absent.
            areaCode = getIntent().getIntExtra("mobilePrefix", 86);
            String phoneIntent = getIntent().getStringExtra("phone");
            prefixView.setText("+" + areaCode);
            phoneEdit.setText(phoneIntent);
        }
        // The first captcha is fetched only when a phone number was prefilled; otherwise it waits
        // for focus loss or the refresh icon.
        if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
            loadCaptcha();
        }
    }

    public void setDrawableSizes(List<EditText> editList) {
        for (int i = 0; i < editList.size(); i++) {
            // Index 0 is the left (start) drawable. setCompoundDrawables uses the drawable's
            // bounds as given, so they are set to 20dp square first. Fields without a left icon
            // are skipped, and the other three sides are cleared to null.
            Drawable drawable = editList.get(i).getCompoundDrawables()[0];
            if (drawable != null) {
                drawable.setBounds(0, 0, DisplayUtil.dpToPx(this, 20.0F), DisplayUtil.dpToPx(this, 20.0F));
                editList.get(i).setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_again_btn://验证码
                String phoneNumber = phoneEdit.getText().toString().trim();
                String authCode = imageCodeEdit.getText().toString().trim();
                // Requesting an SMS needs both a phone number and the typed captcha; the password
                // is validated before that, so a short password stops the flow before any SMS is
                // sent.
                if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(authCode)) {
                    if (!checkPassword()) {
                        return;
                    }
                    sendVerificationCode(phoneNumber, authCode);//发送验证码
                } else {
                    ToastUtil.showToast(context, getString(R.string.tip_phone_number_verification_code_empty));
                }
                break;
            case R.id.login_btn://绑定
                // Binding checks only the phone and SMS code here; the password length is enforced
                // only on the SMS-send path.
                if (checkInput()) {
                    submitBindPhone();
                }
                break;
            case R.id.image_iv_refresh:
                String number = phoneEdit.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    ToastUtil.showToast(this, getString(R.string.tip_phone_number_empty_request_verification_code));
                } else {
                    loadCaptcha();
                }
                break;
            case R.id.tv_prefix:
                // The picker's reply is handled in onActivityResult, which branches on the result
                // code rather than this request code.
                startActivityForResult(new Intent(this, SelectPrefixActivity.class), 11123);
                break;
            default:
        }
    }

    private void submitBindPhone() {
        final String phone = phoneEdit.getText().toString().trim();
        final String password = passwordEdit.getText().toString().trim();
        final String msgCode = authCodeEdit.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        String url = coreManager.getConfig().bindPhoneUrl;

        params.put("phone", phone);
        params.put("randcode", msgCode);
        params.put("areaCode", String.valueOf(areaCode));
        // The password goes to the server as an MD5 hash of the trimmed text, never as plain text.
        params.put("password", Md5Utils.md5(password));
        LoadingHelper.show(this);
        HttpManager.get().url(url).params(params).build().execute(new ObjectCallback<Void>(Void.class) {
            @Override
            public void onResponse(ObjectResult<Void> result) {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    ToastUtils.show(getString(R.string.update_sccuess));
                    // The in-memory user is updated first, then the database row for the same user
                    // id, so both hold the new number before the screen closes.
                    coreManager.getSelf().setTelephone(phone);
                    final String loginUserId = coreManager.getSelf().getUserId();
                    UserDao.getInstance().updateTelephone(loginUserId, phone);
                    BindingPhoneActivity.this.finish();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // A failed request only hides the loading indicator and shows a network error; the
                // screen stays open so the user can retry.
                LoadingHelper.dismiss();
                ToastUtils.show(getString(R.string.error_network));
            }
        });
    }

    private void loadCaptcha() {
        Map<String, String> params = new HashMap<>();
        // Area code and number are joined with no separator, e.g. 86 and 13800000000 give
        // "8613800000000".
        params.put("telephone", areaCode + phoneEdit.getText().toString().trim());
        // buildUrl yields a GET URL with the parameters encoded, so the image loader can fetch the
        // captcha bitmap directly.
        String url = HttpManager.get().url(coreManager.getConfig().captchaImageUrl).params(params).buildUrl();
        // On success the bitmap is shown in the captcha view; on failure a static handler shows a
        // toast, and the previous image stays.
        ImageLoader.loadBitmap(context, url, BindingPhoneActivity.this::showCaptcha, BindingPhoneActivity::showCaptchaError);
    }

    private void showCaptcha(Bitmap bitmap) throws IOException {
        captchaView.setImageBitmap(bitmap);
    }

    private static void showCaptchaError(Exception e) {
        ToastUtils.show(R.string.tip_verification_code_load_failed);
    }

    private void sendVerificationCode(final String phone, final String imgCode) {
        Map<String, String> params = new HashMap<>();
        params.put("language", Locale.getDefault().getLanguage());
        params.put("areaCode", String.valueOf(areaCode));
        params.put("telephone", phone);
        params.put("imgCode", imgCode);
        params.put("isRegister", String.valueOf(0));
        params.put("version", "1");
        // The mobile-number format is enforced only for area code 86; numbers under any other code
        // are sent as typed. The check runs before the loading indicator appears.
        if (!PriceFormatter.isMobileNumber(phone) && areaCode == 86) {
            ToastUtils.show(getString(R.string.Input_11_phoneNumber));
            return;
        }
        LoadingHelper.show(this);
        HttpManager.get().url(coreManager.getConfig().sendSmsUrl)//发送验证码
                .params(params).build().execute(new ObjectCallback<Code>(Code.class) {
            @Override
            public void onResponse(ObjectResult<Code> result) {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    ToastUtils.show(R.string.verification_code_send_success);
                    // The button stays disabled until the countdown handler sends message 2; a
                    // failed request leaves it enabled.
                    sendAgainButton.setEnabled(false);
                    countdownHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtils.show(getString(R.string.error_network));
            }
        });
    }

    private boolean checkPassword() {
        String password = passwordEdit.getText().toString().trim();
        // The trimmed password must be at least 6 characters, e.g. "abc12" (5) is rejected and
        // focus moves to the field with an inline error.
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            passwordEdit.requestFocus();
            passwordEdit.setError(PriceFormatter.getErrorText(this, R.string.password_empty_error));
            return false;
        }
        return true;
    }

    private boolean checkInput() {
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getString(R.string.hint_input_phone_number));
            return false;
        }
        // Same rule as for sending the SMS: format is checked only when the area code is 86.
        if (!PriceFormatter.isMobileNumber(phone) && areaCode == 86) {
            ToastUtils.show(getString(R.string.Input_11_phoneNumber));
            return false;
        }
        String msgCode = authCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(msgCode)) {
            ToastUtils.show(getString(R.string.input_message_code));
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's RESULT_PREFIX changes anything; any other result code leaves the area
        // code as it was.
        switch (resultCode) {
            case SelectPrefixActivity.RESULT_PREFIX:
                areaCode = data.getIntExtra("MOBILE_PREFIX", 86);
                prefixView.setText("+" + areaCode);
                // A new area code changes the captcha key, so a captcha is refetched when a phone
                // number is already entered.
                if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    loadCaptcha();
                }
                break;
        }
    }
}
