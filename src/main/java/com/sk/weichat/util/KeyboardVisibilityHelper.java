/*
 * Passes KeyboardObserver's callbacks on to an OnKeyboardVisibilityListener. Each call creates a
 * new observer and hands it back to the caller.
 */
package com.sk.weichat.util;

import android.app.Activity;

/**
 * Tells the activity when the soft keyboard opens or closes, using KeyboardObserver.
 */
public class KeyboardVisibilityHelper {

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShown(int keyboardHeight);

        /**
         * keyboardHeight is 0 once the keyboard has closed.
         */
        void onKeyboardHidden(int keyboardHeight);
    }

    /**
     * Watches the activity's content for as long as it lives.
     */
    public static KeyboardObserver observe(Activity activity, OnKeyboardVisibilityListener listener) {
        KeyboardObserver observer = new KeyboardObserver(activity);
        // The anonymous listener captures the caller's listener, so each callback goes straight
        // through to it.
        observer.setListener(new KeyboardObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                listener.onKeyboardShown(keyboardHeight);
            }

            @Override
            public void onKeyboardHidden() {
                // The observer's hide callback carries no height, so 0 is passed on.
                listener.onKeyboardHidden(0);
            }
        });
        return observer;
    }
}
