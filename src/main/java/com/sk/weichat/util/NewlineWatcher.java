/*
 * Treats typing a line break as an action. When a one-character insertion leaves the text ending
 * in a newline, afterTextChanged puts back the text from before the edit, places the cursor and
 * calls onEnterPressed. The edit box must be non-null and the earlier text non-empty; otherwise
 * the newline stays.
 */
package com.sk.weichat.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public abstract class NewlineWatcher implements TextWatcher {
    boolean enterPressed;
    String lastText = "";
    private EditText editText;

    public abstract void onEnterPressed();

    public NewlineWatcher(EditText edt) {
        this.editText = edt;
    }

    // 编辑框的内容发生改变之前的回调方法
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastText = s.toString();
    }

    // 编辑框的内容改变的时候会执行该方法
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = s.length();
        if (count == 1 && s.charAt(length - 1) == '\n') {
            enterPressed = true;
        } else {
            enterPressed = false;
        }
    }

    // 编辑框的内容改变以后,用户没有继续输入时 的回调方法
    public void afterTextChanged(Editable s) {
        if (enterPressed && lastText.length() > 0) {
            if (editText != null) {
                editText.setText(lastText);
                editText.setSelection(lastText.length() - 1);
                onEnterPressed();
            }
        }
    }
}
