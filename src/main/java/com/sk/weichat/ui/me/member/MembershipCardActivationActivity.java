/*
 * Collects a member's phone, name and optional birthday and gender for one store membership card,
 * then sends an activation request. onCreate needs a serialized "bean" extra and builds a minimal
 * card from its id and store id. It then fetches the activation status without acting on it, so
 * the value is cached. When the activate button passes validation, the cached status picks the
 * path. "1" checks the payment password state and opens either a verify dialog or a
 * set-and-confirm pair of dialogs. "2" requests an SMS code and opens a code dialog. Both paths
 * end in submitActivation, which closes the screen with RESULT_OK on success.
 */
package com.sk.weichat.ui.me.member;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.MembershipCardActivationBinding;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.bean.MemberShipCardBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.PayPassDialog;
import com.sk.weichat.ui.dialog.VerificationCodeDialog;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.Md5Utils;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.PayPassView;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * MembershipCardActivationActivity - Handles membership card activation flow
 *
 * After the form is validated, the activation status decides the next step:
 * status "1" checks the payment password state and asks for the payment password,
 * status "2" sends an SMS verification code and activates with that code.
 */
public class MembershipCardActivationActivity extends BaseActivity {

    private MembershipCardActivationBinding binding;
    /**
     * Built by initCard from the activation bean. It supplies the id and store id to every request
     * and collects the birthday and gender chosen in the form.
     */
    private MemberShipCardBean card;
    private MemberShipCardActivationBean activationBean;
    /**
     * Server-reported status, null until queryActivationStatus succeeds. Only "1" and "2" lead
     * anywhere, so any other value makes the activate button do nothing after validation.
     */
    private String activationStatus;
    /**
     * Date the picker opens on. It starts at the current time and then follows the last selection.
     */
    private long birthday;
    private DateTimePicker birthdayPicker;
    /**
     * Created lazily and reused, so a resend while it is open replaces smsCodeId without opening a
     * second dialog.
     */
    private VerificationCodeDialog verificationDialog;
    /**
     * Read by the code listener at the moment a code is entered, so it always holds the ID from
     * the most recent successful send.
     */
    private String smsCodeId; // SMS verification ID returned when the code is sent

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_membership_card_activation);

        // Without the bean there is no card id or store id for any URL, so the screen closes
        // before any view is set up.
        if (getIntent() != null) {
            activationBean = (MemberShipCardActivationBean) getIntent().getSerializableExtra("bean");
            if (activationBean == null) {
                finish();
                return;
            }
        }

        initViews();
        initTitleBar();
        initCard();
        // Passing false only caches the status. No dialog or request follows until the user taps
        // activate.
        queryActivationStatus(false);
    }

    public void initCard() {
        // Only the id and store id are copied here; the birthday and gender are set later by the
        // picker and the gender dialog.
        card = new MemberShipCardBean();
        card.setId(activationBean.getId());
        card.setStoreId(activationBean.getStoreId());
    }

    public void initViews() {
        binding.setOnClickListener(this);

        initBirthdayPicker();
    }

    private void initBirthdayPicker() {
        // The selectable range runs from 1971-01-01 up to the moment the picker is built, so a
        // future birthday can't be chosen.
        long begin = DateUtil.parseDate("1971-01-01", false);
        long end = System.currentTimeMillis();
        birthday = end;
        birthdayPicker = new DateTimePicker(this, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long timestamp) {
                binding.birthdayValue.setText(DateUtil.formatDate(timestamp, false));
                // The label, the card and the field are all updated. The next opening then starts
                // on the chosen date, and submitActivation can find label text and send the
                // timestamp.
                card.setBirthday(timestamp);
                birthday = timestamp;
            }
        }, begin, end);
        birthdayPicker.setScrollLoop(true);
        birthdayPicker.setShowTime(false);
        birthdayPicker.setShowSecond(false);
        birthdayPicker.setCancelable(true);
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleLeftText.setText(StringUtils.valueOf(getString(R.string.membership_card_activation)));
    }

    /**
     * Query activation status to determine which flow to use
     *
     * @param isAction true when called from user action (need to proceed with payment/SMS flow)
     */
    public void queryActivationStatus(final boolean isAction) {
        LoadingHelper.show(MembershipCardActivationActivity.this);
        // The card id is appended as a path segment, e.g. activationStatusUrl + "/" + the id.
        HttpManager.newRequest()
                .url(coreManager.getConfig().activationStatusUrl.concat("/" + StringUtils.valueOf(activationBean.getId())))
                .build().execute(new ObjectCallback(String.class) {
            @Override
            public void onResponse(Object o) throws Exception {
                handleResult((ObjectResult<String>) o);
            }

            public void handleResult(ObjectResult<String> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(MembershipCardActivationActivity.this, result)) {
                    activationStatus = result.getData();
                    // With isAction false the status is only stored, and validateAndActivate later
                    // reads it to skip this request. With true, the same status immediately
                    // continues into the matching flow.
                    if (!TextUtils.isEmpty(activationStatus) && isAction) {
                        if (activationStatus.equals("1")) {
                            checkPaymentPasswordState();
                        } else if (activationStatus.equals("2")) {
                            sendSmsCode();
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(MembershipCardActivationActivity.this.context, e);
            }
        });
    }

    /**
     * Show the payment password dialog; when setting a new password it is asked for a second time
     */
    public void showPayPasswordDialog(final String title, final boolean isSetPassword) {
        final PayPassDialog payPassDialog = new PayPassDialog(MembershipCardActivationActivity.this, R.style.dialog_pay_theme);
        payPassDialog.showCancelable(false).setSizeAndDim(-1, -2, 0.4f).setCancelOnOutside(false)
                .setAnimationAndGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);
        payPassDialog.getPayView().setHintText(title).setHintTextSize(16.0f).setPayClickListener(new PayPassView.PayPassListener() {
            @Override
            public void onPasswordEntered(String payPass) {
                // In set mode the first entry is never submitted. This dialog closes and the entry
                // is handed to a second dialog that must match it.
                if (isSetPassword) {
                    payPassDialog.dismiss();
                    confirmPayPassword(getString(R.string.please_set_payment_password_again), payPass);
                } else {
                    // In verify mode the entered password goes straight to activation in password
                    // mode, with no SMS ID.
                    submitActivation(payPass, 1, null);
                }
            }

            @Override
            public void onCancel() {
                payPassDialog.dismiss();
            }

            @Override
            public void onClose() {
                payPassDialog.dismiss();
            }
        });
    }

    /**
     * Confirm new payment password (second entry)
     */
    public void confirmPayPassword(String title, final String firstPassword) {
        final PayPassDialog payPassDialog = new PayPassDialog(MembershipCardActivationActivity.this, R.style.dialog_pay_theme);
        payPassDialog.showCancelable(false).setSizeAndDim(-1, -2, 0.4f).setCancelOnOutside(false)
                .setAnimationAndGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);
        payPassDialog.getPayView().setHintText(title).setHintTextSize(16.0f).setPayClickListener(new PayPassView.PayPassListener() {
            @Override
            public void onPasswordEntered(String payPass) {
                // A mismatch shows a toast and keeps this dialog open so the second entry can be
                // retried. Only an exact match submits.
                if (firstPassword.equals(payPass)) {
                    payPassDialog.dismiss();
                    submitActivation(payPass, 1, null);
                } else {
                    ToastUtil.showToast(getString(R.string.set_password_error));
                }
            }

            @Override
            public void onCancel() {
                payPassDialog.dismiss();
            }

            @Override
            public void onClose() {
                payPassDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_birthday) {
            birthdayPicker
                    .show(DateUtil.formatDate(birthday, false));
        } else if (view.getId() == R.id.btn_activation) {
            validateAndActivate();
        } else if (view.getId() == R.id.rl_sex) {
            showGenderDialog();
        } else if (view.getId() == R.id.send_again_btn) {
            // Resend the SMS verification code
            sendSmsCode();
        }
    }

    /**
     * Validate form and determine which payment/activation flow to use
     */
    public void validateAndActivate() {
        // Validate required fields
        if (TextUtils.isEmpty(StringUtils.getText(binding.phoneEdit))) {
            ToastUtil.showToast(getString(R.string.membership_phone_number_hint));
            return;
        }

        // The phone must be exactly 11 characters long; any other length stops activation here.
        if (StringUtils.getText(binding.phoneEdit).length() != 11) {
            ToastUtil.showToast(getString(R.string.membership_phone_number_check));
            return;
        }

        if (!binding.agreementCheck.isChecked()) {
            ToastUtil.showToast(getString(R.string.membership_agreement_hint));
            return;
        }

        // Check activation status to determine flow
        if (TextUtils.isEmpty(activationStatus)) {
            // Status not yet queried - query it first
            queryActivationStatus(true);
        } else if (activationStatus.equals("1")) {
            checkPaymentPasswordState();
        } else if (activationStatus.equals("2")) {
            sendSmsCode();
        }
    }

    /**
     * Check payment password state before activation (status=1 path)
     */
    private void checkPaymentPasswordState() {
        LoadingHelper.show(MembershipCardActivationActivity.this);
        // The store id and the typed phone are both path segments, so the phone must already have
        // passed validation.
        HttpManager.newRequest()
                .url(coreManager.getConfig().paymentPasswordCheckUrl
                        .concat("/" + card.getStoreId())
                        .concat("/" + StringUtils.getText(binding.phoneEdit)))
                .build().execute(new ObjectCallback(String.class) {
            @Override
            public void onResponse(Object o) throws Exception {
                handleResult((ObjectResult<String>) o);
            }

            public void handleResult(ObjectResult<String> result) throws Exception {
                LoadingHelper.dismiss();
                // Going by the dialog each value opens, "1" leads to verifying an existing
                // password and "2" to setting a new one. Any other non-null data does nothing.
                if (result.getData() != null) {
                    if (result.getData().equals("1")) {
                        showPayPasswordDialog(getString(R.string.verify_payment_password), false);
                    } else if (result.getData().equals("2")) {
                        showPayPasswordDialog(getString(R.string.please_set_payment_password), true);
                    }
                } else {
                    if (!TextUtils.isEmpty(result.getResultMsg())) {
                        ToastUtil.showToast(result.getDetailMsg());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(MembershipCardActivationActivity.this.context, e);
            }
        });
    }

    /**
     * Send SMS verification code
     */
    private void sendSmsCode() {
        Map<String, String> params = new HashMap<>();
        params.put("storeId", StringUtils.valueOf(card.getStoreId()));
        // The area code is a fixed value. Only the phone comes from the form, and the user id
        // comes from the session, defaulting to an empty string.
        params.put("areaCode", "86");
        params.put("phone", StringUtils.getText(binding.phoneEdit));
        params.put("userId", StringUtils.valueOf(UserSession.getInstance(context).getUserId("")));

        LoadingHelper.show(MembershipCardActivationActivity.this);
        HttpManager.newRequest()
                .url(coreManager.getConfig().sendSmsUrl)
                .params(params).build().execute(new ObjectCallback(String.class) {
            @Override
            public void onResponse(Object o) throws Exception {
                handleResult((ObjectResult<String>) o);
            }

            public void handleResult(ObjectResult<String> result) {
                LoadingHelper.dismiss();
                // Only result code 1 counts as success here. The returned data becomes smsCodeId,
                // which submitActivation later sends together with the code.
                if (result.getResultCode() == 1) {
                    if (result.getData() != null) {
                        Log.e(TAG, "onResponse: " + result.getData());
                        smsCodeId = result.getData();
                        // Show verification dialog only if not already showing
                        if (verificationDialog == null || !verificationDialog.isShowing()) {
                            showVerificationCodeDialog();
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(result.getResultMsg())) {
                        ToastUtil.showToast(MembershipCardActivationActivity.this, result.getResultMsg());
                    } else {
                        ToastUtil.showToast(MembershipCardActivationActivity.this, getString(R.string.tip_server_error));
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(MembershipCardActivationActivity.this.context, e);
            }
        });
    }

    /**
     * Show SMS verification code dialog (status=2 path)
     */
    public void showVerificationCodeDialog() {
        // The dialog is built once and then reused. Each call re-registers both listeners,
        // restarts the countdown and shows the dialog again.
        if (verificationDialog == null) {
            verificationDialog = new VerificationCodeDialog(this);
        }
        // The code listener reads the smsCodeId field when a code is entered, not when the dialog
        // is set up. A resend that replaces the ID is therefore picked up automatically.
        verificationDialog.setupWithoutCancel(this, StringUtils.getText(binding.phoneEdit), new VerificationCodeDialog.CodeInputListener() {
            @Override
            public void onCodeInput(String code) {
                // Use SMS verification code for activation
                submitActivation(code, 2, smsCodeId);
            }
        }, new VerificationCodeDialog.ResendListener() {
            @Override
            public void onResend(DialogInterface dialog) {
                // Resend SMS verification
                sendSmsCode();
            }
        });
        verificationDialog.startCountdown();
        verificationDialog.show();
    }

    /**
     * Show gender selection dialog
     */
    private void showGenderDialog() {
        String[] genderOptions = {
                getString(R.string.sex_man),
                getString(R.string.sex_woman)
        };

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.gender_selection))
                .setSingleChoiceItems(genderOptions, card.getGender() == 1 ? 0 : 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            card.setGender(1);
                            binding.sexValue.setText(getString(R.string.sex_man));
                        } else {
                            card.setGender(0);
                            binding.sexValue.setText(getString(R.string.sex_woman));
                        }
                        dialog.dismiss();
                    }
                })
                .setCancelable(true)
                .create();

        dialog.show();

        // The width is set after show(), when the dialog window exists. On a 1080 px wide display
        // the dialog becomes 1026 px wide and centred.
        Window window = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (display.getWidth() * 0.95);
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    /**
     * Submit activation request
     *
     * @param passwordOrCode  Password (mode=1) or SMS verification code (mode=2)
     * @param mode            1=password mode, 2=SMS verification mode
     * @param smsVerifyCodeId SMS verification ID (only for mode=2)
     */
    public void submitActivation(String passwordOrCode, int mode, String smsVerifyCodeId) {
        Map<String, String> params = new HashMap<>();
        // The name is sent even when empty, because only the phone and the agreement box are
        // validated beforehand.
        params.put("id", StringUtils.valueOf(card.getId()));
        params.put("name", StringUtils.getText(binding.nameEdit));
        params.put("phone", StringUtils.getText(binding.phoneEdit));

        // A mode other than 1 or 2 sends neither a password nor a code. In mode 2 an empty code or
        // an empty ID is simply left out of the request.
        if (mode == 1) {
            // Password mode: send the hashed password
            params.put("password", Md5Utils.md5(StringUtils.valueOf(passwordOrCode)));
        } else if (mode == 2) {
            // SMS verification mode: send SMS verification code
            if (!TextUtils.isEmpty(passwordOrCode)) {
                params.put("smsCode", StringUtils.valueOf(passwordOrCode));
            }
            if (!TextUtils.isEmpty(smsVerifyCodeId)) {
                params.put("smsCodeId", StringUtils.valueOf(smsVerifyCodeId));
            }
        }

        // The birthday and sex are sent only when their labels show text, which the picker and
        // gender dialog set. Otherwise the request carries neither field.
        if (!TextUtils.isEmpty(StringUtils.getText(binding.birthdayValue))) {
            params.put("birthday", StringUtils.valueOf(card.getBirthday()));
        }
        if (!TextUtils.isEmpty(StringUtils.getText(binding.sexValue))) {
            params.put("sex", StringUtils.valueOf(card.getGender()));
        }

        LoadingHelper.show(MembershipCardActivationActivity.this);
        HttpManager.post()
                .url(coreManager.getConfig().activateUrl)
                .params(params).build().execute(new ObjectCallback(Void.class) {
            @Override
            public void onResponse(Object o) throws Exception {
                handleResult((ObjectResult<Void>) o);
            }

            public void handleResult(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                // On failure nothing more happens here, so the form and any open dialog remain for
                // another attempt.
                if (Result.checkSuccess(MembershipCardActivationActivity.this, result)) {
                    // Activation successful - return to the caller
                    ToastUtil.showToast(getString(R.string.membership_activation_success));
                    // RESULT_OK tells the screen that started this one that activation went
                    // through.
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(MembershipCardActivationActivity.this.context, e);
            }
        });
    }
}
