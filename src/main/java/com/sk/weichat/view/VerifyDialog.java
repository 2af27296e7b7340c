/*
 * A centred input dialog. setup stores the title, hint, preset text, length limit and listener,
 * and onCreate applies them to the verify layout, so setup and setOkButton must both be called
 * before the first show. Either button dismisses first and then reports to the listener; the
 * confirm button passes the trimmed input.
 */
package com.sk.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.util.DensityUtil2;

/**
 *  带输入框的确认对话框: 标题、限长输入, 确定时回调输入内容
 */
public class VerifyDialog extends Dialog {
    private String title;
    private String hint;
    private String content;
    private int maxLength;
    /**
     * A string resource id; 0 keeps the label the layout already has.
     */
    private int okTextRes;
    private VerifyClickListener listener;

    public interface VerifyClickListener {
        void onSure(String content);

        void onCancel();
    }

    public VerifyDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    /**
     * Call this before show(). A maxLength of 0 or less leaves the input unlimited.
     */
    public void setup(String title, String hint, String content, int maxLength, VerifyClickListener listener) {
        this.title = title;
        this.hint = hint;
        this.content = content;
        this.maxLength = maxLength;
        this.listener = listener;
    }

    public void setOkButton(int textRes) {
        this.okTextRes = textRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_dialog);

        ((TextView) findViewById(R.id.tip_tv)).setText(title);
        final EditText editText = findViewById(R.id.verify_et);
        editText.setHint(hint);
        if (maxLength > 0) {
            // setFilters replaces any filters the layout gave the field with this single length
            // filter.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (!TextUtils.isEmpty(content)) {
            editText.setText(content);
            // Puts the cursor after the preset text, so typing continues it.
            editText.setSelection(editText.length());
        }
        // The text is not a password, so there is nothing to reveal.
        findViewById(R.id.tbEye).setVisibility(View.GONE);
        TextView sendView = findViewById(R.id.send);
        if (okTextRes != 0) {
            sendView.setText(okTextRes);
        }
        findViewById(R.id.cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        sendView.setOnClickListener(v -> {
            // The dialog is closed before the callback runs, so the listener already sees it
            // dismissed.
            dismiss();
            if (listener != null) {
                // The input is trimmed, so input of only spaces arrives as an empty string.
                listener.onSure(editText.getText().toString().trim());
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 90% of the screen width, wider than the tip dialogs, to fit the input field.
        lp.width = (int) (DensityUtil2.getScreenWidth(getContext()) * 0.9);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
