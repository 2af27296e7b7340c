/*
 * download checks the URL, answers from the cache, or registers the URL in running and hands fetch
 * to a three-thread pool. Bad-URL, cache-hit and start callbacks run on the caller's thread. fetch
 * streams into a .part file and renames it to the target. It then clears the URL from running and
 * posts completion through the main-thread Handler. On failure it deletes the part file, clears
 * the URL and posts onLoadFailed.
 */
package com.sk.weichat.downloader;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sk.weichat.MyApplication;
import com.sk.weichat.util.Md5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 聊天文件下载(语音、视频)
 * <p>
 * Saves the file at a URL into the app's cache under a name made from the URL, so the same URL
 * maps to the same file and a finished file is not fetched again. A URL already being fetched is
 * not fetched a second time at once. Listeners hear of it on the UI thread.
 */
public class Downloader {
    private static final Downloader INSTANCE = new Downloader();

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * URLs being fetched. They are guarded by the set's own lock, since download and the pool
     * threads both change it.
     */
    private final Set<String> running = new HashSet<>();

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, View view, DownloadListener listener) {
        download(url, view, listener, null);
    }

    public void download(String url, View view, DownloadListener listener, DownloadProgressListener progressListener) {
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            listener.onLoadFailed(url, new FailReason(FailReason.FailType.BAD_URL, null), view);
            return;
        }
        File target = targetFile(url);
        if (target.exists()) {
            listener.onLoadComplete(url, target.getAbsolutePath(), view);
            return;
        }
        synchronized (running) {
            // A second request for a running URL returns with no callback to its listener; only
            // the first request's listener hears the result.
            if (!running.add(url)) {
                return;
            }
        }
        listener.onLoadStarted(url, view);
        executor.execute(() -> fetch(url, target, view, listener, progressListener));
    }

    private File targetFile(String url) {
        String name = Md5Utils.md5(url);
        int dot = url.lastIndexOf('.');
        // The extension is kept when the last dot follows the last slash and at most 5 characters
        // follow the dot. For example, .../a/voice.amr gives the Md5Utils name plus ".amr", while
        // .../v1.2/file gets no extension.
        if (dot > url.lastIndexOf('/') && url.length() - dot <= 6) {
            name += url.substring(dot);
        }
        File dir = new File(MyApplication.getContext().getCacheDir(), "download");
        return new File(dir, name);
    }

    private void fetch(String url, File target, View view, DownloadListener listener, DownloadProgressListener progressListener) {
        // Writing to .part first means the target appears only when complete, so the exists check
        // in download does not pick up a half-written file.
        File part = new File(target.getPath() + ".part");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                fail(url, view, listener, new FailReason(FailReason.FailType.SERVER_ERROR,
                        new IOException("HTTP " + response.code())));
                return;
            }
            File dir = target.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            // contentLength is -1 when the length is unknown, and that -1 is passed to the
            // progress listener as total.
            int total = (int) body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int current = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    if (progressListener != null) {
                        // The posted lambda needs an effectively final copy of the counter.
                        int done = current;
                        main.post(() -> progressListener.onLoadProgress(url, view, done, total));
                    }
                }
            }
            if (!part.renameTo(target)) {
                throw new IOException("cannot move " + part + " to " + target);
            }
            // Clearing the URL lets it be fetched again later, for example after the cached file
            // is removed.
            finish(url);
            main.post(() -> listener.onLoadComplete(url, target.getAbsolutePath(), view));
        } catch (IOException e) {
            // Removing the partial bytes lets the next attempt start from an empty file.
            part.delete();
            fail(url, view, listener, new FailReason(FailReason.FailType.IO_ERROR, e));
        }
    }

    private void fail(String url, View view, DownloadListener listener, FailReason reason) {
        finish(url);
        main.post(() -> listener.onLoadFailed(url, reason, view));
    }

    private void finish(String url) {
        synchronized (running) {
            running.remove(url);
        }
    }
}
