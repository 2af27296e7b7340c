package com.sk.weichat;

import android.app.Application;
import android.content.Context;

/**
 * The application object: holds the one instance that the screens and helpers reach through
 * {@link #getInstance()} and {@link #getContext()}.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
