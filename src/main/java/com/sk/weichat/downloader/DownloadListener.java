/*
 * Downloader calls onLoadComplete straight away for a file already in the cache, without
 * onLoadStarted; otherwise onLoadStarted comes first, followed by failed or complete.
 */
package com.sk.weichat.downloader;

import android.view.View;

/**
 * Hears one download; every call comes on the UI thread. view is the one handed to
 * Downloader.download, such as a progress bar.
 */
public interface DownloadListener {
    void onLoadStarted(String uri, View view);

    void onLoadFailed(String uri, FailReason failReason, View view);

    void onLoadComplete(String uri, String filePath, View view);

    void onLoadCancelled(String uri, View view);
}
