/*
 * Keeps the friend status stored locally for ownerId in step with the server. syncFriendState
 * compares the relationship the server reports with the stored row and writes only when they
 * differ, while the on... methods write a fixed status when an add, a blacklisting or a removal
 * happens. All writes go through FriendDao.updateFriendStatus.
 */
package com.sk.weichat.helper;

import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.User;
import com.sk.weichat.dao.FriendDao;

/**
 * 本地好友关系的更新
 * <p>
 * The friend row kept for ownerId carries the relationship as its status: -1 blacklisted, 0 none,
 * 2 friends; other values come from the server as they are.
 */
public class FriendHelper {
    public static final int STATUS_BLACKLIST = -1;
    public static final int STATUS_NONE = 0;
    public static final int STATUS_FRIEND = 2;

    /**
     * Brings the stored status for this user in line with what the server reported in
     * user.getFriends(); true when it changed.
     */
    public static boolean syncFriendState(String ownerId, User user) {
        int serverStatus;
        // No friends record from the server counts as no relationship.
        if (user.getFriends() == null) {
            serverStatus = STATUS_NONE;
        } else if (user.getFriends().getBlacklist() == 1) {
            serverStatus = STATUS_BLACKLIST;
        } else {
            serverStatus = user.getFriends().getStatus();
        }
        Friend friend = FriendDao.getInstance().getFriend(ownerId, user.getUserId());
        // A missing row counts as 0, so a user with no row and no relationship on the server
        // causes no write and returns false.
        int localStatus = friend == null ? STATUS_NONE : friend.getStatus();
        if (localStatus == serverStatus) {
            return false;
        }
        // For example, a stored status of 2 against a server blacklist flag of 1 writes -1 and
        // returns true.
        FriendDao.getInstance().updateFriendStatus(ownerId, user.getUserId(), serverStatus);
        return true;
    }

    public static void onFriendAdded(String ownerId, String userId) {
        FriendDao.getInstance().updateFriendStatus(ownerId, userId, STATUS_FRIEND);
    }

    public static void onBlacklistAdded(String ownerId, String userId) {
        FriendDao.getInstance().updateFriendStatus(ownerId, userId, STATUS_BLACKLIST);
    }

    public static void onFriendRemoved(String ownerId, String userId) {
        FriendDao.getInstance().updateFriendStatus(ownerId, userId, STATUS_NONE);
    }
}
