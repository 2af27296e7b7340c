/*
 * A dimmed-background popup with three clickable text items that all report to one caller-supplied
 * listener. The constructor dims the host activity's window, shows the popup at the bottom of the
 * screen at once, and registers a dismiss listener that restores full opacity. It also sets the
 * width and, through initViews, the content and item listeners. showAboveView later moves the
 * popup so it is centred horizontally over a given view and ends at that view's top edge.
 */
package com.sk.weichat.ui.popup;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sk.weichat.R;

/**
 * 设置授权Pop
 */
public class FollowPopupWindow extends PopupWindow {

    /**
     * Inflated once. It serves as the popup's content and is measured again in showAboveView to
     * find the popup height.
     */
    private final View contentView;
    private TextView authorityText;
    private TextView remarksText;
    private TextView cancelFollowText;

    private Activity activity;
    private View.OnClickListener clickListener;
    private LinearLayout contentLayout;
    private LinearLayout rootLayout;
    private int popupHeight;
    /**
     * The width passed to the constructor. It sets the window width, the inner layouts' width and
     * the horizontal centring offset.
     */
    private int popupWidth;

    public FollowPopupWindow(final Activity context,
                             View.OnClickListener itemsOnClick, int windowWidth) {
        super(context);

        this.activity = context;
        this.clickListener = itemsOnClick;
        this.popupWidth = windowWidth;
        contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_follow, null);

        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.Buttom_Popwindow);
        // 弹出时背景变暗
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // Alpha applies to the whole activity window, so 0.4 fades everything behind the popup
        // until the dismiss listener sets it back to 1.
        lp.alpha = 0.4f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);

        this.setTouchable(true);
        this.setFocusable(true);

        // A non-null background lets the outside-touch setting dismiss the popup.
        BitmapDrawable dw = new BitmapDrawable();
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);

        // Constructing the popup already shows it at the bottom, so callers need no separate show
        // call.
        showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        update();
        // 关闭时恢复背景透明度
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1f;
                context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(lp);
            }
        });

        this.setWidth(windowWidth);
        initViews();
    }

    private void initViews() {
        setContentView(contentView);
        contentLayout = (LinearLayout) contentView.findViewById(R.id.layout);
        rootLayout = (LinearLayout) contentView.findViewById(R.id.ll_root);
        authorityText = (TextView) contentView.findViewById(R.id.tv_authority);
        remarksText = (TextView) contentView.findViewById(R.id.tv_remarks);
        cancelFollowText = (TextView) contentView.findViewById(R.id.tv_cabcel_follow);

        // All three items share one listener, so the caller must tell them apart by view id.
        authorityText.setOnClickListener(clickListener);
        remarksText.setOnClickListener(clickListener);
        cancelFollowText.setOnClickListener(clickListener);

        // Two pixels are left on each side, so a width of 600 gives 596. The same params object is
        // applied to both layouts.
        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(popupWidth - 4, LinearLayout.LayoutParams.WRAP_CONTENT);
        l.gravity = Gravity.CENTER;
        contentLayout.setLayoutParams(l);
        rootLayout.setLayoutParams(l);

        authorityText.setGravity(Gravity.CENTER);
        cancelFollowText.setGravity(Gravity.CENTER);

        remarksText.setGravity(Gravity.CENTER);

    }

    /**
     * 显示在指定控件的上方
     *
     * @param v 参照控件
     */
    public void showAboveView(View v) {
        // Measuring with UNSPECIFIED gives the content's natural height without any parent
        // constraint.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        //获取弹出框的高度
        popupHeight = contentView.getMeasuredHeight();

        //获取控件所在位置
        int[] location = new int[2];
        v.getLocationOnScreen(location);

        //弹出框的方向，不指定
        int popupGravity = Gravity.NO_GRAVITY;

        //弹出框的x轴、y轴坐标
        int popup_x = 0;
        int popup_y = 0;

        //当前控件的中心点的X坐标
        int middle = location[0] + v.getWidth() / 2;
        //减去弹出框的中心点X坐标，显示弹出框左X坐标
        popup_x = middle - popupWidth / 2;
        //弹出框的Y = 控件顶部的距离 - 弹出框的高度
        popup_y = location[1] - popupHeight;
        // NO_GRAVITY makes popup_x and popup_y act as offsets from the screen's top-left corner.
        showAtLocation(v, popupGravity, popup_x, popup_y);
    }
}
