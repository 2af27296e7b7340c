/*
 * Centered confirm and cancel dialog whose texts are supplied before it is shown. The caller calls
 * setContent or setContentWithButtons and then show; onCreate copies each non-empty string into
 * its view and leaves the layout defaults for the rest. Both buttons close the dialog and then
 * notify the listener. Outside touches do not close it, and a back press, which by default still
 * cancels a Dialog, calls neither callback.
 */
package com.sk.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.util.DensityUtil2;

/**
 *  确认选择对话框
 */
public class SelectionFrame extends Dialog {
    private String titleText;
    private String describeText;
    private String cancelText;
    private String confirmText;
    /**
     * Public so callers can read or change it after show; it stays null until onCreate has run
     * findViewById.
     */
    public CheckBox onlineCheckBox;  // 在线状态选项

    private TextView titleView;
    private TextView describeView;
    private TextView cancelView;
    private TextView confirmView;

    private SelectionListener listener;

    public interface SelectionListener {
        void onCancel();

        void onConfirm();
    }

    public SelectionFrame(Context context) {
        super(context, R.style.BottomDialog);
    }

    /**
     * Leaves cancelText and confirmText as they were, so the layout's default button texts stay
     * unless set elsewhere. The texts are read only in initViews, so calls made after show do not
     * change what is shown.
     */
    public void setContent(String title, String describe, SelectionListener listener) {
        titleText = title;
        describeText = describe;
        this.listener = listener;
    }

    public void setContentWithButtons(String title, String describe, String cancelText,
                                      String confirmText, SelectionListener listener) {
        this.titleText = title;
        this.describeText = describe;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selection_frame);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        titleView = findViewById(R.id.title);
        describeView = findViewById(R.id.describe);
        cancelView = findViewById(R.id.cancel);
        confirmView = findViewById(R.id.confirm);
        onlineCheckBox = findViewById(R.id.online_cb);
        // Null or empty strings are skipped instead of applied, so setContent("x", "", l) shows
        // title x and the layout's default description.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        if (!TextUtils.isEmpty(describeText)) {
            describeView.setText(describeText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置宽度为屏宽的90%，居中显示。
        int width = DensityUtil2.getScreenWidth(getContext());
        // For example, a 1080-pixel-wide screen gives a dialog (int)(1080 * 0.9) = 972 pixels
        // wide.
        lp.width = (int) (width * 0.9);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        bindClickListeners();
    }

    private void bindClickListeners() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss first, so each callback runs with this dialog already
                // closing.
                SelectionFrame.this.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectionFrame.this.dismiss();
                if (listener != null) {
                    // Any exception thrown by onConfirm is caught and printed here, so it does not
                    // leave the click handler; onCancel has no such guard.
                    try {
                        listener.onConfirm();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
