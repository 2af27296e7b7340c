/*
 * Activity base that styles the window from the current ThemeHelper theme. Before the window
 * content is created it sets the status bar's style; once the base setup is done it paints the
 * action bar in the theme's primary color without elevation. The status bar handling branches by
 * API level: from 6.0 a transparent bar with light or dark icons; on 5.x a transparent bar, or
 * opaque black under a light theme; on KitKat a translucent bar.
 */
package com.sk.weichat.ui.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sk.weichat.util.ThemeHelper;

/**
 * 动态设置ActionBar颜色
 */
public abstract class SetActionBarActivity extends SwipeBackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the window flags are in place before the decor view is
        // built.
        applyStatusBarMode();
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, once the support action bar exists.
        applyActionBarColor();
    }

    protected void applyActionBarColor() {
        if (getSupportActionBar() != null) {
            ThemeHelper.ThemeConfig themeConfig = ThemeHelper.getThemeConfig(this);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(themeConfig.getPrimaryColor()));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Zero elevation removes the shadow under the action bar.
                getSupportActionBar().setElevation(0);
            }
        }
    }

    protected void applyStatusBarMode() {
        ThemeHelper.ThemeConfig themeConfig = ThemeHelper.getThemeConfig(this);
        applyStatusBarStyle(themeConfig.isLightStatusBar());
    }

    protected void applyStatusBarStyle(boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // A translucent status bar would override the color set below, so the flag is cleared
            // first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (light) {
                    // Android 6.0+ dark status bar icons
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    // Android 6.0+ light status bar icons
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                // Before 6.0 icon color cannot be changed, so under a light theme the bar is
                // painted opaque black to keep the white icons visible.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                if (light) {
                    window.setStatusBarColor(0xFF000000);
                } else {
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
            }
            // Without this flag the window does not draw the status bar color that was set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat only offers a translucent status bar; below KitKat the bar is left unchanged.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
