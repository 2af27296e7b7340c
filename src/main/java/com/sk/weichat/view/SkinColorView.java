/*
 * Plain view whose background is filled with the current theme color when it is built. Each
 * constructor calls applySkinColor after super, and nothing here applies it again, so a theme
 * change reaches an existing instance only if it is recreated.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sk.weichat.util.ThemeHelper;

/**
 *  View换肤的实现
 */
public class SkinColorView extends View {
    public SkinColorView(Context context) {
        super(context);

        applySkinColor();
    }

    public SkinColorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applySkinColor();
    }

    public SkinColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applySkinColor();
    }

    public SkinColorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        applySkinColor();
    }

    /*
        应用皮肤颜色
    */
    private void applySkinColor() {
        ThemeHelper themeHelper = ThemeHelper.getInstance(getContext());
        // Runs after the super constructor has applied the XML attributes, so it overrides any
        // background set in XML.
        setBackgroundColor(themeHelper.getThemeColor());
    }
}
