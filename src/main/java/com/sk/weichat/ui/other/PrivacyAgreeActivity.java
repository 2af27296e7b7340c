/*
 * Shows the user agreement or a privacy policy in a WebView, with agree and disagree buttons in
 * one mode only. start shows the buttons, startWithoutAgreeButton hides them through "isGone", and
 * startWithUrl hides them and loads the URL given in "isPrivacy". Agreeing stores
 * PRIVACY_AGREE_STATUS as true and closes; one choice in the disagree dialog posts MessageLogin on
 * EventBus, and onLoginMessage finishes the screen when such a message is delivered to it. If the
 * config has no privacyPolicyPrefix, agreement is recorded and the screen closes before anything
 * loads.
 */
package com.sk.weichat.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.event.MessageLogin;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.PreferenceKeys;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.view.SelectionFrame;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.Locale;

public class PrivacyAgreeActivity extends BaseActivity {

    private TextView titleText;
    private ImageView closeImage;
    private WebView webView;
    /**
     * A non-empty value means policy mode: buttons hidden, the privacy title shown, and back
     * simply finishes.
     */
    private String privacyUrl;

    public PrivacyAgreeActivity() {
        noLoginRequired();
        noConfigRequired();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PrivacyAgreeActivity.class);
        context.startActivity(intent);
    }

    public static void startWithoutAgreeButton(Context context) {
        Intent intent = new Intent(context, PrivacyAgreeActivity.class);
        intent.putExtra("isGone", true);
        context.startActivity(intent);
    }

    public static void startWithUrl(Context context, String privacyUrl) {
        Intent intent = new Intent(context, PrivacyAgreeActivity.class);
        intent.putExtra("isPrivacy", privacyUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_agree);
        // Read before initTitleBar, because the title and back behaviour depend on it.
        privacyUrl = getIntent().getStringExtra("isPrivacy");
        initTitleBar();
        ActivityHelper.register(this);
        // The agree row is visible only when neither "isGone" nor a URL was passed, which is the
        // plain start case.
        findViewById(R.id.rl_agree).setVisibility(getIntent().getBooleanExtra("isGone",false) || !TextUtils.isEmpty(privacyUrl) ? View.GONE : View.VISIBLE);
    
        webView = findViewById(R.id.mWebView);
        // Returning true for every URL keeps link clicks from navigating, so only the first loaded
        // page is shown.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 拦截页面内的所有跳转
                return true;
            }
        });
        // This local hides the field of the same name; the field is reached below through
        // this.privacyUrl.
        String privacyUrl = coreManager.getConfig().privacyPolicyPrefix;
        if (TextUtils.isEmpty(privacyUrl)) {
            // With no prefix configured the agreement counts as accepted and nothing is shown.
            PreferenceUtil.putBoolean(context, PreferenceKeys.PRIVACY_AGREE_STATUS, true);
            finish();
            return;
        }
        // A "zh" locale builds prefix + "zh.html"; any other language, such as "fr", builds prefix
        // + "en.html".
        String string = Locale.getDefault().getLanguage().startsWith("zh") ? "zh" : "en";
        String url = privacyUrl + string + ".html";
        // A URL from startWithUrl wins over the built one, but it only loads when the prefix check
        // above has passed.
        if (!TextUtils.isEmpty(this.privacyUrl)) {
            webView.loadUrl(this.privacyUrl);
        } else {
            webView.loadUrl(url);
        }

        findViewById(R.id.btnAgree).setOnClickListener(this::onAgreeClick);
        findViewById(R.id.btnDisagree).setOnClickListener(this::onDisagreeClick);

    }

    private void onAgreeClick(View view) {
        PreferenceUtil.putBoolean(context, PreferenceKeys.PRIVACY_AGREE_STATUS, true);
        finish();
    }

    private void onDisagreeClick(View view) {
        showDisagreeDialog();
    }
    
    private void showDisagreeDialog() {
        SelectionFrame selectionFrame = new SelectionFrame(context);
        selectionFrame.setContentWithButtons(null, getString(R.string.tip_privacy_can_not_disagree),
                getString(R.string.btn_privacy_disagree), getString(R.string.btn_privacy_re_reading)
                , new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {
                        
                    }
    
                    @Override
                    public void onCancel() {
                        // onLoginMessage in this class finishes the screen when this event reaches
                        // it.
                        EventBus.getDefault().post(new MessageLogin());
                    }
                });
        selectionFrame.show();
    }

    private void initTitleBar() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same condition that hides the agree row: without buttons, back just closes;
                // otherwise the user gets the disagree dialog.
                if (getIntent().getBooleanExtra("isGone", false) || !TextUtils.isEmpty(privacyUrl)) {
                    finish();
                } else {
                    showDisagreeDialog();
                }
            }
        });

        titleText = (TextView) findViewById(R.id.tv_title_center);
        titleText.setText(TextUtils.isEmpty(privacyUrl) ? R.string.yonghuxieyi : R.string.title_privacy_policy);
        // The same back view is reused and given the close icon.
        closeImage = (ImageView) findViewById(R.id.iv_title_left);
        closeImage.setImageResource(R.drawable.icon_close);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLoginMessage(MessageLogin message) {
        finish();
    }
}
