/*
 * Keeps one row per owner and user in the new-friend table, updating a request's state in place
 * and using the user signed in through UserSession when no owner is passed. saveMessage upserts by
 * the pair of ids, and the state setters write just the state column. saveFriend hands the
 * accepted friendship to FriendDao. Database errors are printed and swallowed, so callers get no
 * sign that a write failed.
 */
package com.sk.weichat.dao;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.message.NewFriendMessage;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.db.DatabaseHelper;

import java.sql.SQLException;

/**
 * The new-friend list of the signed-in user: the latest friend notice exchanged with each user,
 * in the "new_friend" table, with the state the request has reached. Calls that pass no owner work
 * on the user signed in now.
 */
public class ContactDao2 {
    /**
     * This is the same value FriendDao stores as its friend status, and saveFriend writes it on
     * the contact row.
     */
    private static final int STATUS_FRIEND = 2;

    private static ContactDao2 instance;
    public Dao<NewFriendMessage, Integer> dao;

    /**
     * Builds the one instance lazily; the second null check inside the lock stops two threads that
     * both saw null from each building one.
     */
    public static ContactDao2 getInstance() {
        if (instance == null) {
            synchronized (ContactDao2.class) {
                if (instance == null) {
                    instance = new ContactDao2();
                }
            }
        }
        return instance;
    }

    private ContactDao2() {
        try {
            dao = DaoManager.createDao(
                    OpenHelperManager.getHelper(MyApplication.getInstance(),
                            DatabaseHelper.class).getConnectionSource(),
                    NewFriendMessage.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        OpenHelperManager.releaseHelper();
    }

    private static String currentOwnerId() {
        // The id is read on every call, so calls made after a change of account act on the new
        // user.
        return UserSession.getInstance(MyApplication.getContext()).getUserId();
    }

    /**
     * Keeps the notice as the latest one with its user, replacing the one kept before.
     */
    public void saveMessage(NewFriendMessage message) {
        try {
            NewFriendMessage existing = dao.queryBuilder().where()
                    .eq("ownerId", new SelectArg(message.getOwnerId())).and()
                    .eq("userId", new SelectArg(message.getUserId()))
                    .queryForFirst();
            if (existing != null) {
                // Copying the found _id onto the message makes dao.update overwrite that row, so
                // the pair keeps a single entry. For example, a second request from user B to
                // owner A replaces the first one, including its state.
                message.set_id(existing.get_id());
                dao.update(message);
            } else {
                dao.create(message);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The state is set on the object as well, so a caller holding it sees the new state without
     * reloading. The row is matched by owner and user, not by the message's _id.
     */
    public void updateMessageState(NewFriendMessage message, int state) {
        message.setState(state);
        update(message.getOwnerId(), message.getUserId(), state);
    }

    /**
     * Sets the state kept for userId in the signed-in user's list.
     */
    public void updateUserState(String userId, int state) {
        update(currentOwnerId(), userId, state);
    }

    private void update(String ownerId, String userId, int state) {
        try {
            UpdateBuilder<NewFriendMessage, Integer> ub = dao.updateBuilder();
            ub.updateColumnValue("state", state);
            // The ids are bound as parameters. When no row matches, nothing is written and nothing
            // is reported.
            ub.where().eq("ownerId", new SelectArg(ownerId)).and().eq("userId", new SelectArg(userId));
            ub.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records that the signed-in user and toUserId are friends, as a phone book match reported.
     */
    public void saveFriend(String toUserId, String toUserName, String toRemarkName) {
        String ownerId = currentOwnerId();
        // Reusing the existing contact row keeps its other fields, such as the unread count and
        // the summary; only the names and the status change.
        Friend friend = FriendDao.getInstance().getFriend(ownerId, toUserId);
        if (friend == null) {
            friend = new Friend();
            friend.setOwnerId(ownerId);
            friend.setUserId(toUserId);
        }
        friend.setNickName(toUserName);
        friend.setRemarkName(toRemarkName);
        friend.setStatus(STATUS_FRIEND);
        FriendDao.getInstance().createOrUpdateFriend(friend);
    }
}
