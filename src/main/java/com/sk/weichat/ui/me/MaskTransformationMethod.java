package com.sk.weichat.ui.me;

import android.text.method.ReplacementTransformationMethod;

/**
 * 隐藏金额：显示时把每个数字和符号换成 *，文字本身不变。
 */
public class MaskTransformationMethod extends ReplacementTransformationMethod {
    private static final char[] ORIGINAL = "0123456789.,-+¥".toCharArray();
    private static final char[] REPLACEMENT = "***************".toCharArray();

    @Override
    protected char[] getOriginal() {
        return ORIGINAL;
    }

    @Override
    protected char[] getReplacement() {
        return REPLACEMENT;
    }
}
