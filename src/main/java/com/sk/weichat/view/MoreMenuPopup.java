/*
 * Popup sized to its content, with five item-management actions, all sent to one click listener
 * that tells them apart by view id. The three sync entries are hidden unless a third-party system
 * type is given; hidden entries keep their listener but cannot be tapped.
 */
package com.sk.weichat.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sk.weichat.R;
import com.sk.weichat.config.UserSession;

/**
 *  商品管理的"更多"弹窗: 模板分组、商品设置, 以及对接第三方系统时的同步设置/同步管理/同步删除
 */
public class MoreMenuPopup extends PopupWindow {

    /**
     * @param thirdType the store's third-party system; the sync entries show only when it is set
     */
    public MoreMenuPopup(Activity context, View.OnClickListener listener, UserSession coreManager, String thirdType) {
        super(LayoutInflater.from(context).inflate(R.layout.popu_shop_item_manager, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        int[] ids = {R.id.templet_group, R.id.commodity_set, R.id.synchro_set, R.id.synchro_group, R.id.synchro_delete};
        for (int id : ids) {
            content.findViewById(id).setOnClickListener(listener);
        }
        // TextUtils.isEmpty treats null and "" alike, so either one hides all three sync entries.
        int syncVisibility = TextUtils.isEmpty(thirdType) ? View.GONE : View.VISIBLE;
        content.findViewById(R.id.synchro_set).setVisibility(syncVisibility);
        content.findViewById(R.id.synchro_group).setVisibility(syncVisibility);
        content.findViewById(R.id.synchro_delete).setVisibility(syncVisibility);
        // A background plus outside touches lets a tap outside dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }
}
