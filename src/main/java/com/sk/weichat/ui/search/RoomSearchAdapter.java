/*
 * Group room section of the search screen. search scans the owner's rooms and matches each one
 * either on its room name or, failing that, on a member found by RoomMemberDao; a member match
 * adds a reason line naming that member. Rows show the room avatar, the highlighted room name and
 * the optional reason. A click opens MucChatActivity for that room and then notifies the base
 * class's listener.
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
import com.sk.weichat.bean.RoomMember;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.dao.RoomMemberDao;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.message.MucChatActivity;

import java.util.ArrayList;
import java.util.List;

class RoomSearchAdapter extends BaseSearchAdapter<RoomSearchAdapter.RoomViewHolder, RoomSearchAdapter.RoomResult> {

    private Context context;
    private String ownerId;
    /**
     * Room list cached by search; it stays null until the first search runs.
     */
    private List<Friend> friends;

    RoomSearchAdapter(Context context, String ownerId, ClickListener callback) {
        this(context, ownerId, DEFAULT_LIMIT, callback);
    }

    RoomSearchAdapter(Context context, String ownerId, int maxCount, ClickListener callback) {
        super(maxCount, callback);
        this.context = context;
        this.ownerId = ownerId;
    }

    @Override
    public List<RoomSearchAdapter.RoomResult> search(String keyword) throws Exception {
        List<RoomSearchAdapter.RoomResult> results = new ArrayList<>();
        // The room list is loaded once, with ownerId, on the first search and reused for every
        // later keyword. Rooms added afterwards are not seen until a new adapter is made.
        if (friends == null) {
            friends = FriendDao.getInstance().getAllRooms(ownerId);
        }
        for (Friend it : friends) {
            // A name match wins and skips the member lookup, so such rows never get a reason, and
            // rooms that match neither way are left out. For example, room "Team", keyword "Al"
            // and member "Alice" give a row whose reason names Alice.
            if (it.getNickName().contains(keyword)) {
                RoomSearchAdapter.RoomResult result = new RoomSearchAdapter.RoomResult();
                result.friend = it;
                results.add(result);
            } else {
                // findMember is called once for each room whose name does not match, on the
                // background thread that filter starts.
                RoomMember member = RoomMemberDao.getInstance().findMember(it, keyword);
                if (member != null) {
                    RoomSearchAdapter.RoomResult result = new RoomSearchAdapter.RoomResult();
                    result.friend = it;
                    result.reason = context.getString(R.string.search_result_reason_contains, member.getUserName());
                    results.add(result);
                }
            }
        }
        return results;
    }

    @Override
    public RoomSearchAdapter.RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_search_result_room, parent, false);
        return new RoomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RoomSearchAdapter.RoomViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getTitleResId() {
        return R.string.search_result_room;
    }

    class RoomViewHolder extends RecyclerView.ViewHolder {

        ImageView avatar;
        TextView nameView;
        TextView contentView;

        RoomViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.ivAvatar);
            nameView = itemView.findViewById(R.id.tvName);
            contentView = itemView.findViewById(R.id.tvContent);
        }

        void bind(RoomSearchAdapter.RoomResult result) {
            // The listener is set on each bind because holders are recycled.
            itemView.setOnClickListener(v -> onItemClick(result, v));

            // The avatar is loaded with ownerId and the whole Friend rather than by nick name and
            // ID as in the contact section.
            AvatarLoader.getInstance().displayAvatar(ownerId, result.friend, avatar);

            highlight(nameView, result.friend.getNickName());

            // Hiding contentView when there is no reason keeps a recycled row from showing an
            // earlier reason.
            if (!TextUtils.isEmpty(result.reason)) {
                contentView.setVisibility(View.VISIBLE);
                highlight(contentView, result.reason);
            } else {
                contentView.setVisibility(View.GONE);
            }
        }

        private void onItemClick(RoomSearchAdapter.RoomResult result, View v) {
            Friend friend = result.friend;

            // The room's user ID and nick name are passed as extras, with isGroupChat set to true.
            Intent intent = new Intent(context, MucChatActivity.class);
            intent.putExtra("userId", friend.getUserId());
            intent.putExtra("nickName", friend.getNickName());
            intent.putExtra("isGroupChat", true);
            context.startActivity(intent);

            notifyClick();
        }
    }

    /**
     * One row: the matched room and a reason, left null when the room name itself matched.
     */
    class RoomResult {
        Friend friend;
        String reason;
    }
}
