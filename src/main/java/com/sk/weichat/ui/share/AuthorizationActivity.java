/*
 * Lets another app get the signed-in user's authorization. onCreate stores the caller's package
 * and the share payload in ShareCache and parses the payload into an app descriptor. It then
 * either hands off to ShareLoginActivity or shows the requesting app's icon and name with a
 * confirm button. Confirming posts a signed request to the configured authorization URL. On
 * success it broadcasts a JSON profile result to the caller's package and closes. ShareCache keeps
 * the payload and caller across the hand-off, so a reopened screen without the extra still works.
 */
package com.sk.weichat.ui.share;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.bean.SKLoginBean;
import com.sk.weichat.bean.SKLoginResultBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoginHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DeviceUtil;
import com.sk.weichat.util.Md5Utils;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AuthorizationActivity extends BaseActivity {

    /**
     * Descriptor parsed from the share payload; it supplies the icon, name, app id and app secret
     * used below.
     */
    private SKLoginBean loginBean;
    /**
     * Raw JSON payload, taken from the intent extra or from the cached copy.
     */
    private String shareContent;
    private boolean needsShareLogin;

    public AuthorizationActivity() {
        // the login state is checked in onCreate
        noLoginRequired();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_result);

        // Sets the shared ShareCache flag for an active share flow before any branching, so it is
        // set on the redirect path too.
        ShareCache.shareActive = true;
        // The app that asked, not this one reopening the screen after a sign-in, gets the result.
        Uri referrer = ActivityCompat.getReferrer(this);
        if (referrer != null && !getPackageName().equals(referrer.getHost())) {
            // For an android-app referrer the host is the caller's package name, which later
            // limits who receives the broadcast.
            ShareCache.sharePackage = referrer.getHost();
        }
        shareContent = getIntent().getStringExtra("extra_share_content");
        // An empty or absent extra falls back to the cached payload. A non-empty one replaces the
        // cache, so a later reopen without the extra reuses it.
        if (TextUtils.isEmpty(shareContent)){
            shareContent = ShareCache.lastShareContent;
        }else {
            ShareCache.lastShareContent = shareContent;
        }
        loginBean = JSON.parseObject(shareContent, SKLoginBean.class);
        // Only codes 2, 3 and 5 can skip the share login, and only while the "login_conflict"
        // preference is false. Code 1 and every unlisted code always redirect.
        switch (LoginHelper.checkLoginState(context, coreManager)) {
            case 1:
                //需进行分享认证
                needsShareLogin = true;
                break;
            case 2:
            case 3:
            case 5:
                if (PreferenceUtil.getBoolean(this, "login_conflict", false)) {
                    needsShareLogin = true;
                }
                break;
            default:
                needsShareLogin = true;
                break;
        }
        // The redirect finishes and returns before any view setup, so the title bar and
        // loginBean's fields are only touched on the authorized path.
        if (needsShareLogin) {
            Intent intent = new Intent(context, ShareLoginActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        initTitleBar();
        initView();
    }

    private void initTitleBar() {
        // The layout carries its own title bar, so the support action bar is hidden. Close
        // finishes without sending any result.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setVisibility(View.GONE);

        TextView tv = findViewById(R.id.tv_title_left);
        tv.setText(getString(R.string.close));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        ImageView iconIv = findViewById(R.id.app_icon_iv);
        AvatarLoader.getInstance().displayImage(loginBean.getAppIcon(), iconIv);

        TextView nameTv = findViewById(R.id.app_name_tv);
        nameTv.setText(loginBean.getAppName());

        Button btn = findViewById(R.id.login_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAuthorization();
            }
        });
        // Tints the confirm button with the current theme color instead of a fixed color.
        ViewCompat.setBackgroundTintList(btn, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
    }

    private void requestAuthorization() {
        Map<String, String> map = new HashMap<>();
        // Unix time in seconds, e.g. 1700000000123 ms becomes "1700000000". The same string goes
        // into the signature and the "time" parameter.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = "YOUR_AUTH_KEY";
        // secret = md5(key + appId + userId + md5(accessToken + time) + md5(appSecret)). The
        // server can only match it if it gets the same appId, userId, time and appSecret sent
        // alongside.
        String secret = Md5Utils.md5(sign + loginBean.getAppId() + coreManager.getSelf().getUserId()
                + Md5Utils.md5(UserSession.getInstance(context).getAccessToken() + time) + Md5Utils.md5(loginBean.getAppSecret()));
        map.put("userId", coreManager.getSelf().getUserId());
        map.put("type", String.valueOf(1));
        map.put("appId", loginBean.getAppId());
        map.put("appSecret", loginBean.getAppSecret());
        map.put("time", time);
        map.put("secret", secret);
        String url = coreManager.getConfig().authorizationUrl;
        HttpManager.newRequest()
                .url(url)
                .params(map)
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult<String>) o);
                    }

                    // Result.checkSuccess must pass before the data is read. The data is a JSON
                    // string whose "userId" field is forwarded to the caller.
                    public void handleResult(ObjectResult<String> result) {
                        if (Result.checkSuccess(context, result)) {
                            JSONObject jsonObject = JSONObject.parseObject(result.getData());
                            String lastUserId = jsonObject.getString("userId");
                            sendAuthorizationResult(lastUserId);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                    }
                });
    }

    private void sendAuthorizationResult(String lastUserId) {
        // The forwarded userId comes from the server response. The avatar, nickname, sex and
        // birthday come from the locally signed-in user.
        SKLoginResultBean bean = new SKLoginResultBean();
        bean.setUserId(lastUserId);
        bean.setAvatarUrl(AvatarLoader.getAvatarUrl(coreManager.getSelf().getUserId(), true));
        bean.setNickName(coreManager.getSelf().getNickName());
        bean.setSex(coreManager.getSelf().getSex());
        bean.setBirthday(coreManager.getSelf().getBirthday());
        String result = JSON.toJSONString(bean);

        Intent intent = new Intent("android.intent.action.SK_Authorization");
        intent.putExtra("extra_authorization_result", result);
        // Only the package recorded in onCreate receives the broadcast.
        intent.setPackage(ShareCache.sharePackage);
        sendBroadcast(intent);

        // On devices DeviceUtil flags, the whole task is moved to the background before finishing.
        if (DeviceUtil.needMoveTaskToBack()) {
            moveTaskToBack(true);
        }
        finish();
    }

}
