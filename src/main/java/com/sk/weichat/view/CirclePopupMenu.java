/*
 * Profile page more-menu whose entries depend on the relationship with the shown user. The
 * constructor wires every action to one listener and hides entries this screen does not use. It
 * shows exactly one of add or remove blacklist, and shows remark, delete and permissions only for
 * friends. showPopup drops it below an anchor, right-aligned.
 */
package com.sk.weichat.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.User;

/**
 *  用户主页的"更多"弹窗: 好友才有备注/删除/生活圈权限; 黑名单中显示移出黑名单, 否则加入黑名单; 举报
 */
public class CirclePopupMenu extends PopupWindow {

    public CirclePopupMenu(Activity context, View.OnClickListener listener, Friend friend, User user) {
        // The last argument makes the popup focusable, so it receives key events and the back key
        // closes it.
        super(LayoutInflater.from(context).inflate(R.layout.popu_basicinfo, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        int[] ids = {R.id.set_remark_nameS, R.id.delete_tv, R.id.authority_tv, R.id.remove_blacklist,
                R.id.add_blacklist, R.id.report_tv};
        // Every action goes to the one listener, which tells them apart by view id.
        for (int id : ids) {
            content.findViewById(id).setOnClickListener(listener);
        }
        // Entries this screen has no action for stay hidden.
        int[] unused = {R.id.cancelFans_tv, R.id.joinedBlack_tv, R.id.sendToFriend, R.id.shareToLifeCircle};
        for (int id : unused) {
            content.findViewById(id).setVisibility(View.GONE);
        }
        // A missing user or friend record counts as not blacklisted, so the add-to-blacklist entry
        // shows.
        boolean blacklisted = user != null && user.getFriends() != null && user.getFriends().getBlacklist() == 1;
        // Status 2 and 4 are the friend states.
        boolean isFriend = friend != null && (friend.getStatus() == 2 || friend.getStatus() == 4);
        // Exactly one of the two blacklist entries is visible at a time.
        content.findViewById(R.id.remove_blacklist).setVisibility(blacklisted ? View.VISIBLE : View.GONE);
        content.findViewById(R.id.add_blacklist).setVisibility(blacklisted ? View.GONE : View.VISIBLE);
        int friendOnly = isFriend ? View.VISIBLE : View.GONE;
        content.findViewById(R.id.set_remark_nameS).setVisibility(friendOnly);
        content.findViewById(R.id.delete_tv).setVisibility(friendOnly);
        content.findViewById(R.id.authority_tv).setVisibility(friendOnly);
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
