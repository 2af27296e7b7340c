/*
 * Builds a rounded dark TextView as the popup's content when it is created. show() then measures
 * that content, places it centred just above the anchor and schedules its own dismissal on the
 * anchor. Nothing appears until show is called after create. dismiss may be called early and does
 * nothing once the window is already closed.
 */
package com.sk.weichat.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 提示气泡
 * <p>
 * A short message in a dark bubble just above the anchor view, centred on it, that closes itself
 * after two seconds or on a tap outside.
 */
public class TipPopup {
    private static final long SHOW_MILLIS = 2000;

    private final View anchor;
    private final PopupWindow window;

    private TipPopup(Context context, View anchor, String text) {
        this.anchor = anchor;
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        int padding = DisplayUtil.dpToPx(context, 10);
        // Horizontal padding is 10 dp and vertical padding half of that in pixels; the integer
        // halving rounds an odd pixel count down.
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        // An alpha of 0xCC is 204 of 255, so the black is about 80 percent opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(DisplayUtil.dpToPx(context, 4));
        textView.setBackground(background);
        window = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
    }

    public static TipPopup create(Context context, View anchor, String text) {
        return new TipPopup(context, anchor, text);
    }

    public void show() {
        View content = window.getContentView();
        // UNSPECIFIED lets the text take its natural size. The window is not yet shown, so this
        // measure is the only way to know its width and height, and the placement below depends on
        // them.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Centring: an anchor at x 100 with width 200 and a bubble 80 wide gives 100 + (200 - 80)
        // / 2 = 160. A bubble wider than the anchor gets a negative offset.
        int x = location[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        int y = location[1] - content.getMeasuredHeight();
        // Coordinates are clamped to 0 so the bubble is not placed off the left or top edge. Near
        // the top it then overlaps the anchor.
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
        // The timer runs on the anchor's message queue. dismiss checks isShowing first, so a popup
        // that a tap outside has already closed is left alone.
        anchor.postDelayed(this::dismiss, SHOW_MILLIS);
    }

    public void dismiss() {
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}
