/*
 * Holds the signed-in user's own settings in one room through plain getters and setters. It adds
 * two static helpers that read a role number: one decides whether public actions are blocked, the
 * other picks the string resource to display. Both helpers accept a null role and handle it
 * without throwing.
 */
package com.sk.weichat.bean.message;

import com.sk.weichat.R;
import com.sk.weichat.bean.RoomMember;

import java.io.Serializable;

/**
 * The signed-in user's own membership of a room, as the room details carry it. Roles are those of
 * RoomMember: 1 owner, 2 manager, 3 member, 4 invisible, 5 guardian.
 */
public class MucRoomMember implements Serializable {
    private String nickName;
    private long talkTime;
    private String offlineNoPushMsg;
    private long openTopChatTime;
    private String chatKeyGroup;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getTalkTime() {
        return talkTime;
    }

    public void setTalkTime(long talkTime) {
        this.talkTime = talkTime;
    }

    public String getOfflineNoPushMsg() {
        return offlineNoPushMsg;
    }

    public void setOfflineNoPushMsg(String offlineNoPushMsg) {
        this.offlineNoPushMsg = offlineNoPushMsg;
    }

    public long getOpenTopChatTime() {
        return openTopChatTime;
    }

    public void setOpenTopChatTime(long openTopChatTime) {
        this.openTopChatTime = openTopChatTime;
    }

    public String getChatKeyGroup() {
        return chatKeyGroup;
    }

    public void setChatKeyGroup(String chatKeyGroup) {
        this.chatKeyGroup = chatKeyGroup;
    }

    /**
     * Invisible members and guardians may not act in the room, such as opening red packets.
     */
    public static boolean disallowPublicAction(Integer role) {
        // The null test must come first, because comparing a null Integer with == against the int
        // constants unboxes it and throws. So a null role allows actions, as do 1, 2 and 3, while
        // 4 and 5 block them.
        return role != null && (role == RoomMember.ROLE_INVISIBLE || role == RoomMember.ROLE_GUARDIAN);
    }

    /**
     * The string resource naming the role; an unknown role reads as a plain member.
     */
    public static int getRoleName(Integer role) {
        // Switching on a null Integer would unbox it and throw a NullPointerException, so null is
        // answered before the switch.
        if (role == null) {
            return R.string.room_role_member;
        }
        switch (role) {
            // Owner and manager are matched by the literals 1 and 2, while invisible and guardian
            // use RoomMember's constants. Role 3 and any other number fall to default, so 3 and 9
            // both read as member.
            case 1:
                return R.string.room_role_owner;
            case 2:
                return R.string.room_role_manager;
            case RoomMember.ROLE_INVISIBLE:
                return R.string.room_role_invisible;
            case RoomMember.ROLE_GUARDIAN:
                return R.string.room_role_guardian;
            default:
                return R.string.room_role_member;
        }
    }
}
