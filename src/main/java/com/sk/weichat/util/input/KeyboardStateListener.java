/*
 * Callback contract for soft keyboard show and hide events, each carrying the keyboard height.
 */
package com.sk.weichat.util.input;

/**
 * 键盘状态监听器
 */
public interface KeyboardStateListener {


    void onKeyboardShown(int keyboardSize);


    void onKeyboardHidden(int keyboardSize);
}
