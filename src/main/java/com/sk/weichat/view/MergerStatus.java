/*
 * Title bar that also fills the status bar area. Its background is the current theme colour. When
 * the hosting activity's window has a translucent status bar, its top padding grows by the status
 * bar height, so content stays below the status bar. Both checks run only once, at construction.
 */
package com.sk.weichat.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.sk.weichat.util.ThemeHelper;

/**
 * 标题栏, 与状态栏合并: 背景取皮肤主题色, 状态栏透明时在顶部留出状态栏的高度
 */
public class MergerStatus extends FrameLayout {

    public MergerStatus(Context context) {
        this(context, null);
    }

    public MergerStatus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MergerStatus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(ThemeHelper.getInstance(context).getThemeColor());
        if (isStatusBarTranslucent(context)) {
            // Adds to any padding from XML, e.g. 8px plus a 72px status bar gives 80px.
            setPadding(getPaddingLeft(), getPaddingTop() + getStatusBarHeight(context), getPaddingRight(), getPaddingBottom());
        }
    }

    private static boolean isStatusBarTranslucent(Context context) {
        // Unwraps context wrappers until an Activity is found; with none, no extra padding is
        // added.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                int flags = ((Activity) context).getWindow().getAttributes().flags;
                return (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return false;
    }

    private static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Reads the system dimension by name; if it isn't found, the bar gets no extra height.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
