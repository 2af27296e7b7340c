/*
 * Shows a confirmation dialog with a title, a description, and cancel and confirm text views,
 * sized to 90 percent of the screen width and centered. The views exist only after onCreate has
 * inflated them. So the caller sets an InitSuccessListener before showing the dialog, then fills
 * in texts and click handlers through the getters inside initSuccess. Before that point the
 * getters return null.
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
 * 多文件删除选择框
 */

public class MulFileDeleteSelectionFrame extends Dialog {

    private TextView titleTv, describeTv, cancelTv, confirmTv;
    private InitSuccessListener listener;

    public MulFileDeleteSelectionFrame(Context context) {
        super(context, R.style.BottomDialog);
    }

    public void setListener(InitSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_muc_file);
        setCanceledOnTouchOutside(true);

        initViews();

        // Runs after initViews so the getters already return the inflated views. If no listener
        // was set before the dialog was created, nothing is notified.
        if (listener != null) {
            listener.initSuccess();
        }
    }

    private void initViews() {
        titleTv = (TextView) findViewById(R.id.title);
        describeTv = (TextView) findViewById(R.id.describe);
        cancelTv = (TextView) findViewById(R.id.cancel);
        confirmTv = (TextView) findViewById(R.id.confirm);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is a fraction of the screen. For a 1080-pixel-wide screen it becomes (int)
        // (1080 * 0.9) = 972 pixels.
        lp.width = (int) (DensityUtil2.getScreenWidth(getContext()) * 0.9);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public TextView getDescribeTv() {
        return describeTv;
    }

    public TextView getCancelTv() {
        return cancelTv;
    }


    public TextView getConfirmTv() {
        return confirmTv;
    }

    public interface InitSuccessListener {
        /**
         * Dialog中的View初始化完毕触发
         */
        void initSuccess();
    }
}
