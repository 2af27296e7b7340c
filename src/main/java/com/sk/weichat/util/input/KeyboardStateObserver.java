/*
 * Infers the soft keyboard height by watching a window's decor view for layout changes and
 * comparing the visible display frame height with the height seen on the first layout. A drop
 * below that first height counts as a shown keyboard, and a return to it counts as a hidden one.
 * In both cases the size is stored through KeyboardHeightRecorder and passed to the listener when
 * one is set. initialHeight and lastHeight persist across layout callbacks, and lastHeight of zero
 * marks that no layout has been seen yet.
 */
package com.sk.weichat.util.input;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public class KeyboardStateObserver {

    private KeyboardStateListener listener;

    private View decorView;
    private int initialHeight;
    private int lastHeight;

    private KeyboardStateObserver(Window window) {
        decorView = window.getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int currentHeight = rect.height();
                // 首次布局时记录不含键盘的可见高度
                if (lastHeight == 0) {
                    initialHeight = currentHeight;
                    lastHeight = currentHeight;
                    return;
                }
                // Layout passes that do not change the visible height are ignored, so each change
                // is reported only once.
                if (lastHeight == currentHeight) {
                    return;
                }

                if (initialHeight - currentHeight > 0) {
                    // The keyboard size is the first frame height minus the current one, e.g. 1920
                    // - 1100 = 820.
                    int keyboardSize = initialHeight - currentHeight;
                    KeyboardHeightRecorder.record(decorView.getContext(), keyboardSize);

                    if (listener != null) {
                        listener.onKeyboardShown(keyboardSize);
                    }

                    lastHeight = currentHeight;
                } else if (initialHeight == currentHeight) {
                    // The current height equals the initial height here, so the size of the
                    // keyboard just closed comes from lastHeight, e.g. 1920 - 1100 = 820.
                    int keyboardSize = initialHeight - lastHeight;
                    KeyboardHeightRecorder.record(decorView.getContext(), keyboardSize);

                    if (listener != null) {
                        listener.onKeyboardHidden(keyboardSize);
                    }

                    lastHeight = currentHeight;
                }
            }
        });
    }

    private void setKeyboardListener(KeyboardStateListener listener) {
        this.listener = listener;
    }

    /**
     * The layout listener stays registered on the decor view's tree observer, which keeps the new
     * observer alive without holding a reference here.
     */
    public static void attach(final Window window) {
        new KeyboardStateObserver(window);
    }
}
