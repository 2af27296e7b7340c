/*
 * Static helpers for the login screen's account field: they choose label and hint text from two
 * AppConfig flags, switch an EditText between a username mode and a numeric phone mode, and check
 * the typed account before it is submitted. The needValidate flag taken by setUsernameMode,
 * setUsernameLabel and validateLoginInput means username when true and phone number when false.
 * Callers should pass the same value to all three so that the hint, the label and the check agree.
 */
package com.sk.weichat.helper;

import android.app.Activity;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.NumberKeyListener;
import android.widget.EditText;
import android.widget.TextView;

import com.sk.weichat.AppConfig;
import com.sk.weichat.R;
import com.sk.weichat.util.PriceFormatter;

public class LoginInputHelper {

    /**
     * The private constructor stops instantiation, since every member is static.
     */
    private LoginInputHelper() {
    }

    // 显示登录账号栏目
    public static void setLoginLabel(TextView v, AppConfig config) {
        // accountOnlyLogin picks plain wording over the combined "nickname or …" wording, and
        // usernameAccount picks username over phone. For example, false and true give
        // nickname_or_username.
        if (config.accountOnlyLogin) {
            if (config.usernameAccount) {
                v.setText(R.string.username);
            } else {
                v.setText(R.string.phone);
            }
        } else {
            if (config.usernameAccount) {
                v.setText(R.string.nickname_or_username);
            } else {
                v.setText(R.string.nickname_or_phone_number);
            }
        }
    }

    // 设置登录账号输入提示
    public static void setLoginHint(EditText v, AppConfig config) {
        if (config.accountOnlyLogin) {
            if (config.usernameAccount) {
                v.setHint(R.string.hint_input_username);
            } else {
                v.setHint(R.string.hint_input_phone_number);
            }
        } else {
            if (config.usernameAccount) {
                v.setHint(R.string.hint_input_nickname_or_username);
            } else {
                v.setHint(R.string.hint_input_nickname_or_phone_number);
            }
        }
    }

    // 设置账号输入框的输入模式
    public static void setUsernameMode(EditText editText, boolean needValidate) {
        if (needValidate) {
            // 用户名，只允许字母和数字
            editText.setHint(R.string.hint_input_username);
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // The listener lets through only the characters of the alphabet_and_number string
            // resource, which it reads from the field's context each time it checks a key.
            editText.setKeyListener(new NumberKeyListener() {
                @Override
                protected char[] getAcceptedChars() {
                    String s = editText.getContext().getString(R.string.alphabet_and_number);
                    return s.toCharArray();
                }

                @Override
                public int getInputType() {
                    return InputType.TYPE_CLASS_TEXT;
                }
            });
        } else {
            // 只需要手机
            editText.setHint(R.string.hint_input_phone_number);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    // 修改账号框上方显示的提示
    public static void setUsernameLabel(TextView tvLabel, boolean needValidate) {
        if (needValidate) {
            tvLabel.setText(R.string.username);
        } else {
            tvLabel.setText(R.string.phone);
        }
    }

    /**
     * Returns true when the input passes. On failure it shows the last recorded error message
     * through LoadingHelper.showError and returns false.
     */
    public static boolean validateLoginInput(Activity activity, String input, boolean needValidate) {
        boolean isDataRight = true;
        String errorMsg = null;
        // 检验账号是否为空
        if (TextUtils.isEmpty(input)) {
            // 账号为空
            isDataRight = false;
            // The checks run in order and a later failure overwrites errorMsg. So if the phone
            // format check also rejects an empty input, the user sees its message instead of the
            // empty-input one.
            errorMsg = needValidate ? activity.getString(R.string.tip_username_empty)
                    : activity.getString(R.string.tip_phone_number_empty);
        }

        // 根据账号类型校验
        if (!needValidate) {
            // 校验手机号是否正确
            if (!PriceFormatter.isMobileNumber(input)) {
                // 手机号码输入不正确
                isDataRight = false;
                errorMsg = activity.getString(R.string.Input_11_phoneNumber);
            }
        } else {
            // 校验用户名长度
            if (input.length() > 10) {
                isDataRight = false;
                errorMsg = activity.getString(R.string.tip_username_too_long);
            }
        }

        // 提示错误
        if (!isDataRight) {
            LoadingHelper.showError(activity, errorMsg);
        }

        return isDataRight;
    }

}
