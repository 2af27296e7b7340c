/*
 * Ties a toggle button to a password field, so that checking the toggle shows the typed characters
 * and unchecking it masks them again.
 */
package com.sk.weichat.helper;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ToggleButton;

/**
 * 密码显示/隐藏开关
 */
public class PasswordVisibilityHelper {

    /**
     * The toggle shows the password while checked and hides it otherwise; the caret stays at the
     * end of the text.
     */
    public static void bindToggle(EditText passwordEdit, ToggleButton toggle) {
        // Acts only when the toggle changes; the field's state at the time of binding is left as
        // it is.
        toggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // HideReturnsTransformationMethod shows the text as typed, and
            // PasswordTransformationMethod replaces each char with a dot.
            passwordEdit.setTransformationMethod(isChecked
                    ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Changing the transformation can reset the selection, so the caret is put back after
            // the last char.
            passwordEdit.setSelection(passwordEdit.getText().length());
        });
    }
}
