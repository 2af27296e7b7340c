/*
 * A centred tip dialog that shows the text given through setContent and a confirm button tinted
 * with the colour passed in, which only closes it. The content must be set before the dialog is
 * first shown, because onCreate reads it once.
 */
package com.sk.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.util.DensityUtil2;

/**
 *  提示对话框: 显示一段提示, 确定按钮用主题色, 点击关闭
 */
public class TiShiDialog extends Dialog {
    private final int buttonColor;
    private String content;

    public TiShiDialog(Context context, int buttonColor) {
        super(context, R.style.BottomDialog);
        this.buttonColor = buttonColor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_dialog);
        ((TextView) findViewById(R.id.tip_tv)).setText(content);
        TextView confirm = findViewById(R.id.confirm);
        confirm.setTextColor(buttonColor);
        confirm.setOnClickListener(v -> dismiss());

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the screen, so a 1080 px wide screen gives 864 px.
        lp.width = (int) (DensityUtil2.getScreenWidth(getContext()) * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
