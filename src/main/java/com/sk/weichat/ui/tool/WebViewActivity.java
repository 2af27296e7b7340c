/*
 * onCreate inflates the screen through inflateContent, reads the address through getPageUrl, names
 * the page after the channel, sets up the web view and then loads the address. A subclass
 * overrides inflateContent and getPageUrl. inflateContent must fill webView and progressBar,
 * because the clients set up in initWebView, the back handling and onDestroy all read those
 * fields. The title can change twice: first to the channel name, then to whatever title the page
 * reports.
 */
package com.sk.weichat.ui.tool;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.sk.weichat.bean.Friend;
import com.sk.weichat.binding.WebViewBinding;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.ui.base.BaseActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 网页
 * <p>
 * Shows the page of the extra url, with its loading progress and its title. Links to web pages
 * open in place; other links (app schemes, tel:) go to the app that handles them. Back goes back
 * through the pages first.
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Key for the address to load. When it is missing or empty, the activity closes at once.
     */
    public static final String EXTRA_URL = "url";
    /**
     * The public account (channel) the page was opened from; its name is the title until the page
     * has one.
     */
    public static final String EXTRA_USER_ID = "userId";

    /**
     * Filled by inflateContent, and protected so that a subclass layout can supply its own views.
     */
    protected WebView webView;
    protected ProgressBar progressBar;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    /**
     * Same as the one-argument start, plus the user id whose friend record gives the first title.
     */
    public static void start(Context context, String url, String userId) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating comes first because initWebView, onBackPressed and onDestroy all read the
        // fields that inflateContent fills.
        setContentView(inflateContent());
        String url = getPageUrl();
        // A null or empty address finishes the activity before the web view is set up or anything
        // is loaded.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // Set before loading, so the channel name shows while the page has not yet reported a
        // title.
        showChannelName(getIntent().getStringExtra(EXTRA_USER_ID));
        initWebView();
        webView.loadUrl(url);
    }

    /**
     * Inflates the screen and keeps its web view and progress bar.
     */
    protected View inflateContent() {
        WebViewBinding binding = WebViewBinding.inflate(getLayoutInflater());
        webView = binding.webView;
        progressBar = binding.progressBar;
        return binding.getRoot();
    }

    protected String getPageUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    private void showChannelName(String userId) {
        // Needs both a user id and a logged-in self, because the friend record is looked up under
        // the owner's id. Otherwise the title is left unchanged.
        if (!TextUtils.isEmpty(userId) && coreManager.getSelf() != null) {
            Friend channel = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), userId);
            if (channel != null) {
                setTitle(channel.getNickName());
            }
        }
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage are switched on for pages that depend on them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String scheme = Uri.parse(url).getScheme();
                // Returning false lets the web view load these schemes itself. An https address
                // stays in the page, while a tel: link falls through to the branch below.
                if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No app takes the link; the page stays as it is.
                }
                // True whether or not an app opened the link, so the web view itself never loads a
                // scheme outside the three above.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a new load reports
                // less than 100.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first. Only when there is no history left does the activity
        // close.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy so that its resources are released
        // while the activity still exists.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
