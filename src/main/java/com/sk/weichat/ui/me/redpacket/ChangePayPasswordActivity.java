/*
 * Runs a small three-step flow on one six-digit input: old password (only when one is set), new
 * password, then the new password again. onNextClick validates the input and advances the step.
 * Every transition goes through showStep, which also clears the input. submit sends the MD5 of the
 * new password, and of the old one when it was asked. On success it marks the password as set for
 * this user and closes.
 */
package com.sk.weichat.ui.me.redpacket;

import android.os.Bundle;
import android.view.View;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityChangePayPasswordBinding;
import com.sk.weichat.helper.LoadingHelper;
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
 * 设置/修改支付密码
 * <p>
 * With a pay password set (the "isPayPasswordSet" + user id flag the pay screens read) it asks for
 * the old one first; then the new six digits twice. The server gets both as MD5, as every pay
 * password is sent; on success the flag is set and the screen closes.
 */
public class ChangePayPasswordActivity extends BaseActivity {
    /**
     * The step values decide both the tip text and what onNextClick does with the input.
     */
    private static final int STEP_OLD = 0;
    private static final int STEP_NEW = 1;
    private static final int STEP_AGAIN = 2;

    private ActivityChangePayPasswordBinding binding;
    private int step;
    /**
     * oldPassword stays null when the flow starts at the new-password step, which is how submit
     * knows to leave it out.
     */
    private String oldPassword;
    private String newPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePayPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing flag counts as set, so by default the old password is asked first.
        boolean passwordSet = PreferenceUtil.getBoolean(this, "isPayPasswordSet" + coreManager.getSelf().getUserId(), true);
        setTitle(passwordSet ? R.string.change_pay_password : R.string.please_set_payment_password);
        binding.tvAction.setText(R.string.cancel);
        binding.tvAction.setOnClickListener(v -> finish());
        binding.tvFinish.setOnClickListener(this::onNextClick);
        showStep(passwordSet ? STEP_OLD : STEP_NEW);
    }

    private void showStep(int step) {
        this.step = step;
        // Clearing here means no step ever starts with the previous step's digits.
        binding.passwordInputView.setText("");
        if (step == STEP_OLD) {
            binding.tvTip.setText(R.string.pay_password_old_tip);
        } else if (step == STEP_NEW) {
            binding.tvTip.setText(R.string.please_set_payment_password);
        } else {
            binding.tvTip.setText(R.string.please_set_payment_password_again);
        }
        binding.tvFinish.setText(step == STEP_AGAIN ? R.string.finish : R.string.next_step);
    }

    private void onNextClick(View v) {
        String password = binding.passwordInputView.getText().toString();
        // Exactly six characters are needed at every step; anything else only shows a hint and
        // keeps the step.
        if (password.length() != 6) {
            ToastUtil.showToast(this, R.string.pay_password_hint);
            return;
        }
        if (step == STEP_OLD) {
            oldPassword = password;
            showStep(STEP_NEW);
        } else if (step == STEP_NEW) {
            newPassword = password;
            showStep(STEP_AGAIN);
        } else if (!password.equals(newPassword)) {
            ToastUtil.showToast(this, R.string.set_password_error);
            showStep(STEP_NEW);
        } else {
            submit();
        }
    }

    private void submit() {
        Map<String, String> params = new HashMap<>();
        if (oldPassword != null) {
            params.put("oldPayPassword", Md5Utils.md5(oldPassword));
        }
        params.put("payPassword", Md5Utils.md5(newPassword));
        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().changePayPasswordUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // Marks this user's pay password as set, with value 1.
                            MyApplication.getInstance().updatePayPasswordStatus(coreManager.getSelf().getUserId(), 1);
                            ToastUtil.showToast(context, R.string.tip_change_pay_password_success);
                            finish();
                        } else {
                            // The old password may have been wrong: start over.
                            oldPassword = null;
                            // A rejected change restarts from the step the stored flag picks, with
                            // the old password forgotten.
                            showStep(PreferenceUtil.getBoolean(context, "isPayPasswordSet" + coreManager.getSelf().getUserId(), true) ? STEP_OLD : STEP_NEW);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        // A network error leaves the confirm step and its input in place, so
                        // pressing finish again resends the request.
                        ToastUtil.showNetError(context);
                    }
                });
    }
}
