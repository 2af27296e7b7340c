/*
 * Changes the wallet pay password. In onCreate it fetches a random key from the server and sets it
 * as the cipher key on both the old and new password fields, so that their ciphertexts are
 * produced with that key. Submit posts both ciphertexts, the same key, encryptType "2" and the
 * wallet id. On success it records pay-password status 1 for the current user and closes. On
 * failure it fetches a fresh key and sets it on both fields before the user tries again.
 * submitChangePassword reads randomKey, so the key fetch has to finish first.
 */
package com.sk.weichat.ui.me.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.Logger;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.binding.ChangePayPasswordBinding;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

public class WalletChangePayPasswordActivity extends BaseActivity {

    private ChangePayPasswordBinding binding;
    /**
     * Set only by fetchRandomKey; submit sends it with the ciphertexts and it stays null until the
     * first fetch succeeds.
     */
    private String randomKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ChangePayPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        // Started before the submit listener is attached, but it is asynchronous, so a very early
        // tap can still submit before the key arrives.
        fetchRandomKey();

        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View v) {
        submitChangePassword();
    }

    private void initToolbar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.change_password));
    }

    private void fetchRandomKey() {
        HttpManager.get().url(coreManager.getConfig().payRandomKeyUrl)
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object response) throws Exception {
                        handleResult((ObjectResult) response);
                    }

                    public void handleResult(ObjectResult<String> result) {
                        LoadingHelper.dismiss();
                        // Both fields get the same key, which matches the single plugRandomKey
                        // sent with the two ciphertexts.
                        if (Result.checkSuccess(context, result)) {
                            randomKey = result.getData();
                            binding.editOld.setCipherKey(randomKey);
                            binding.editNew.setCipherKey(randomKey);
                        } else {
                            ToastUtils.show("获取随机因子失败");
                            // Without a key neither field can encrypt, so the screen closes rather
                            // than leaving a form that cannot be submitted.
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        finish();
                    }
                });
    }

    private void submitChangePassword() {
        // Shown here and dismissed in both the response and error paths of the submit callback.
        LoadingHelper.show(context);
        HttpManager.post().url(
                coreManager.getConfig().changePayPasswordUrl
        )
                .params("encryptNewPwd", binding.editNew.getRSAAESCiphertext())
                .params("encryptOrigPwd", binding.editOld.getRSAAESCiphertext())
                .params("plugRandomKey", randomKey)
                .params("encryptType", "2")
                .params("walletId", WalletHelper.getWallet(this).getWalletId())
                .build()
                .execute(new ObjectCallback(Void.class) {
                    @Override
                    public void onResponse(Object response) throws Exception {
                        handleResult((ObjectResult) response);
                    }

                    public void handleResult(ObjectResult<Void> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, R.string.tip_change_pay_password_success);
                            // The user id is read with "" as the fallback argument to getUserId.
                            MyApplication.getInstance().updatePayPasswordStatus(UserSession.getInstance(context).getUserId(""), 1);
                            finish();
                        } else {
                            // On a rejected change a new key is fetched and set on both fields
                            // before the user retries.
                            fetchRandomKey();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        Logger.error("修改支付密码接口调用失败，", e);
                        LoadingHelper.dismiss();
                        // Falls back to the net_exception string when the exception has no
                        // message.
                        String msg = e.getMessage();
                        if (TextUtils.isEmpty(msg)) {
                            msg = getString(R.string.net_exception);
                        }
                        ToastUtil.showToast(context, msg);
                        // As in the rejected case, a fresh key is fetched after a transport error.
                        fetchRandomKey();
                    }
                });
    }

}
