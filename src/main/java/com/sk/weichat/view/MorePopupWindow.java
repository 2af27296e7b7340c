/*
 * Builds a focusable dropdown from popu_equipment_notification, sized to its content, in which
 * only the all_group entry stays visible and reports clicks to the caller's listener.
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
 *  通知页的"更多"弹窗: 清空聊天记录
 */
public class MorePopupWindow extends PopupWindow {

    public MorePopupWindow(Activity context, View.OnClickListener listener, UserSession coreManager) {
        super(LayoutInflater.from(context).inflate(R.layout.popu_equipment_notification, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        // The listener receives the all_group view on click, so it can match on that id.
        content.findViewById(R.id.all_group).setOnClickListener(listener);
        // Notification screens only clear their history; the other entries have no action there.
        content.findViewById(R.id.city_wide_friends).setVisibility(View.GONE);
        content.findViewById(R.id.internal_group).setVisibility(View.GONE);
        // The transparent background and outside-touchable setting let a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }
}
