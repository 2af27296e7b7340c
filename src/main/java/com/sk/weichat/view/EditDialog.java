/*
 * Centred dialog that asks for one line of text. setContent stores the title, hint and callback.
 * onCreate, which runs on the first show, copies them into the dialog_edit layout and wires both
 * buttons. Each button dismisses the dialog before calling back, and confirm passes the field's
 * current text.
 */
package com.sk.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.util.DensityUtil2;

/**
 *  输入对话框: 标题 + 输入框, 确定时回调输入的内容
 */
public class EditDialog extends Dialog {
    private String titleText;
    private String hintText;
    private EditCallback callback;

    private EditText editText;

    public interface EditCallback {
        void onCancel();

        void onConfirm(String content);
    }

    public EditDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    /**
     * Call this before show(): the texts are copied into the views only in onCreate.
     */
    public void setContent(String title, String hint, EditCallback callback) {
        this.titleText = title;
        this.hintText = hint;
        this.callback = callback;
    }

    /**
     * The input field; null before show().
     */
    public EditText getEditText() {
        return editText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        // Outside taps no longer close it; the back key still can, and then no callback runs.
        setCanceledOnTouchOutside(false);

        TextView titleView = findViewById(R.id.title);
        editText = findViewById(R.id.describe);
        // An empty title or hint keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            editText.setHint(hintText);
        }
        findViewById(R.id.cancel).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        });
        findViewById(R.id.confirm).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                // Reads the text after dismiss; the field still holds its content at that point.
                callback.onConfirm(editText.getText().toString());
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 90% of the screen width, e.g. 972px on a 1080px-wide screen.
        lp.width = (int) (DensityUtil2.getScreenWidth(getContext()) * 0.9);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
