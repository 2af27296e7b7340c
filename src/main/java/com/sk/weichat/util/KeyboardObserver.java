/*
 * Detects the soft keyboard opening and closing by watching the height of the window's visible
 * frame on each global layout pass of the activity's content view. The first measurement becomes
 * the baseline. A later pass with a different, smaller height reports shown, with the shortfall as
 * the keyboard height; any other change reports hidden. The constructor registers the layout
 * listener right away, and release unregisters it and drops the listener.
 */
package com.sk.weichat.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class KeyboardObserver {

    /**
     * 键盘状态监听器
     */
    public interface KeyboardListener {
        /**
         * 键盘弹出，参数为键盘高度
         */
        void onKeyboardShown(int keyboardHeight);
        void onKeyboardHidden();
    }

    private View contentView;
    /**
     * A lastHeight of 0 marks that nothing has been measured yet; initialHeight is the baseline
     * that all later heights are compared with.
     */
    private int lastHeight;
    private int initialHeight;
    private KeyboardListener listener;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    checkKeyboardState();
                }
            };

    /**
     * 传入Activity并获取View树
     */
    public KeyboardObserver(Activity activity) {
        // 获取内容区域的第一个子View
        contentView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Registered in the constructor, so layout passes can arrive before setListener; their
        // results are dropped while listener is null.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void checkKeyboardState() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        int currentHeight = rect.height();

        // 第一次执行时初始化高度
        if (lastHeight == 0) {
            // The first height becomes the baseline and reports nothing.
            lastHeight = currentHeight;
            initialHeight = currentHeight;
            return;
        }

        // 高度没有变化则忽略
        if (lastHeight == currentHeight) return;

        lastHeight = currentHeight;
        // Example: baseline 1800 and a frame of 1100 report shown with height 700; a further
        // change to 1000 reports shown again with 800; a return to 1800 reports hidden.
        boolean keyboardVisible = currentHeight < initialHeight;

        if (keyboardVisible) {
            int keyboardHeight = Math.abs(currentHeight-initialHeight);
            if (listener != null) {
                listener.onKeyboardShown(keyboardHeight);
            }
        } else {
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public void release() {
        if (null != contentView && null != layoutListener) {
            // removeGlobalOnLayoutListener is the name available before API 16; later releases use
            // removeOnGlobalLayoutListener.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            } else {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        }
        if (listener != null)
            listener = null;
    }
}
