/*
 * Called after each chunk is written; current is the number of bytes written so far.
 */
package com.sk.weichat.downloader;

import android.view.View;

/**
 * Hears how far a download has got, on the UI thread; total is -1 when the server does not say.
 */
public interface DownloadProgressListener {
    void onLoadProgress(String uri, View view, int current, int total);
}
