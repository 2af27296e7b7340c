/*
 * Chat-input-bar container that adds nothing to LinearLayout; both constructors pass straight
 * through, so it can be named in layouts.
 */
package com.sk.weichat.video;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * 拍摄页底部的模式标签栏(拍照/视频), 与ViewPager联动
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
