/*
 * Contact section of the search screen. search asks FriendDao for the owner's friends matching the
 * keyword, and when a friend matched through its remark rather than its nick name it attaches a
 * reason line naming the remark. Each row shows an avatar, the highlighted nick name and the
 * optional reason. A click opens a screen chosen by the friend's user ID and then notifies the
 * base class's listener.
 */
package com.sk.weichat.ui.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.pay.sk.SKPayActivity;
import com.sk.weichat.ui.contacts.NewFriendActivity;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.ui.message.EntertainmentChannelActvitity;
import com.sk.weichat.ui.notification.OrderNotificationActivity;
import com.sk.weichat.ui.notification.RiderOrderNotificationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Contact section. The owner id given at construction is kept as ownerId and passed to
 * searchFriends together with the live search keyword.
 */
class ContactSearchAdapter extends BaseSearchAdapter<ContactSearchAdapter.ContactViewHolder, ContactSearchAdapter.ContactResult> {

    private Context context;
    private String ownerId;

    ContactSearchAdapter(Context context, String ownerId, ClickListener callback) {
        this(context, ownerId, DEFAULT_LIMIT, callback);
    }

    ContactSearchAdapter(Context context, String ownerId, int maxCount, ClickListener callback) {
        super(maxCount, callback);
        this.context = context;
        this.ownerId = ownerId;
    }

    @Override
    public List<ContactResult> search(String keyword) throws Exception {
        List<ContactResult> results = new ArrayList<>();
        // searchFriends does the matching; the loop below only decides whether a row needs a
        // reason line.
        List<Friend> friends = FriendDao.getInstance().searchFriends(ownerId, keyword);
        for (Friend it : friends) {
            // A reason is added only when the nick name lacks the keyword and a non-null remark
            // has it. With nick "Tom", remark "Boss" and keyword "Bo", the row gets a remark
            // reason; if the nick name also matches, the row has no reason.
            if (!it.getNickName().contains(keyword) &&
                    it.getRemarkName() != null && it.getRemarkName().contains(keyword)) {
                ContactResult result = new ContactResult();
                result.friend = it;
                String reason = context.getString(R.string.search_result_reason_remark, it.getRemarkName());
                result.reason = reason;
                results.add(result);
            } else {
                ContactResult result = new ContactResult();
                result.friend = it;
                results.add(result);
            }
        }
        return results;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_search_result_contacts, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getTitleResId() {
        return R.string.search_result_contacts;
    }

    class ContactViewHolder extends RecyclerView.ViewHolder {

        ImageView avatar;
        TextView nameView;
        TextView contentView;

        ContactViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.ivAvatar);
            nameView = itemView.findViewById(R.id.tvName);
            contentView = itemView.findViewById(R.id.tvContent);
        }

        void bind(ContactResult result) {
            // The listener is set again on every bind because holders are recycled and must point
            // at the current result.
            itemView.setOnClickListener(v -> onItemClick(result, v));

            // Four fixed user IDs show bundled icons; every other friend's avatar is loaded by
            // AvatarLoader from nick name and user ID.
            if (TextUtils.equals(result.friend.getUserId(), "10011")) {
                avatar.setImageResource(R.mipmap.icon_news);
            } else if (TextUtils.equals(result.friend.getUserId(), "10013")) {
                avatar.setImageResource(R.mipmap.icon_novel);
            } else if (TextUtils.equals(result.friend.getUserId(), "10012")) {
                avatar.setImageResource(R.mipmap.icon_vedio);
            } else if (TextUtils.equals(result.friend.getUserId(), "10014")) {
                avatar.setImageResource(R.mipmap.icon_music);
            } else {
                AvatarLoader.getInstance().displayAvatar(result.friend.getNickName(), result.friend.getUserId(), avatar, true);
            }
            highlight(nameView, result.friend.getNickName());

            // contentView is hidden when there is no reason, so a recycled row does not keep an
            // earlier reason.
            if (!TextUtils.isEmpty(result.reason)) {
                contentView.setVisibility(View.VISIBLE);
                highlight(contentView, result.reason);
            } else {
                contentView.setVisibility(View.GONE);
            }
        }

        private void onItemClick(ContactResult result, View v) {

            // Routing by user ID: a few fixed IDs open their own screens, and the four icon IDs
            // from bind open EntertainmentChannelActvitity with the ID as the "userId" extra. Any
            // other friend opens ChatActivity with the whole Friend passed as the "friend" extra.
            if (TextUtils.equals(result.friend.getUserId(), "10001")) {
                context.startActivity(new Intent(context, NewFriendActivity.class));
            }else if (TextUtils.equals(result.friend.getUserId(), "1100")) {
                context.startActivity(new Intent(context, SKPayActivity.class));
            } else if (TextUtils.equals(result.friend.getUserId(), "10007")) {
                context.startActivity(new Intent(context, OrderNotificationActivity.class));
            } else if (TextUtils.equals(result.friend.getUserId(), "10021")) {
                context.startActivity(new Intent(context, RiderOrderNotificationActivity.class));
            } else if (TextUtils.equals(result.friend.getUserId(), "10011") || TextUtils.equals(result.friend.getUserId(), "10013") || TextUtils.equals(result.friend.getUserId(), "10012") || TextUtils.equals(result.friend.getUserId(), "10014")) {
                Intent intent = new Intent();
                intent.putExtra("userId", result.friend.getUserId());
                intent.setClass(context, EntertainmentChannelActvitity.class);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("friend", result.friend);
                context.startActivity(intent);
            }
            // The callback runs after the activity is started, on every branch.
            notifyClick();
        }
    }

    /**
     * One row of this section: the matched Friend and an optional reason line, left null when the
     * match needs no explanation.
     */
    class ContactResult {
        Friend friend;
        String reason;
    }
}
