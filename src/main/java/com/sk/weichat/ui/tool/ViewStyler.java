/*
 * Reads the theme colour from ThemeHelper on every call and caches nothing, so a view styled
 * before a skin change keeps the old colour until it is styled again.
 */
package com.sk.weichat.ui.tool;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.sk.weichat.util.ThemeHelper;

/**
 * 按钮、勾选框跟随皮肤(主题色)
 * <p>
 * A button gets its background tinted with the theme colour (a plain theme-coloured background when
 * it has none); a check box or radio button gets its mark tinted; styleTextView colours a label's
 * text.
 */
public class ViewStyler {

    public static void applyStyle(Context context, View view) {
        int color = ThemeHelper.getInstance(context).getThemeColor();
        // CompoundButton is tested first because such a button can also have a background. For it
        // only the mark is tinted, and the background is left alone.
        if (view instanceof CompoundButton) {
            CompoundButtonCompat.setButtonTintList((CompoundButton) view, ColorStateList.valueOf(color));
        } else if (view.getBackground() == null) {
            view.setBackgroundColor(color);
        } else {
            ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
        }
    }

    public static void styleTextView(Context context, TextView textView) {
        textView.setTextColor(ThemeHelper.getInstance(context).getThemeColor());
    }
}
