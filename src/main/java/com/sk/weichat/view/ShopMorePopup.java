/*
 * Builds a focusable dropdown of shop actions that all report to one listener, then sets the
 * follow label and hides entries according to the caller's flags.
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
 *  店铺主页的"更多"弹窗: 分享、二维码、发送好友、关注/取消关注、克隆店铺
 */
public class ShopMorePopup extends PopupWindow {

    /**
     * @param isFollowed whether the user already follows the store; sets the follow entry's text
     * @param canCopy    whether the store allows cloning
     * @param isOwner    the owner neither follows nor clones their own store
     */
    public ShopMorePopup(Activity context, View.OnClickListener listener, UserSession coreManager,
                         boolean isFollowed, boolean canCopy, boolean isOwner) {
        super(LayoutInflater.from(context).inflate(R.layout.popu_shop_mall_more, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        int[] ids = {R.id.followShop_group, R.id.followShop_QRCode, R.id.ll_copyShop, R.id.sendToFriend_group,
                R.id.shareToCircle, R.id.shareToLifeCircle_group, R.id.shareToWechat};
        for (int id : ids) {
            content.findViewById(id).setOnClickListener(listener);
        }
        ((TextView) content.findViewById(R.id.tv_follow)).setText(isFollowed ? "取消关注" : "关注");
        content.findViewById(R.id.followShop_group).setVisibility(isOwner ? View.GONE : View.VISIBLE);
        // Only the follow label's text depends on isFollowed; the listener decides what a click
        // means. Visibility: an owner sees neither follow nor clone, while a non-owner always sees
        // follow and sees clone only when canCopy is true, so canCopy true with isOwner true still
        // hides clone.
        content.findViewById(R.id.ll_copyShop).setVisibility(canCopy && !isOwner ? View.VISIBLE : View.GONE);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }
}
