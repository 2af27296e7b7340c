/*
 * Bottom sheet built in code, not from a layout. onCreate stacks six full-width text options in a
 * white vertical layout; five forward to the matching OnItemMoreListener method and the last only
 * closes the sheet. The collect option reads 已收藏 or 收藏, depending on the flag fixed at
 * construction. The window spans the screen width, sits at the bottom and uses the bottom-dialog
 * animation.
 */
package com.sk.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.util.DensityUtil2;

/**
 *  商品详情的"更多"菜单: 转发、发布到生活圈、收藏、小程序、分享链接、取消
 */
public class ItemMoreDialog extends Dialog {
    private final boolean isCollect;
    private final OnItemMoreListener listener;

    public interface OnItemMoreListener {
        // 转发给好友
        void onForward();

        // 发布到生活圈
        void onPublish();

        // 收藏
        void onCollect();

        // 分享小程序
        void onMiniProgram();

        // 分享链接
        void onShareLink();
    }

    public ItemMoreDialog(Context context, Boolean isCollect, OnItemMoreListener listener) {
        super(context, R.style.BottomDialog);
        // A null Boolean counts as not collected and avoids an unboxing exception.
        this.isCollect = isCollect != null && isCollect;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The listener is called without a null check for these five options, so it must be
        // non-null.
        addOption(root, "转发给好友", () -> listener.onForward());
        addOption(root, "发布到生活圈", () -> listener.onPublish());
        addOption(root, isCollect ? "已收藏" : "收藏", () -> listener.onCollect());
        addOption(root, "分享小程序", () -> listener.onMiniProgram());
        addOption(root, "分享链接", () -> listener.onShareLink());
        // Cancel passes no action, so tapping it only dismisses the sheet.
        addOption(root, "取消", null);
        setContentView(root);
        // Touching outside closes the sheet without calling the listener.
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width in pixels, so the sheet runs edge to edge.
        params.width = DensityUtil2.getScreenWidth(getContext());
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
    }

    /**
     * Every option closes the dialog first; a null action only closes it.
     */
    private void addOption(LinearLayout root, String text, Runnable action) {
        TextView option = new TextView(getContext());
        option.setText(text);
        option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        option.setTextColor(Color.parseColor("#333333"));
        option.setGravity(Gravity.CENTER);
        // 50dp converted to pixels, e.g. 150px at density 3.
        int height = (int) (50 * getContext().getResources().getDisplayMetrics().density);
        option.setOnClickListener(v -> {
            dismiss();
            if (action != null) {
                action.run();
            }
        });
        root.addView(option, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
    }
}
