/*
 * Two-entry menu for adding a shop item, shown under an anchor; both taps go to the caller's
 * listener, which tells them apart by view id.
 */
package com.sk.weichat.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sk.weichat.R;

/**
 *  新增商品的弹窗: 普通商品 / 套餐商品, 点击交给调用方处理
 */
public class AddItemPopup extends PopupWindow {

    public AddItemPopup(Activity context, View.OnClickListener listener) {
        // The last argument makes the popup focusable, so it receives key events and the back key
        // closes it.
        super(LayoutInflater.from(context).inflate(R.layout.popu_add_shop_item, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        content.findViewById(R.id.commonShop_tv).setOnClickListener(listener);
        content.findViewById(R.id.setMealShop_tv).setOnClickListener(listener);
        // A transparent background together with outside-touchable lets a tap outside the menu
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    /**
     * Shows the menu under the anchor, its right edge at the anchor's right edge.
     */
    public void showPopup(View anchor) {
        // Measured first because the popup is not laid out yet; with an anchor 48px wide and a
        // menu 200px wide the x offset is 48 − 200 = −152.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        showAsDropDown(anchor, anchor.getWidth() - getContentView().getMeasuredWidth(), 0);
    }
}
