/*
 * Amount field that draws the unit suffix itself, one space-width after the typed text and in the
 * current text colour. Nothing is drawn while the field is empty or before the text layout exists.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 金额输入框: 在输入的文字后面紧跟着画单位"元"(没有输入时不画)
 */
public class EditTextWithSuffix extends AppCompatEditText {
    private static final String SUFFIX = "元";

    public EditTextWithSuffix(Context context) {
        super(context);
    }

    public EditTextWithSuffix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithSuffix(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (length() == 0 || getLayout() == null) {
            return;
        }
        getPaint().setColor(getCurrentTextColor());
        float x = getCompoundPaddingLeft() + getLayout().getLineRight(0) + getPaint().measureText(" ");
        float y = getExtendedPaddingTop() + getLayout().getLineBaseline(0);
        canvas.drawText(SUFFIX, x, y, getPaint());
    }
}
