package com.sk.weichat.view.verificationCode;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码的隐藏输入框: 只接收输入, 光标始终在末尾, 不能选择或复制粘贴
 */
public class PwdEditText extends AppCompatEditText {

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLongClickable(false);
        setTextIsSelectable(false);
        setCursorVisible(false);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The caret is kept at the end.
        if (getText() != null && (selStart != length() || selEnd != length())) {
            setSelection(length());
        }
    }
}
