/*
 * Builds a focusable dropdown from popu_shop_item_sort, sized to its content, and sends clicks on
 * its three entries to the one listener the caller passes, which tells them apart by view id.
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
 *  商品排序页批量操作的"更多"弹窗: 分类、粉丝价、删除
 */
public class MoreOptionsPopup extends PopupWindow {

    public MoreOptionsPopup(Activity context, View.OnClickListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.popu_shop_item_sort, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        content.findViewById(R.id.classification_tv).setOnClickListener(listener);
        content.findViewById(R.id.fanPrices_tv).setOnClickListener(listener);
        content.findViewById(R.id.delete_tv).setOnClickListener(listener);
        // A transparent background together with outside-touchable lets a touch outside the popup
        // dismiss it without drawing any frame of its own.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }
}
