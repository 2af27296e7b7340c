/*
 * Shows a room's stored details without any network call. It looks up the room as a Friend row by
 * jid and loads the room's members from storage by its room id. It then fills a grid whose header
 * holds the member count and whose footer holds the name and description. The members list is
 * filled once and backs the adapter.
 */
package com.sk.weichat.ui.message.multi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.RoomMember;
import com.sk.weichat.binding.ActivityRoomInfoBinding;
import com.sk.weichat.binding.ActivityRoomInfoFooterBinding;
import com.sk.weichat.binding.ActivityRoomInfoHeaderBinding;
import com.sk.weichat.binding.RoomInfoViewBinding;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.dao.RoomMemberDao;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组信息
 * <p>
 * Extra userId: the room's id (its jid). Shows the room as kept on this phone: its members in a
 * grid under their count, then its name and description.
 */
public class RoomInfoActivity extends BaseActivity {
    private final List<RoomMember> members = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String roomJid = getIntent().getStringExtra("userId");
        String ownerId = coreManager.getSelf().getUserId();
        // An empty jid or a room not kept for this user both lead to the screen closing.
        Friend room = TextUtils.isEmpty(roomJid) ? null : FriendDao.getInstance().getFriend(ownerId, roomJid);
        if (room == null) {
            finish();
            return;
        }
        setTitle(R.string.partl_room_info);

        ActivityRoomInfoBinding binding = ActivityRoomInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityRoomInfoHeaderBinding header = ActivityRoomInfoHeaderBinding.inflate(getLayoutInflater());
        ActivityRoomInfoFooterBinding footer = ActivityRoomInfoFooterBinding.inflate(getLayoutInflater());

        // Members are looked up by the room's getRoomId value, not by the jid from the extra.
        members.addAll(RoomMemberDao.getInstance().getRoomMembers(room.getRoomId(), ownerId));
        // The count is taken from the stored members, so 12 rows give 12 and the header always
        // matches the grid.
        header.memberCountTv.setText(getString(R.string.partl_member_count, members.size()));
        footer.roomNameTv.setText(room.getNickName());
        footer.roomDescTv.setText(room.getDescription());

        // The header and footer are added before the adapter is set, so the member cells sit
        // between them.
        binding.gridView.addHeaderView(header.getRoot());
        binding.gridView.addFooterView(footer.getRoot());
        binding.gridView.setAdapter(new MemberAdapter());
    }

    private class MemberAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return members.size();
        }

        @Override
        public RoomMember getItem(int position) {
            return members.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RoomInfoViewBinding row = convertView == null
                    ? RoomInfoViewBinding.inflate(getLayoutInflater(), parent, false)
                    : RoomInfoViewBinding.bind(convertView);
            RoomMember member = getItem(position);
            // A card name wins over the user name; an empty card name falls back, so an empty card
            // name and user name x shows x.
            String name = TextUtils.isEmpty(member.getCardName()) ? member.getUserName() : member.getCardName();
            row.memberName.setText(name);
            AvatarLoader.getInstance().displayAvatar(name, member.getUserId(), row.contentImage, true);
            return row.getRoot();
        }
    }
}
