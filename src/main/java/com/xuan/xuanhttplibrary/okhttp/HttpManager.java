/*
 * Hands out a fresh RequestBuilder for each request, fixed to one HTTP method or left open for
 * build() to choose. It also holds the pieces every request shares: one OkHttp client and one
 * main-thread Handler that RequestBuilder.execute uses to deliver results.
 */
package com.xuan.xuanhttplibrary.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.xuan.xuanhttplibrary.okhttp.builder.RequestBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Entry point of the request builder: one shared OkHttp client, and results handed back on the
 * main thread.
 */
public class HttpManager {
    /**
     * Built once, so all requests share its connection pool. Connecting may take 15 seconds, and
     * reading or writing 30 seconds, before the call fails into onError.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * Made lazily on first use, not when the class loads.
     */
    private static Handler mainHandler;

    private HttpManager() {
    }

    public static RequestBuilder get() {
        return new RequestBuilder("GET");
    }

    public static RequestBuilder post() {
        return new RequestBuilder("POST");
    }

    public static RequestBuilder put() {
        return new RequestBuilder("PUT");
    }

    public static RequestBuilder delete() {
        return new RequestBuilder("DELETE");
    }

    public static RequestBuilder patch() {
        return new RequestBuilder("PATCH");
    }

    /**
     * A request whose method follows its content: POST when a body is set, GET otherwise.
     */
    public static RequestBuilder newRequest() {
        // The null method is resolved in RequestBuilder.build, once the body is known.
        return new RequestBuilder(null);
    }

    public static OkHttpClient getClient() {
        return client;
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
