/*
 * Keeps the parent's whole page flow and changes only two hooks: its own layout through
 * inflateContent, and getPageUrl, which adds the extras to the address that onCreate loads. The
 * parent calls getPageUrl once in onCreate, so the parameters are added once per launch.
 */
package com.sk.weichat.ui.tool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.sk.weichat.binding.WebView2Binding;

/**
 * 设备网页: a device's web page, handed what the app knows of the device.
 * <p>
 * The page address gets the query parameters data (the device record as JSON), content (the
 * message it was opened from) and mode (report, manager, or none), each only when not empty.
 */
public class WebViewActivity2 extends WebViewActivity {
    private static final String EXTRA_DATA = "data";
    private static final String EXTRA_CONTENT = "content";
    private static final String EXTRA_MODE = "mode";

    /**
     * Any of data, content or mode may be null or empty. Such a value is not added to the address.
     */
    public static void start(Context context, String url, String data, String content, String mode) {
        Intent intent = new Intent(context, WebViewActivity2.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_MODE, mode);
        context.startActivity(intent);
    }

    @Override
    protected View inflateContent() {
        WebView2Binding binding = WebView2Binding.inflate(getLayoutInflater());
        webView = binding.webView;
        progressBar = binding.progressBar;
        return binding.getRoot();
    }

    @Override
    protected String getPageUrl() {
        String url = super.getPageUrl();
        // An empty address is returned unchanged, so the parent still finishes the activity.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // Keys are added in this fixed order after any query the address already has, and the
        // builder encodes them. For example, mode "report" on an address with no query ends in
        // ?mode=report.
        for (String key : new String[]{EXTRA_DATA, EXTRA_CONTENT, EXTRA_MODE}) {
            String value = getIntent().getStringExtra(key);
            if (!TextUtils.isEmpty(value)) {
                builder.appendQueryParameter(key, value);
            }
        }
        return builder.build().toString();
    }
}
