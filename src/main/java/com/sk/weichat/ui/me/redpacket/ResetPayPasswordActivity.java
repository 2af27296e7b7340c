/*
 * Lets a user prove control of their phone number before changing the payment password. initViews
 * prefills the number from the current user or from the stored user record, and fetches an image
 * captcha for that number. The captcha text and the number then request an SMS code, which starts
 * a 60-second countdown on sendAgainBtn driven by countdownHandler. When the typed SMS code passes
 * validateInput, verifyAndGoChangePassword sends a mac derived from it, opens
 * ChangePayPasswordActivity on success and closes this screen. The selected area code is shared
 * state read by both the captcha request and the SMS request.
 */
package com.sk.weichat.ui.me.redpacket;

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

import com.hjq.toast.ToastUtils;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.dao.UserDao;
import com.sk.weichat.bean.Code;
import com.sk.weichat.bean.User;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.account.SelectPrefixActivity;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.secure.ByteUtils;
import com.sk.weichat.util.secure.HmacUtils;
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

public class ResetPayPasswordActivity extends BaseActivity implements View.OnClickListener {
    private EditText phoneEdit;
    private EditText imageCodeEdit;
    private EditText authCodeEdit;
    private Button sendAgainBtn;
    private Button loginBtn;
    private ImageView imageCodeView;
    private ImageView refreshImageView;
    private TextView prefixView;
    /**
     * Set only when the SMS-code response carries a code. While it is null or empty, validateInput
     * skips the local comparison and leaves checking to the server.
     */
    private String serverAuthCode; // 服务器返回的验证码
    /**
     * Defaults to 86. initViews overwrites it from preferences and onActivityResult overwrites it
     * from SelectPrefixActivity's result. It is sent with both the captcha request and the SMS
     * request.
     */
    private int areaCode = 86;// 手机区号

    public ResetPayPasswordActivity() {
        // Called in the constructor, so it takes place before any lifecycle callback runs.
        noLoginRequired();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pay_password);
        initViews();
    }

    private void initViews() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleTv = findViewById(R.id.tv_title_center);//标题
        prefixView = findViewById(R.id.tv_prefix);
        prefixView.setOnClickListener(this);
        // Reads the saved area code under the key "areCode"; when it is missing, the field's
        // current value of 86 is kept.
        areaCode = PreferenceUtil.getInt(this, "areCode", areaCode);
        prefixView.setText("+" + areaCode);

        sendAgainBtn = findViewById(R.id.send_again_btn);
        sendAgainBtn.setOnClickListener(this);
        ViewStyler.applyStyle(this, sendAgainBtn);
        loginBtn = findViewById(R.id.login_btn);
        loginBtn.setOnClickListener(this);
        ViewStyler.applyStyle(this, loginBtn);
        phoneEdit = findViewById(R.id.phone_numer_edit);//手机号

        titleTv.setText(getString(R.string.reset_pay_password));//"重置密码"
        //手机号码默认
        if (coreManager.getSelf() != null && !TextUtils.isEmpty(coreManager.getSelf().getTelephone())) {
            String mPhoneNumber = coreManager.getSelf().getTelephoneNoAreaCode();
            phoneEdit.setText(mPhoneNumber);
        } else { // 从sp里面取一下看看
            String userId = UserSession.getInstance(this).getUserId("");
            if (!TextUtils.isEmpty(userId)) {
                User loginUser = UserDao.getInstance().getUser(userId);
                if (loginUser != null) {
                    String mPhoneNumber = loginUser.getTelephoneNoAreaCode();
                    phoneEdit.setText(mPhoneNumber);
                }
            }
        }
        imageCodeEdit = findViewById(R.id.image_tv);//动态码编辑项
        authCodeEdit = findViewById(R.id.auth_code_edit);   //验证码编辑项
        List<EditText> edits = new ArrayList<>();
        edits.add(imageCodeEdit);
        edits.add(authCodeEdit);
        // Only the left compound drawable of each field is kept, resized to a fixed square.
        styleEditTextIcons(edits);

        imageCodeView = findViewById(R.id.image_iv);
        refreshImageView = findViewById(R.id.image_iv_refresh);
        refreshImageView.setOnClickListener(this);

        //初始化手机号码编辑框的提示内容
        phoneEdit.setHint(getString(R.string.hint_input_phone_number));//"输入手机号"
        authCodeEdit.setHint(getString(R.string.please_input_auth_code));//"请输入验证码"
        loginBtn.setText(getString(R.string.change_password));// 更改密码

        // A captcha is fetched automatically only when a number was prefilled, because the captcha
        // URL is keyed to the phone number. Otherwise the user must tap refresh after typing one.
        if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
            loadCaptcha();
        }
    }

    /**
     * Resizes each field's left compound drawable (index 0) to a 20dp square and reapplies it,
     * which replaces the top, right and bottom drawables with null. Fields without a left drawable
     * are left untouched.
     */
    public void styleEditTextIcons(List<EditText> edits) {
        for (int i = 0; i < edits.size(); i++) {
            Drawable drawable0 = edits.get(i).getCompoundDrawables()[0];
            if (drawable0 != null) {
                drawable0.setBounds(0, 0, DisplayUtil.dpToPx(this, 20.0F), DisplayUtil.dpToPx(this, 20.0F));//左上右下
                edits.get(i).setCompoundDrawables(drawable0, null, null, null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_again_btn:
                // 发送验证码
                String phone = phoneEdit.getText().toString().trim();
                String imageCode = imageCodeEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(imageCode)) {

                    ToastUtil.showToast(context, getString(R.string.tip_phone_number_verification_code_empty));
                    return;
                }
                requestSmsCode(phone, imageCode);
                break;

            case R.id.login_btn:
                // Local checks run first, and the code goes to the server only when they pass.
                if (validateInput()) { // 校验成功
                    verifyAndGoChangePassword();
                }

                break;
            case R.id.image_iv_refresh:
                // The captcha URL carries the phone number, so refresh is refused while the field
                // is empty.
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    ToastUtil.showToast(this, getString(R.string.tip_phone_number_empty_request_verification_code));
                } else {
                    loadCaptcha();
                }
                break;
            case R.id.tv_prefix:
                Intent intent = new Intent(this, SelectPrefixActivity.class);
                // The result is handled in onActivityResult, which branches on the result code
                // rather than on this request code.
                startActivityForResult(intent, 11123);
                break;
            default:
                break;
        }
    }

    private void verifyAndGoChangePassword() {

        // The loading indicator is dismissed in both onResponse and onError.
        LoadingHelper.show(this);

        String code = authCodeEdit.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        byte[] codeBytes = ByteUtils.toBytes(code);

        // The current time in milliseconds is used as the salt. The same string goes into the
        // signed message and into the request, so each request's mac changes with the time.
        String salt = String.valueOf(System.currentTimeMillis());
        String secret = "YOUR_API_KEY";
        String sessionKey = UserSession.getInstance(context).getAccessToken();
        String authorizeId = UserSession.getInstance(context).getUserId("");
        // The message is the fixed string, the user id, the access token and the salt, joined in
        // that order. Changing the order or any part changes the mac.
        String message = secret + authorizeId + sessionKey + salt;

        // 生成校验用的mac
        String mac = HmacUtils.hmac(message.getBytes(), codeBytes);

        params.put("salt", salt);
        params.put("mac", mac);

        HttpManager.get().url(coreManager.getConfig().verifyPayPasswordCodeUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingHelper.dismiss();

                        if (Result.checkSuccess(ResetPayPasswordActivity.this, result)) {
                            // Records status 0 for the current user's pay-password flag in the
                            // application before handing over to ChangePayPasswordActivity.
                            MyApplication.getInstance().updatePayPasswordStatus(
                                    UserSession.getInstance(context).getUserId(""),
                                    0
                            );

                            Intent intent = new Intent(context, ChangePayPasswordActivity.class);
                            startActivity(intent);
                            // Finishing removes this screen, so pressing back on the change screen
                            // does not return here.
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtils.show(getString(R.string.error_network));
                    }
                });

    }

    /**
     * 获取图片验证码
     */
    private void loadCaptcha() {
        Map<String, String> params = new HashMap<>();
        // The area code is joined to the number with no separator. For example, area code 1 and
        // number 5551234 give "15551234".
        params.put("telephone", areaCode + phoneEdit.getText().toString().trim());
        // Only the URL is built here. ImageLoader fetches the bitmap and then calls showCaptcha on
        // success or showCaptchaError on failure.
        String url = HttpManager.get().url(coreManager.getConfig().imageCodeUrl).params(params).buildUrl();
        ImageLoader.loadBitmap(context, url, this::showCaptcha, ResetPayPasswordActivity::showCaptchaError);
    }

    private void showCaptcha(Bitmap bitmap) throws IOException {
        imageCodeView.setImageBitmap(bitmap);
    }

    /**
     * Static because it uses no activity state; it only shows a toast.
     */
    private static void showCaptchaError(Exception e) {
        ToastUtils.show(R.string.tip_verification_code_load_failed);
    }

    /**
     * 调用登录注册 请求验证码的接口
     */
    private void requestSmsCode(String phoneNumber, String imageCode) {
        // Shown before the number check, so the early-return branch must dismiss it as well.
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("language", Locale.getDefault().getLanguage());
        params.put("areaCode", String.valueOf(areaCode));
        params.put("telephone", phoneNumber);// 手机号
        params.put("imgCode", imageCode);  // 验证码
        params.put("isRegister", String.valueOf(0));
        params.put("version", "1"); // 版本号

        // 做一些基础校验 其它校验就交给http返回再显示吧
        if (!PriceFormatter.isMobileNumber(phoneNumber) && areaCode == 86) {
            LoadingHelper.dismiss();
            ToastUtils.show(getString(R.string.Input_11_phoneNumber)); //"请输入11位手机号"
            return;
        } else {
            HttpManager.get().url(coreManager.getConfig().sendAuthCodeUrl)
                    .params(params)
                    .build()
                    .execute(new ObjectCallback<Code>(Code.class) {
                        @Override
                        public void onResponse(ObjectResult<Code> result) {
                            LoadingHelper.dismiss();

                            // Only a result code of 1 counts as sent. For any other code the
                            // button stays enabled and no countdown starts.
                            if (result.getResultCode() == 1) {
                                // The button stays disabled until countdownHandler's reset message
                                // enables it again.
                                sendAgainBtn.setEnabled(false);
                                countdownHandler.sendEmptyMessage(CODE_UPDATE_UI);
                                if (result.getData() != null && result.getData().getCode() != null) {
                                    serverAuthCode = result.getData().getCode();
                                }
                                // 成功了，开始倒计时
                                ToastUtils.show(R.string.verification_code_send_success);//"验证码发送成功"
                            } else {
                                ToastUtils.show(R.string.verification_code_send_failed);//"验证码发送失败"
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            LoadingHelper.dismiss();
                            ToastUtils.show(getString(R.string.error_network));
                        }
                    });
        }
    }

    /**
     * Seconds left on the resend countdown. It counts down from 60 and CODE_RESET_SEND_BTN sets it
     * back to 60.
     */
    private int countdownSeconds = 60;

    private boolean validateInput() {

        String phoneNumber = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.show(getString(R.string.hint_input_phone_number));//"请输入手机号码"
            return false;
        }

        // Same format check as in requestSmsCode, applied only under area code 86.
        if (!PriceFormatter.isMobileNumber(phoneNumber) && areaCode == 86) {
            ToastUtils.show(getString(R.string.Input_11_phoneNumber));//"请输入11位手机号"
            return false;
        }

        String authcode = authCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(authcode)) {
            ToastUtils.show(getString(R.string.input_message_code));//"请输入短信验证码"
            return false;
        }

        // The local comparison runs only when the server handed back a code. A mismatch stops
        // here, before any network call.
        if (!TextUtils.isEmpty(serverAuthCode)) {
            if (!authcode.equals(serverAuthCode)) {
                ToastUtils.show(getString(R.string.msg_code_not_ok));//"验证码不正确"
                return false;
            }
        }
        return true;
    }

    private static final int CODE_UPDATE_UI = 1;
    private static final int CODE_RESET_SEND_BTN = 2;

    /**
     * Created during construction on the main thread, so its messages run there and may update
     * sendAgainBtn. Each CODE_UPDATE_UI tick shows the count and then decrements it, so the button
     * reads (60), (59) ... (0). After (0) is shown the count becomes -1, which posts
     * CODE_RESET_SEND_BTN, so the button stays disabled for about 61 seconds.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == CODE_UPDATE_UI) {
                sendAgainBtn.setText("(" + countdownSeconds + ")");
                countdownSeconds--;
                if (countdownSeconds < 0) {
                    countdownHandler.sendEmptyMessage(CODE_RESET_SEND_BTN);
                } else {
                    countdownHandler.sendEmptyMessageDelayed(CODE_UPDATE_UI, 1000);
                }
            } else if (msg.what == CODE_RESET_SEND_BTN) {
                sendAgainBtn.setText(getString(R.string.send));//重新发送
                sendAgainBtn.setEnabled(true);
                // Resetting the count lets the next successful send start a fresh 60-second
                // countdown.
                countdownSeconds = 60;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode only; any result other than RESULT_PREFIX is ignored.
        switch (resultCode) {
            case SelectPrefixActivity.RESULT_PREFIX:
                // Falls back to 86 when the extra is missing.
                areaCode = data.getIntExtra("MOBILE_PREFIX", 86);
                prefixView.setText("+" + areaCode);
                // A new area code changes the captcha's phone key, so the captcha is reloaded when
                // a number is present.
                if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    loadCaptcha();
                }
                break;
        }
    }
}
