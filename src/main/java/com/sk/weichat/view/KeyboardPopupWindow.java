/*
 * Numeric keypad in a popup pinned to the bottom of the window, editing one fixed EditText
 * directly. The digit and dot keys edit the field at its selection, the delete key removes text,
 * and the collapse row dismisses the popup. Callers show or hide it by calling setHideState and
 * then refresh.
 */
package com.sk.weichat.view;

import android.app.Activity;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.sk.weichat.R;

/**
 *  金额输入用的数字键盘弹窗: 显示在窗口底部, 按键直接写入目标输入框
 */
public class KeyboardPopupWindow extends PopupWindow {
    /**
     * Index i holds the key for digit i; the constructor loop relies on this order to decide what
     * each key types.
     */
    private static final int[] DIGIT_IDS = {R.id.button00, R.id.button01, R.id.button02, R.id.button03, R.id.button04,
            R.id.button05, R.id.button06, R.id.button07, R.id.button08, R.id.button09};

    private final View parent;
    private final EditText editText;
    private boolean hideState;

    public KeyboardPopupWindow(Activity context, View parent, EditText editText) {
        super(LayoutInflater.from(context).inflate(R.layout.kyebord, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        this.parent = parent;
        this.editText = editText;
        View content = getContentView();
        for (int i = 0; i < DIGIT_IDS.length; i++) {
            final String digit = String.valueOf(i);
            content.findViewById(DIGIT_IDS[i]).setOnClickListener(v -> input(digit));
        }
        content.findViewById(R.id.button_dot).setOnClickListener(v -> input("."));
        content.findViewById(R.id.button_del).setOnClickListener(v -> delete());
        content.findViewById(R.id.dropdownLl).setOnClickListener(v -> dismiss());
        // Not focusable, so the amount field keeps the focus and the caret while keys are pressed.
        setOutsideTouchable(false);
    }

    private void input(String text) {
        Editable editable = editText.getText();
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        // Replaces the selection or inserts at the caret; min and max handle backward selections,
        // and a missing selection (-1) becomes position 0. Example: "12.5" with the caret at 2 and
        // key 3 gives "123.5".
        editable.replace(Math.min(start, end), Math.max(start, end), text);
    }

    private void delete() {
        Editable editable = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start != end && start >= 0 && end >= 0) {
            editable.delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            editable.delete(start - 1, start);
        }
    }

    /**
     * true keeps the keyboard hidden (the amount field lost the focus); applied by refresh().
     */
    public void setHideState(boolean hide) {
        this.hideState = hide;
    }

    /**
     * Shows the keyboard at the bottom of the window, or hides it while the hide state is set.
     */
    public void refresh() {
        if (hideState) {
            dismiss();
        } else if (!isShowing() && parent.getWindowToken() != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }
}
