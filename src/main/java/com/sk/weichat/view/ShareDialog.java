/*
 * Bottom sheet with three tappable options, each passed on to the matching ShareListener method.
 * The views are looked up and wired in onCreate. Each tap closes the dialog before its callback
 * runs.
 */
package com.sk.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.sk.weichat.R;
import com.sk.weichat.util.DensityUtil2;

/**
 *  分享对话框
 */
public class ShareDialog extends Dialog implements View.OnClickListener {

    // 分享接口
    public interface ShareListener {
        // 点击第一个
        void onFirstOption();

        // 点击第二个
        void onSecondOption();

        // 点击第三个
        void onThirdOption();
    }

    /**
     * The ids tv1 to tv3 must resolve to LinearLayout views for these fields to be assigned from
     * findViewById.
     */
    private LinearLayout firstOption;
    private LinearLayout secondOption;
    private LinearLayout thirdOption;

    private ShareListener listener;

    /**
     * onClick calls the listener without a null check, so a non-null listener is required.
     */
    public ShareDialog(Context context, ShareListener listener) {
        super(context, R.style.BottomDialog);
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(true);

        initViews();
    }

    /**
     * UI初始化
     */
    private void initViews() {
        firstOption = findViewById(R.id.tv1);
        secondOption = findViewById(R.id.tv2);
        thirdOption = findViewById(R.id.tv3);

        firstOption.setOnClickListener(this);
        secondOption.setOnClickListener(this);
        thirdOption.setOnClickListener(this);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Screen width with bottom gravity and the bottom animation gives the bottom-sheet look
        // used by the other dialogs here.
        params.width = DensityUtil2.getScreenWidth(getContext());
        window.setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @Override
    public void onClick(View v) {
        // Dismiss runs for any click; a view id other than the three options only closes the
        // dialog.
        this.dismiss();
        switch (v.getId()) {
            case R.id.tv1:
                this.listener.onFirstOption();
                break;
            case R.id.tv2:
                this.listener.onSecondOption();
                break;
            case R.id.tv3:
                this.listener.onThirdOption();
                break;
        }
    }
}
