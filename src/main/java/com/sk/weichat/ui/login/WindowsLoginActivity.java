/*
 * Lets the signed-in user approve or reject a desktop-client login identified by a barcode string
 * that arrives in the launching intent. start packs the barcode and a scan flag into the intent,
 * and onCreate reads them back into fields. onCreate also shows the user's name, phone and avatar
 * from coreManager and wires the buttons. The login button, and the cancel button for codes that
 * were not scanned, both go through submitLogin. submitLogin posts to the configured
 * windowsLoginUrl and closes the screen on every outcome.
 */
package com.sk.weichat.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.sk.weichat.R;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.LogUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 登录windows客户端
 */
public class WindowsLoginActivity extends BaseActivity {
    /**
     * Code taken from the intent and sent to the server unchanged as the barCode parameter.
     */
    private String barcode;
    /**
     * When true, the request carries no confirm parameter, and cancel closes the screen without
     * any server call.
     */
    private boolean scanCode;

    /**
     * The extra keys "barcode" and "isScanCode" must match the ones onCreate reads.
     */
    public static void start(Context ctx,String data,boolean isScanCode) {
        Intent intent = new Intent(ctx, WindowsLoginActivity.class);
        intent.putExtra("barcode",data);
        intent.putExtra("isScanCode",isScanCode);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_windows_login);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        Intent intent = getIntent();
        LogUtil.logIntent(tag, intent);
        barcode = intent.getStringExtra("barcode");
        // Defaults to false when the extra is missing, so such a launch takes the confirm/reject
        // path.
        scanCode = intent.getBooleanExtra("isScanCode", false);
        Button loginButton = (Button) findViewById(R.id.login_btn);
        loginButton.setOnClickListener(this::onLoginClick);
        // Tints the login button with the current theme colour instead of a fixed colour from the
        // layout.
        ViewCompat.setBackgroundTintList(
                loginButton,
                ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        findViewById(R.id.tv_cancel_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling a scanned code only closes the screen; otherwise it calls the
                // server, with confirm=false, and then closes the screen.
                if (scanCode) {
                    finish();
                    return;
                }
                submitLogin(barcode, scanCode, false);
            }
        });
        // Name, phone and avatar all come from the current session user held by coreManager.
        String mNickName = coreManager.getSelf().getNickName();
        String telephoneNoAreaCode = coreManager.getSelf().getTelephoneNoAreaCode();
        String userId = coreManager.getSelf().getUserId();
        TextView tvName = (TextView) findViewById(R.id.tvName);
        TextView tvPhone = (TextView) findViewById(R.id.tvPhone);
        ImageView headImg = (ImageView) findViewById(R.id.avatar_img);
        tvName.setText(mNickName);
        tvPhone.setText(telephoneNoAreaCode);
        AvatarLoader.getInstance().displayAvatar(mNickName, userId, headImg, true);

    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onLoginClick(View v) {
        // The login button always submits with confirm=true, which adds confirm=1 for codes that
        // were not scanned.
        submitLogin(barcode, scanCode, true);
    }

    /**
     * barCode and deviceId="android" are always sent. confirm is added only when isScanCode is
     * false: "1" to accept, "2" to reject. For example, with isScanCode=false and confirm=false
     * the params are barCode, confirm=2 and deviceId=android.
     */
    public void submitLogin(String barCode, boolean isScanCode,boolean confirm) {
        Map<String, String> params = new HashMap<>();
        params.put("barCode", barCode);
        if (!isScanCode) {
                if(confirm){
                    params.put("confirm", "1");
                }else{
                    params.put("confirm", "2");
                }
        }
        params.put("deviceId", "android");
        HttpManager.newRequest().url(coreManager.getConfig().windowsLoginUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        // The success toast appears only for an accepted login, but both branches
                        // finish, so the screen closes whether the server accepts or refuses.
                        if (Result.checkSuccess(context, result)) {
                            if(confirm) {
                                ToastUtil.showToast(context, R.string.tip_web_login_success);
                            }
                            finish();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network error the screen still closes, so the user has to start the
                        // flow again to retry.
                        ToastUtil.showError(context, e);
                        finish();
                    }
                });
    }
}
