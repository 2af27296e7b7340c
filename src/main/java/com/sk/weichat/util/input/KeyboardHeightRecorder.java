/*
 * Writes the height to private shared preferences with apply, so the disk write happens in the
 * background and the caller does not wait for it.
 */
package com.sk.weichat.util.input;

import android.content.Context;

/**
 * Remembers the height of the soft keyboard last seen, so panels shown in its place can take the
 * same height. Kept under "keyboard_height" in the "keyboard" preferences; a height of 0 or less
 * (the keyboard closing) leaves the last height in place.
 */
public class KeyboardHeightRecorder {
    private static final String PREFS = "keyboard";
    private static final String KEY_HEIGHT = "keyboard_height";

    public static void record(Context context, int height) {
        if (height <= 0) {
            return;
        }
        // Each positive height overwrites the one before, so the stored value is always the most
        // recent one recorded.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_HEIGHT, height).apply();
    }
}
