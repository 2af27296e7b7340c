// Stand-in for com.hjq:toast (ToastUtils, not served here): shows the given text or string
// resource as a short system Toast, on the main thread. Like the library, it must be given the
// Application once with init(...) before the first show.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application application;
    private static Handler mainHandler;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void show(int id) {
        checkInit();
        show(application.getResources().getText(id));
    }

    public static void show(CharSequence text) {
        checkInit();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // This stub shows the plain system Toast, where hjq's ToastUtils shows its own styled
            // toast view.
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(() -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show());
        }
    }

    private static void checkInit() {
        if (application == null) {
            throw new IllegalStateException("ToastUtils has not been initialized: call ToastUtils.init(application)");
        }
    }
}
