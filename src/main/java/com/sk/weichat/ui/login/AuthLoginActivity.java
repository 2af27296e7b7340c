/*
 * Shows the signed-in user's nickname, phone number and avatar, and sends the authKey from the
 * launching intent to the server's AUTH_LOGIN endpoint when the login button is tapped. The key
 * goes from start() into an intent extra, then into the click lambda, and then into the request
 * parameters. The screen closes once the server reports success.
 */
package com.sk.weichat.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.LogUtil;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AuthLoginActivity extends BaseActivity {

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so that ctx can be a context that is not an Activity.
     */
    public static void start(Context ctx, String authKey) {
        Intent intent = new Intent(ctx, AuthLoginActivity.class);
        intent.putExtra("authKey", authKey);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_login);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        findViewById(R.id.iv_title_left).setOnClickListener(this::goBack);

        Intent intent = getIntent();
        LogUtil.logIntent(tag, intent);

        // Read once here and captured by the click lambda below. A missing extra yields null, and
        // that null is what goes into the request map.
        String authKey = intent.getStringExtra("authKey");

        findViewById(R.id.login_btn).setOnClickListener(v -> onLoginClick(authKey, v));
        String nickName = coreManager.getSelf().getNickName();
        String PhoneNumber = coreManager.getSelf().getTelephoneNoAreaCode();
        // The user id, not an image address, is the avatar key passed to displayAvatar along with
        // the nickname.
        String avatar_img = coreManager.getSelf().getUserId();

        TextView tvName = findViewById(R.id.tvName);
        TextView tvPhone = findViewById(R.id.tvPhone);
        ImageView avatarImg = findViewById(R.id.avatar_img);

        tvName.setText(nickName);
        tvPhone.setText(PhoneNumber);
        AvatarLoader.getInstance().displayAvatar(nickName, avatar_img, avatarImg, true);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void onLoginClick(String authKey, View view) {
        login(authKey);
    }


    private void login(String authKey) {
        Map<String, String> params = new HashMap<>();
        params.put("authKey", authKey);
        HttpManager.get().url(coreManager.getConfig().AUTH_LOGIN)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        // The screen closes only when checkSuccess accepts the result. Otherwise
                        // it stays open and the button can be tapped again.
                        if (Result.checkSuccess(context, result)) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A network or parsing failure only shows an error toast, and no retry is
                        // scheduled.
                        ToastUtil.showError(context, e);
                    }
                });
    }
}
