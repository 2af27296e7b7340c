/*
 * Builds a focusable dropdown with three filter entries that report to one listener, and colors
 * the entry matching the current filter with the theme color.
 */
package com.sk.weichat.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.config.UserSession;

/**
 *  商品筛选弹窗: 全部 / 已上架 / 已下架, 当前筛选项用主题色标出
 */
public class SortMenuPopup extends PopupWindow {

    /**
     * @param availableFilter the current filter: -1 all, 1 on sale, 0 off sale
     */
    public SortMenuPopup(Activity context, View.OnClickListener listener, UserSession coreManager, int themeColor, int availableFilter) {
        super(LayoutInflater.from(context).inflate(R.layout.popu_sort, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        TextView allText = content.findViewById(R.id.tv_sortAll);
        TextView groundingText = content.findViewById(R.id.tv_sortGrounding);
        TextView undercarriageText = content.findViewById(R.id.tv_sortUndercarriage);
        // The listener tells the three entries apart by view id.
        allText.setOnClickListener(listener);
        groundingText.setOnClickListener(listener);
        undercarriageText.setOnClickListener(listener);
        // 1 picks the on-sale entry, 0 the off-sale entry, and any other value, -1 included, the
        // all entry; the other two keep their layout color.
        TextView selected = availableFilter == 1 ? groundingText : availableFilter == 0 ? undercarriageText : allText;
        selected.setTextColor(themeColor);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }
}
