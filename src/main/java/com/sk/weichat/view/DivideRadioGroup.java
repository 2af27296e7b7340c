/*
 * Keeps RadioButtons at any depth under this layout mutually exclusive. Once inflation finishes,
 * every nested button gets the same change handler. When one button becomes checked, the handler
 * walks the tree to clear the others and then reports that button's id to the single registered
 * listener. Only buttons present at inflation are wired.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 单选组, RadioButton可以分布在子布局里(RadioGroup只管直接子View): 任一按钮选中时取消其它按钮并通知
 */
public class DivideRadioGroup extends LinearLayout {
    private OnCheckedChangeListener onCheckedChangeListener;
    private boolean updating;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(DivideRadioGroup group, int checkedId);
    }

    public DivideRadioGroup(Context context) {
        super(context);
    }

    public DivideRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children exist; the constructors would find no children yet.
        attachButtons(this);
    }

    private void attachButtons(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(this::onButtonChecked);
            } else if (child instanceof ViewGroup) {
                attachButtons((ViewGroup) child);
            }
        }
    }

    private void onButtonChecked(CompoundButton button, boolean isChecked) {
        // Unchecking fires this handler with false, so it returns at once; the updating flag also
        // blocks re-entry while the sweep runs.
        if (!isChecked || updating) {
            return;
        }
        updating = true;
        uncheckOthers(this, button);
        updating = false;
        if (onCheckedChangeListener != null) {
            // The listener hears only about the newly checked button, never about the ones that
            // were cleared.
            onCheckedChangeListener.onCheckedChanged(this, button.getId());
        }
    }

    private void uncheckOthers(ViewGroup group, CompoundButton checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton && child != checked) {
                ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }
}
