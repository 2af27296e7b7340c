/*
 * Edit text with a clear icon in the right compound-drawable slot. The icon is installed only
 * while the field has focus and holds text. onFocusChanged and onTextChanged both recompute that,
 * and a release over the icon empties the text. The same two hooks forward focus changes and the
 * character count to optional callbacks.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带清除按钮的输入框: 获得焦点且有内容时右侧显示清除图标, 点击清空内容;
 * 焦点变化与字数变化通过回调通知
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Taken from the right drawable set in XML, else a system close icon; kept here because the
     * slot itself is cleared whenever the icon hides.
     */
    private Drawable clearDrawable;
    /**
     * Mirrors the focus so onTextChanged can decide whether to show the icon.
     */
    private boolean hasFocus;
    private OnFocusChangeCallback focusChangeCallback;
    private TextCountListener textCountListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here: a 16px
        // text size gives (int) 19.2 = 19px.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        // Starts hidden; the icon appears only after the field gains focus with text.
        setClearIconVisible(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger release counts, and only while the icon is installed.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon lies between the right edge minus the total right padding (drawable plus
            // its padding) and the right edge minus the plain padding.
            boolean touchIcon = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchIcon) {
                // Emptying the text runs onTextChanged, which hides the icon and reports a count
                // of 0; the event still reaches super so normal cursor handling runs.
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        this.hasFocus = focused;
        // Losing focus always hides the icon, whatever the text.
        setClearIconVisible(focused && length() > 0);
        if (focusChangeCallback != null) {
            focusChangeCallback.onFocusListener(focused);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called by the super constructor already, before the fields are set.
        if (clearDrawable != null && hasFocus) {
            setClearIconVisible(text.length() > 0);
        }
        if (textCountListener != null) {
            textCountListener.onTextCountChanged(text.length());
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearDrawable : null;
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; left, top and bottom drawables are passed back unchanged.
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    public void setOnFocusChangeCallback(OnFocusChangeCallback callback) {
        this.focusChangeCallback = callback;
    }

    public void setTextCountListen(TextCountListener listener) {
        this.textCountListener = listener;
    }

    public interface OnFocusChangeCallback {
        void onFocusListener(boolean hasFocus);
    }

    public interface TextCountListener {
        void onTextCountChanged(int count);
    }
}
