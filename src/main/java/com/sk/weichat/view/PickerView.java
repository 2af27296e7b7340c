/*
 * NumberPicker that wraps from its last value to its first; blocking descendant focus keeps its
 * inner text field from taking focus and opening a keyboard.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 滚轮选择器(年、月、日、时、分各一个), 上下滑动选择, 循环滚动
 */
public class PickerView extends NumberPicker {

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(true);
    }
}
