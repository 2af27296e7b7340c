/*
 * In-page numeric keypad that types into whichever EditText holds focus in this view's window, not
 * into a fixed field. The digit and dot keys replace the selection or insert at the caret. Delete
 * removes the selection or the character before the caret. The collapse row hides the keypad with
 * GONE. With no focused EditText, the keys do nothing.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sk.weichat.R;

/**
 * 页面内嵌的金额数字键盘: 按键写入当前获得焦点的输入框, 收起键隐藏键盘
 */
public class KeyboardxView extends LinearLayout {
    /**
     * Index i holds the key for digit i, which the listener loop relies on.
     */
    private static final int[] DIGIT_IDS = {R.id.button00, R.id.button01, R.id.button02, R.id.button03, R.id.button04,
            R.id.button05, R.id.button06, R.id.button07, R.id.button08, R.id.button09};

    public KeyboardxView(Context context) {
        this(context, null);
    }

    public KeyboardxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.kyebord, this, true);
        for (int i = 0; i < DIGIT_IDS.length; i++) {
            final String digit = String.valueOf(i);
            findViewById(DIGIT_IDS[i]).setOnClickListener(v -> input(digit));
        }
        findViewById(R.id.button_dot).setOnClickListener(v -> input("."));
        findViewById(R.id.button_del).setOnClickListener(v -> delete());
        findViewById(R.id.dropdownLl).setOnClickListener(v -> setVisibility(GONE));
    }

    private EditText focusedEditText() {
        // Searches from the root view, so a focused field anywhere in the window counts, not only
        // one inside this keypad.
        View focused = getRootView().findFocus();
        return focused instanceof EditText ? (EditText) focused : null;
    }

    private void input(String text) {
        EditText editText = focusedEditText();
        if (editText == null) {
            return;
        }
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        // Example: selection 1 to 3 in "1234" with key 9 gives "194".
        editText.getText().replace(Math.min(start, end), Math.max(start, end), text);
    }

    private void delete() {
        EditText editText = focusedEditText();
        if (editText == null) {
            return;
        }
        Editable editable = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start != end && start >= 0 && end >= 0) {
            editable.delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            editable.delete(start - 1, start);
        }
    }
}
