/*
 * Builds a focusable dropdown from a layout the caller chooses and sends copy and delete clicks to
 * one listener; show measures the content first, because the popup has not been laid out yet when
 * the offset is needed.
 */
package com.sk.weichat.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sk.weichat.R;
import com.sk.weichat.config.UserSession;

/**
 *  商品行的"更多"弹窗: 复制、删除
 */
public class MorePopupWindow2 extends PopupWindow {

    /**
     * @param layoutRes the menu layout, holding copy_group and delete_group
     */
    public MorePopupWindow2(Activity context, View.OnClickListener listener, UserSession coreManager, int layoutRes) {
        // layoutRes must contain both copy_group and delete_group, because a null from
        // findViewById for either would make the lines below throw.
        super(LayoutInflater.from(context).inflate(layoutRes, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        content.findViewById(R.id.copy_group).setOnClickListener(listener);
        content.findViewById(R.id.delete_group).setOnClickListener(listener);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    /**
     * Shows the menu under the anchor, its right edge at the anchor's right edge.
     */
    public void show(View anchor) {
        // Measuring with an unspecified spec gives the menu's natural width; for example, a 200 px
        // anchor and a 320 px menu give an x offset of -120.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        showAsDropDown(anchor, anchor.getWidth() - getContentView().getMeasuredWidth(), 0);
    }
}
