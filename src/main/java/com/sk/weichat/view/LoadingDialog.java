/*
 * Spinner dialog with one line of text from dialog_loading. Outside taps do not close it, but the
 * back key still can, since the dialog stays cancelable.
 */
package com.sk.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.sk.weichat.R;

/**
 *  加载中对话框: 转圈和一行提示文字
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
