/*
 * Collects a rider's name, phone and ID card number, checks them locally, then requests an SMS
 * code for the phone from SEND_AUTH_CODE. When that request succeeds, a RiderVerificationDialog
 * opens. The code entered there is posted with the same form values to RIDER_REGISTER. When the
 * response carries a DeliveryCompanyBean, the dialog closes, RiderVerificationIdCardActivity opens
 * with that bean, and this screen finishes. The form values are read from the binding each time a
 * request is built, not saved once, and the dialog's resend action sends the SMS request again.
 */
package com.sk.weichat.ui.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.RiderRegisterBinding;
import com.sk.weichat.bean.Code;
import com.sk.weichat.bean.DeliveryCompanyBean;
import com.sk.weichat.bean.RegisterVo;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.RiderVerificationDialog;
import com.sk.weichat.util.IdCardUtils;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.BaseCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

public class RiderRegisterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the name, phone and ID card inputs; checkInput, sendVerificationCode and
     * submitRegister each read them fresh from here.
     */
    private RiderRegisterBinding binding;
    /**
     * Stays null until the first SMS request succeeds; showVerificationDialog sets it and
     * dismissVerificationDialog closes it after registration succeeds.
     */
    private RiderVerificationDialog verificationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rider_register);
        // Routes layout clicks to onClick, which only reacts to btn_next.
        binding.setClickListener(this);
        initView();
        setButtonTint();
    }

    private void initView() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleCenterText.setText(StringUtils.valueOf(getString(R.string.shop_rider_verification)));
    }

    public void setButtonTint() {
        binding.line3Text.setBackgroundTintList(ColorStateList.valueOf(ThemeHelper.getInstance(context).getThemeColor()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_next) {
            checkInput();
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first one that fails, so each tap shows at
     * most one toast; only when every check passes is the SMS code requested.
     */
    public void checkInput() {
        if (TextUtils.isEmpty(StringUtils.getText(binding.nameEdit))) {
            ToastUtil.showToast(getString(R.string.membership_name_hint));
            return;
        }
        if (TextUtils.isEmpty(StringUtils.getText(binding.phoneEdit))) {
            ToastUtil.showToast(getString(R.string.membership_phone_number_hint));
            return;
        }
        // The phone must be exactly 11 characters: a 10- or 12-character entry is rejected here,
        // and only the length is tested, not the content.
        if (StringUtils.getText(binding.phoneEdit).length() != 11) {
            ToastUtil.showToast(getString(R.string.membership_phone_number_check));
            return;
        }
        if (TextUtils.isEmpty(StringUtils.getText(binding.idcardEdit))) {
            ToastUtil.showToast(getString(R.string.rider_idcard_tip));
            return;
        }
        // Only a false result from IdCardUtils.isValid returns early; if it throws ParseException,
        // the trace is printed and the code falls through to sendVerificationCode.
        try {
            if (!IdCardUtils.isValid(StringUtils.getText(binding.idcardEdit))) {
                ToastUtil.showToast(getString(R.string.rider_idcard_hint));
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sendVerificationCode();
    }

    /**
     * Asks the server to send a code to the entered phone, with the area code fixed at 86 and
     * isRegister set to 2; the dialog's resend listener calls this same method.
     */
    private void sendVerificationCode() {
        Map<String, String> params = new HashMap<>();
        params.put("language", Locale.getDefault().getLanguage());
        params.put("areaCode", StringUtils.valueOf(86));
        params.put("telephone", StringUtils.getText(binding.phoneEdit));
        params.put("isRegister", StringUtils.valueOf(2));
        params.put("version", "1");
        // Each call to show is paired with a dismiss in both the success and error callbacks, so
        // the indicator clears whatever the outcome.
        LoadingHelper.show(this);
        HttpManager.get().url(coreManager.getConfig().SEND_AUTH_CODE).params(params)
                .build()
                .execute(new ObjectCallback<Code>(Code.class) {

                    @Override
                    public void onResponse(ObjectResult<Code> result) {
                        LoadingHelper.dismiss();
                        // A result code of 1 is the only success path; any other code shows the
                        // server's message, or a generic server error when the message is empty.
                        if (result.getResultCode() == 1) {
                            showVerificationDialog();
                        } else {
                            if (!TextUtils.isEmpty(result.getResultMsg())) {
                                ToastUtil.showToast(RiderRegisterActivity.this, result.getResultMsg());
                            } else {
                                ToastUtil.showToast(RiderRegisterActivity.this, getString(R.string.tip_server_error));
                            }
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
     * Wires the dialog to the entered phone: submit posts the code, resend repeats the SMS
     * request, and close only dismisses the dialog. The countdown starts before show(), and each
     * successful SMS request builds a new dialog and stores it in verificationDialog.
     */
    public void showVerificationDialog() {
        verificationDialog = new RiderVerificationDialog(this);
        verificationDialog.setData(this, StringUtils.getText(binding.phoneEdit), new RiderVerificationDialog.OnCodeSubmitListener() {
            @Override
            public void onSubmit(String code) {
                submitRegister(code);
            }
        }, new RiderVerificationDialog.OnResendListener() {
            @Override
            public void onResend(DialogInterface dialog) {
                sendVerificationCode();
            }
        }, new RiderVerificationDialog.OnCloseListener() {
            @Override
            public void onClose(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        verificationDialog.startCountdown();
        verificationDialog.show();
    }

    public void dismissVerificationDialog() {
        if (verificationDialog != null) {
            verificationDialog.dismiss();
        }
    }

    /**
     * The area code here comes from the preference key "areCode" and falls back to 86, while the
     * ID card, phone and real name are taken from the current form fields.
     */
    public void submitRegister(String code) {
        LoadingHelper.show(this);
        RegisterVo registerVo = new RegisterVo();
        registerVo.setAreaCode(StringUtils.valueOf(PreferenceUtil.getInt(context, "areCode", 86)));
        registerVo.setCode(code);
        registerVo.setIdCard(StringUtils.getText(binding.idcardEdit));
        registerVo.setPhone(StringUtils.getText(binding.phoneEdit));
        registerVo.setRealName(StringUtils.getText(binding.nameEdit));
        HttpManager.post().url(coreManager.getConfig().RIDER_REGISTER).params(registerVo).build()
                .execute(new ObjectCallback<DeliveryCompanyBean>(DeliveryCompanyBean.class) {
                    @Override
                    public void onResponse(ObjectResult<DeliveryCompanyBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Moves on only when the check passes and data is present. Otherwise the
                        // loading indicator is cleared and the dialog stays open, so the user can
                        // submit again or resend.
                        if (Result.checkSuccess(RiderRegisterActivity.this, result) && result != null && result.getData() != null) {
                            dismissVerificationDialog();
                            Intent intent = new Intent(RiderRegisterActivity.this, RiderVerificationIdCardActivity.class);
                            intent.putExtra("bean", result.getData());
                            startActivity(intent);
                            // Finishing removes the form from the back stack, so Back from the ID
                            // card step does not return here.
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
