package com.sk.weichat.ui.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.sk.weichat.R;
import com.sk.weichat.binding.H5LoginBinding;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

/**
 * Signs a web page in as the signed-in user: shows who will be signed in, and on confirming asks
 * the server for a one-time login code and opens the page's callback address with it (?code=...).
 */
public class H5LoginActivity extends BaseActivity {
    private String callbackUrl;

    public static void start(Context ctx, String callbackUrl) {
        Intent intent = new Intent(ctx, H5LoginActivity.class);
        intent.putExtra("callback", callbackUrl);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        H5LoginBinding binding = H5LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        callbackUrl = getIntent().getStringExtra("callback");
        binding.appNameTv.setText(R.string.app_name);
        binding.tvName.setText(coreManager.getSelf().getNickName());
        binding.tvPhone.setText(coreManager.getSelf().getTelephoneNoAreaCode());
        AvatarLoader.getInstance().displayAvatar(coreManager.getSelf().getNickName(), coreManager.getSelf().getUserId(),
                binding.avatarImg, true);
        binding.tvCancelLogin.setOnClickListener(v -> finish());
        binding.loginBtn.setOnClickListener(v -> login());
    }

    private void login() {
        if (TextUtils.isEmpty(callbackUrl)) {
            ToastUtil.showToast(context, R.string.hubs_h5_no_callback);
            return;
        }
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().h5LoginUrl)
                .params("callback", callbackUrl)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            Uri page = Uri.parse(callbackUrl).buildUpon().appendQueryParameter("code", result.getData()).build();
                            startActivity(new Intent(Intent.ACTION_VIEW, page));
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
