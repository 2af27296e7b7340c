/*
 * Helpers around InputMethodManager to show or hide the system soft keyboard for an EditText or an
 * activity window, and to stop an EditText from raising the system keyboard when it gains focus.
 * The show helpers request focus before asking for the keyboard. The hide helpers close input for
 * a window token taken from the given view. The two deprecated variants take an explicit Context
 * instead of using the view's own.
 */
package com.sk.weichat.util.input;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Method;

/**
 * 软键盘的显示、隐藏与禁用工具
 */
public class SoftInputUtils {

    /**
     * Disable system keyboard on EditText.<br>
     * Falls back to {@link InputType#TYPE_NULL} if the hidden method is unavailable.
     *
     * @param edit_text
     */
    public static void disableSystemKeyboard(EditText edit_text) {
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        Method method = null;
        String methodName = null;
        // The focus-keyboard switch has a different name depending on the API level, and below
        // level 14 no method is tried at all.
        if (sdkVersion >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (sdkVersion >= 14) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            // TYPE_NULL is the fallback when no method name fits the API level.
            edit_text.setInputType(InputType.TYPE_NULL);
        } else {
            Class<TextView> cls = TextView.class;
            try {
                // getMethod sees only public methods. If the lookup or the call throws, the catch
                // block falls back to TYPE_NULL, so the system keyboard is still suppressed.
                method = cls.getMethod(methodName, boolean.class);
                method.setAccessible(true);
                // Passing false keeps the field focusable and editable but stops focus from
                // opening the system keyboard.
                method.invoke(edit_text, false);
            } catch (Exception e) {
                edit_text.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    /**
     * Open soft keyboard on EditText.
     *
     * @param editText
     */
    @Deprecated
    public static void showKeyboardWithContext(EditText editText, Context context) {
        //获得焦点
        editText.requestFocus();
        //显示输入法,此时再点击实体Home键盘将会消失
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public static void showKeyboard(EditText editText) {
        //获得焦点
        editText.requestFocus();
        //显示输入法,此时再点击实体Home键盘将会消失
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public static void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags of 0 hide the keyboard however it was opened. The view must be attached to a
        // window to supply a token.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Deprecated
    public static void hideKeyboardWithContext(EditText editText, Context context) {
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 必须在 Activity 中使用
     */
    public static void hideKeyboardForActivity(Activity activity) {
        InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token covers the whole window, so no particular focused view is needed.
        im.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
