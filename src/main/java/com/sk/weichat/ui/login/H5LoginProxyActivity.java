/*
 * Gives H5 pages an entry point to the login screen. It checks the stored login state, and if
 * automatic login is not allowed it routes to the splash screen instead. Otherwise it copies the
 * URI's query parameters into intent extras and passes the callback value to H5LoginActivity. It
 * finishes itself in both cases.
 */
package com.sk.weichat.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.sk.weichat.Logger;
import com.sk.weichat.R;
import com.sk.weichat.helper.LoginHelper;
import com.sk.weichat.ui.SplashActivity;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.LogUtil;
import com.sk.weichat.util.PreferenceUtil;

/**
 * 替H5拿起登录界面
 */

public class H5LoginProxyActivity extends BaseActivity {

    public H5LoginProxyActivity() {
        // 登录状态在 onCreate 中自行检查
        noLoginRequired();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_login_proxy);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        Intent intent = getIntent();
        LogUtil.logIntent(tag, intent);

        // Login is blocked when the state is 1, when it is anything other than 2, 3 or 5, or when
        // the login_conflict flag is set. For example, state 3 with no conflict flag continues on.
        int loginState = LoginHelper.checkLoginState(context, coreManager);
        //如果曾经因为多端登录被踢出并且未重新登录，则不能自动登录。
        boolean noLogin = loginState == 1
                || loginState != 2 && loginState != 3 && loginState != 5
                || PreferenceUtil.getBoolean(this, "login_conflict", false);

        if (noLogin) {
            startActivity(new Intent(context, SplashActivity.class));
            finish();
            return;
        }

        if (intent.getData() != null) {
            try {
                Uri data = intent.getData();
                // Query parameters overwrite extras with the same key, so a callback in the URI
                // wins over a callback extra.
                for (String key : data.getQueryParameterNames()) {
                    intent.putExtra(key, data.getQueryParameter(key));
                }
            } catch (Exception e) {
                Logger.error("H5登录intent.data解析失败", e);
            }
        }

        String callbackUrl = intent.getStringExtra("callback");
        H5LoginActivity.start(this, callbackUrl);
        finish();
    }
}
