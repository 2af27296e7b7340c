/*
 * Saves and returns a single API URL string in its own preferences file through a lazily created
 * shared instance.
 */
package com.sk.weichat.config;

import android.content.Context;

public class UrlPrefs extends PrefsStore {

    ///////////////////////////////////////////////////////////////////////////
    // 单例对象
    ///////////////////////////////////////////////////////////////////////////
    private static UrlPrefs instance;

    private static final String urlFile = "url_info";

    private static final String apiUrlKey = "KEY_API_URL";

    private UrlPrefs(Context context) {
        super(context, urlFile);
    }

    /**
     * The first caller's context opens the file; later calls reuse that instance.
     */
    public static final UrlPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (UrlPrefs.class) {
                if (instance == null) {
                    instance = new UrlPrefs(context);
                }
            }
        }

        return instance;
    }

    //----------------------------------------------------------------------------------------------

    public void setApiUrl(String url) {
        setString(apiUrlKey, url);
    }

    /**
     * Returns an empty string rather than null when no URL has been saved, so callers test for
     * emptiness.
     */
    public String getApiUrl() {
        return getString(apiUrlKey, "");
    }
}
