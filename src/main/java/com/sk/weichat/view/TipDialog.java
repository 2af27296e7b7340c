/*
 * A centred tip dialog with one confirm button, whose click either calls the ConfirmListener or,
 * when none is set, dismisses. setTip may be called before or after show. Before, onCreate applies
 * the stored text; after, the text view already exists and is updated at once.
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
 *  提示对话框: 一段提示和一个确定按钮
 */
public class TipDialog extends Dialog {
    private String tipText;
    private ConfirmListener listener;

    public interface ConfirmListener {
        void confirm();
    }

    public TipDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    /**
     * Without a listener the confirm button only closes the dialog.
     */
    public void setTip(String tip) {
        setTip(tip, null);
    }

    /**
     * With a listener, the confirm button calls it and leaves closing to it.
     */
    public void setTip(String tip, ConfirmListener listener) {
        this.tipText = tip;
        this.listener = listener;
        // findViewById returns null until onCreate has set the layout, so in that case the stored
        // tipText carries the text instead.
        TextView tipView = findViewById(R.id.tip_tv);
        if (tipView != null) {
            tipView.setText(tip);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_dialog);
        ((TextView) findViewById(R.id.tip_tv)).setText(tipText);
        findViewById(R.id.confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.confirm();
            } else {
                dismiss();
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the screen, so a 720 px wide screen gives 576 px.
        lp.width = (int) (DensityUtil2.getScreenWidth(getContext()) * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
