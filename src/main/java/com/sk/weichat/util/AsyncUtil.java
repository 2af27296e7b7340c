/*
 * Every overload ends in the four-argument doAsync, which wraps the owner in an AsyncCallback and
 * submits the task. Work the task posts reaches runFor on the main thread, and runFor makes the
 * owner checks. The owner is held only weakly, so a pending task or message does not keep an
 * activity alive. Tasks share one cached pool unless an executor is passed in.
 */
package com.sk.weichat.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 后台任务
 * <p>
 * A task runs off the UI thread and is handed an AsyncCallback bound to an owner (an activity, a
 * dialog, an adapter...). Through it the task posts work back to the UI thread; that work gets
 * the owner, and is dropped when the owner is gone or, for an activity, finishing. An exception
 * from the task goes to the error handler when one is given, else to the log.
 */
public class AsyncUtil {
    private static final String TAG = "AsyncUtil";
    /**
     * A cached pool reuses idle threads and creates new ones as needed, with no upper bound.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Work that receives a value and may throw.
     */
    public interface Function<T> {
        void apply(T t) throws Exception;
    }

    /**
     * Work with no argument.
     */
    public interface ApplyCallback {
        void apply() throws Exception;
    }

    /**
     * Handed to a background task: posts work for the owner to the UI thread.
     */
    public static class AsyncCallback<T> {
        /**
         * Held weakly so the owner can be collected while work is pending. get then returns null
         * and the work is skipped.
         */
        private final WeakReference<T> owner;

        AsyncCallback(T owner) {
            this.owner = new WeakReference<>(owner);
        }

        public void uiThread(Function<T> work) {
            postDelayed(work, 0);
        }

        public void postDelayed(Function<T> work, long delayMillis) {
            // The owner is read when the message runs, not when it is posted, so an owner that
            // went away during the delay is noticed.
            MAIN.postDelayed(() -> runFor(owner.get(), work), delayMillis);
        }
    }

    // ---- background ----

    public static <T> Future<?> doAsync(T owner, Function<Throwable> onError, Function<AsyncCallback<T>> task) {
        return doAsync(owner, onError, EXECUTOR, task);
    }

    public static <T> Future<?> doAsync(T owner, Function<Throwable> onError, ExecutorService executor, Function<AsyncCallback<T>> task) {
        AsyncCallback<T> callback = new AsyncCallback<>(owner);
        // The returned Future completes normally even when the task threw, because the throwable
        // is caught here and passed to handleError.
        return executor.submit(() -> {
            try {
                task.apply(callback);
            } catch (Throwable t) {
                handleError(onError, t);
            }
        });
    }

    public static <T> Future<?> doAsync(T owner, Function<AsyncCallback<T>> task) {
        return doAsync(owner, null, task);
    }

    // ---- UI thread ----

    public static <T> void runOnUiThread(T owner, Function<T> work) {
        // Usable from any thread. The work is always posted to the main looper, so even on the UI
        // thread it runs later, not straight away.
        new AsyncCallback<>(owner).uiThread(work);
    }

    private static <T> void runFor(T owner, Function<T> work) {
        // An activity that is finishing but not yet destroyed is skipped too. Other owners are
        // checked only for null.
        if (owner == null || (owner instanceof Activity && ((Activity) owner).isFinishing())) {
            return;
        }
        try {
            work.apply(owner);
        } catch (Throwable t) {
            // Failures in UI work are logged only; they never reach the error handler.
            Log.e(TAG, "UI work failed", t);
        }
    }

    private static void handleError(Function<Throwable> onError, Throwable t) {
        if (onError == null) {
            Log.e(TAG, "background task failed", t);
            return;
        }
        try {
            onError.apply(t);
        } catch (Throwable e) {
            Log.e(TAG, "error handler failed", e);
        }
    }
}
