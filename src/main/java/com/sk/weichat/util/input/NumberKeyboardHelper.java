/*
 * Drives an on-screen numeric keyboard built from R.xml.keyboard_number that edits a given
 * EditText directly through its Editable, and toggles that keyboard view's visibility. The
 * constructor wires the layout and the key listener into the KeyboardView. Of the listener
 * callbacks, only onKey does work: it handles delete, a double-zero key, a decimal point, and
 * inserts any other key code as a character. The zero rules keep the text from starting with a run
 * of zeros.
 */
package com.sk.weichat.util.input;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.sk.weichat.R;

public class NumberKeyboardHelper {

    private EditText editText;
    private Keyboard keyboard;
    private KeyboardView keyboardView;

    public NumberKeyboardHelper(KeyboardView keyboardView, EditText editText) {
        keyboard = new Keyboard(editText.getContext(), R.xml.keyboard_number);
        this.keyboardView = keyboardView;
        this.editText = editText;

        //监听按钮事件
        keyboardView.setOnKeyboardActionListener(keyListener);
        //设置键盘布局
        this.keyboardView.setKeyboard(keyboard);
        this.keyboardView.setEnabled(true);
        //关闭按键预览
        this.keyboardView.setPreviewEnabled(false);
    }

    public void show() {
        int visibility = keyboardView.getVisibility();
        // Only a hidden view is switched to VISIBLE, so repeated calls do nothing.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        int visibility = keyboardView.getVisibility();
        // GONE rather than INVISIBLE is used, so the keyboard also stops taking layout space.
        if (visibility == View.VISIBLE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.GONE);
        }
    }

    private KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            if (editText == null) {
                return;
            }
            // This trimmed snapshot is taken before any edit, and the default branch uses it for
            // its leading-zero checks.
            String editTextStr = editText.getText().toString().trim();
            Editable editable = editText.getText();
            int start;
            int end;
            switch (primaryCode) {
                case Keyboard.KEYCODE_DELETE:
                    if (editable.length() != 0) {
                        // Delete always removes the last character, whatever the cursor position
                        // or selection.
                        editable.delete(editable.length() - 1, editable.length());
                    }
                    break;
                case -10 /* 00 */:
                    // 获取光标开始到结束的位置
                    start = 0 + editText.getSelectionStart();
                    end = editText.getSelectionEnd();
                    // 选中了
                    if (end > start) {
                        editable.delete(start, end);
                    }

                    // The text is re-read after the selection delete so the checks see only what
                    // remains. Empty text gets a single "0", text that is exactly "0" gets
                    // nothing, and any other text gets "00" at the cursor.
                    editTextStr = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(editTextStr)) {
                        editable.insert(editText.getSelectionStart(), "0");
                    } else if (!editTextStr.equals("0")) {
                        editable.insert(editText.getSelectionStart(), "00");
                    }
                    break;
                case '.':
                    // 获取光标开始到结束的位置
                    start = 0 + editText.getSelectionStart();
                    end = editText.getSelectionEnd();
                    // 选中了
                    if (end > start) {
                        editable.delete(start, end);
                    }

                    // The text is re-read after deleting the selection. A lone "-" gets a zero
                    // after the sign, and empty text or "0" is reset to "0", so the point is not
                    // inserted without a digit before it.
                    editTextStr = editText.getText().toString().trim();
                    if (editTextStr.equals("-")) {
                        editable.insert(1, "0");
                    } else if (editTextStr.equals("0") | TextUtils.isEmpty(editTextStr)) {
                        editable.delete(0, editable.length());
                        editable.insert(0, "0");
                    }
                    // The key code is the character's own code, so the '.' key inserts a period at
                    // the cursor.
                    editable.insert(editText.getSelectionStart(), Character.toString((char) primaryCode));
                    break;
                default:
                    // A lone "0" is cleared and "-0" is cut back to "-" before the digit goes in,
                    // so with the cursor at the end, typing 5 gives "5" or "-5" rather than "05"
                    // or "-05".
                    if (editTextStr.equals("0")) {
                        editable.delete(0, editable.length());
                    } else if (editTextStr.equals("-0")) {
                        editable.delete(1, editable.length());
                    }
                    // 获取光标开始到结束的位置
                    start = 0 + editText.getSelectionStart();
                    end = editText.getSelectionEnd();
                    // 选中了
                    if (end > start) {
                        editable.delete(start, end);
                    }
                    // The key code is cast straight to a character, e.g. code 49 inserts '1' at
                    // the start of the former selection.
                    editable.insert(start, Character.toString((char) primaryCode));
            }
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

}
