/*
 * Centred dialog for sending a share. It opens showing a spinner and 发送中..., and showSendSuccess
 * later swaps in the tick and 已发送. setup must run before show, because onCreate reads backText and
 * the listener then. The two buttons dismiss the dialog and report whether to return to the
 * sharing app or stay.
 */
package com.sk.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.util.DensityUtil2;

/**
 *  分享发送中的对话框: 发送中转圈, 发送成功后显示对勾, 可返回来源应用或留在本应用
 */
public class LoadFrame extends Dialog {
    private String backText;
    private OnActionListener listener;

    private TextView titleView;
    private View progressView;
    private View okView;

    public interface OnActionListener {
        // 返回来源应用
        void onBackToApp();

        // 留在本应用
        void onStayHere();
    }

    public LoadFrame(Context context) {
        super(context, R.style.BottomDialog);
    }

    /**
     * Call this before show(). backText labels the button that returns to the sharing app.
     */
    public void setup(String backText, OnActionListener listener) {
        this.backText = backText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.load_frame);
        // Not cancelable, so neither the back key nor an outside tap closes it; only the buttons
        // do.
        setCancelable(false);

        titleView = findViewById(R.id.title);
        progressView = findViewById(R.id.ing_pb);
        okView = findViewById(R.id.ok_iv);
        TextView cancelView = findViewById(R.id.cancel);
        TextView confirmView = findViewById(R.id.confirm);

        titleView.setText("发送中...");
        progressView.setVisibility(View.VISIBLE);
        okView.setVisibility(View.GONE);
        // If setup was never called, backText is null and the button shows no text.
        cancelView.setText(backText);
        confirmView.setText("留在本应用");
        cancelView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onBackToApp();
            }
        });
        confirmView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onStayHere();
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 80% of the screen width, e.g. 864px on a 1080px screen.
        lp.width = (int) (DensityUtil2.getScreenWidth(getContext()) * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * Replaces the spinner with the tick once the shared message is sent.
     */
    public void showSendSuccess() {
        // The views exist only after onCreate; an earlier call is ignored, and the dialog still
        // opens in the sending state.
        if (titleView == null) {
            return;
        }
        titleView.setText("已发送");
        progressView.setVisibility(View.GONE);
        okView.setVisibility(View.VISIBLE);
    }
}
