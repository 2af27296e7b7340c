/*
 * Bottom sheet offering four mute options, each tied to one ChatModeListener callback. The caller
 * builds it with a listener and may call setGagOptionsHidden before or after show. Each tap closes
 * the dialog and then reports which option was chosen. Whether the second and third options appear
 * depends on a global feature flag and on this instance's hidden flag.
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

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.util.DensityUtil2;

/**
 *  选择聊天模式页面
 */
public class SelectChatModeDialog extends Dialog implements View.OnClickListener {
    private TextView one_gag;
    private TextView two_gag;
    private TextView three_gag;
    private TextView no_gag;

    /**
     * Read in initViews, which runs once from onCreate, so a value set before show still takes
     * effect; setGagOptionsHidden also applies it directly when the views already exist.
     */
    private boolean hiddenTwoAndThree;
    private ChatModeListener listener;

    public interface ChatModeListener {
        void onNoGag();

        void onOneGag();

        void onTwoGag();

        void onThreeGag();
    }

    /**
     * onClick calls the listener without a null check, so a non-null listener must be passed here.
     */
    public SelectChatModeDialog(Context context, ChatModeListener listener) {
        super(context, R.style.BottomDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_chat_mode_dialog);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    private void initViews() {
        no_gag = findViewById(R.id.no_gag);
        one_gag = findViewById(R.id.one_gag);
        two_gag = findViewById(R.id.two_gag);
        three_gag = findViewById(R.id.three_gag);
        no_gag.setOnClickListener(this);
        one_gag.setOnClickListener(this);
        two_gag.setOnClickListener(this);
        three_gag.setOnClickListener(this);

        // 功能未开启或要求隐藏时，隐藏第二、第三种禁言选项
        if (!MyApplication.fullFeatureEnabled || hiddenTwoAndThree) {
            two_gag.setVisibility(View.GONE);
            three_gag.setVisibility(View.GONE);
        }
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width with bottom gravity and the bottom animation makes the dialog act as a
        // bottom sheet.
        params.width = DensityUtil2.getScreenWidth(getContext());
        window.setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    /**
     * 是否隐藏第二、第三种禁言选项
     */
    public void setGagOptionsHidden(boolean flag) {
        hiddenTwoAndThree = flag;
        // Before onCreate the views are still null, so only the flag is stored and initViews
        // applies it later; passing false does not re-show options that are already hidden.
        if (hiddenTwoAndThree && two_gag != null && three_gag != null) {
            two_gag.setVisibility(View.GONE);
            three_gag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismiss runs before the callback, so a listener that opens another dialog does so after
        // this one is closing.
        this.dismiss();
        switch (v.getId()) {
            case R.id.no_gag:
                this.listener.onNoGag();
                break;

            case R.id.one_gag:
                this.listener.onOneGag();
                break;

            case R.id.two_gag:
                this.listener.onTwoGag();
                break;

            case R.id.three_gag:
                this.listener.onThreeGag();
                break;
        }
    }
}
