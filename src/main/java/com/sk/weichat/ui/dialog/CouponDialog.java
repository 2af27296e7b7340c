/*
 * Shows a formatted coupon amount in a centered dialog with a transparent background, 4/5 of the
 * display wide. It reports clicks on views chosen by the caller and touches outside the window.
 * The constructor stores the raw amount and an array of view ids. onCreate formats the amount with
 * PriceFormatter and makes this dialog the click listener of every id in that array. A click on
 * any of those views dismisses first and then passes the dialog and the clicked view to the coupon
 * click listener. onTouchEvent tests each touch against the decor view bounds, widened by the
 * window touch slop, and notifies the outside-touch listener before the default handling runs.
 */
package com.sk.weichat.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;

/**
 * 优惠券弹框
 */
public class CouponDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView moneyView;
    /**
     * Ids of views in dialog_coupon that close the dialog and report a click. Each id must exist
     * in the layout, because the findViewById result is used directly.
     */
    private int[] viewIds;
    private OnCouponClickListener clickListener;

    private String amount;


    public CouponDialog(Context context, String amount, int[] viewIds) {
        super(context, R.style.MyDialog3);
        this.context = context;
        this.amount = amount;
        this.viewIds = viewIds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.bottom_menu_animation);
        // Fully transparent, so only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(R.layout.dialog_coupon);

        // The context must be an Activity, or this cast fails.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For example, a 1080 px wide display gives an 864 px window.
        lp.width = (display.getWidth()) * 4 / 5; // 设置宽度
        getWindow().setAttributes(lp);

        for (int i : viewIds) {
            findViewById(i).setOnClickListener(this);
        }

        moneyView = findViewById(R.id.tv_money);
        moneyView.setText(StringUtils.valueOf(PriceFormatter.formatPrice(amount)));
    }


    public void setOnClickListener2(OnCouponClickListener l) {
        this.clickListener = l;
    }

    public void setOnOutsideTouchListener(OnOutsideTouchListener l) {
        this.outsideTouchListener = l;
    }

    @Override
    public void onClick(View view) {
        // dismiss runs before the listener is called.
        dismiss();
        clickListener.onCouponClick(this, view);
    }


    public interface OnCouponClickListener {
        void onCouponClick(CouponDialog dialog, View view);
    }

    private OnOutsideTouchListener outsideTouchListener;

    public interface OnOutsideTouchListener {
        void onOutsideTouch(CouponDialog dialog);
    }


    /**
     * 监听触摸到窗口外（含触摸容差）的事件，通知 outsideTouchListener
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isTouchOutside(getContext(), event)) {
            notifyOutsideTouch(event);

        }
        return super.onTouchEvent(event);
    }

    protected void notifyOutsideTouch(MotionEvent event) {
        this.outsideTouchListener.onOutsideTouch(this);
    }

    private boolean isTouchOutside(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        // The slop widens the window bounds, so a touch just past an edge, within the slop, still
        // counts as inside.
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        // Touch coordinates are relative to the window, so negative values or values past the
        // decor size lie outside. With a slop of 16 and a width of 800, x = 810 counts as inside
        // and x = 817 as outside.
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }


}
