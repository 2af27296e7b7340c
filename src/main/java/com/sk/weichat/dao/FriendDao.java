/*
 * Reads and writes contact rows, always selecting by ownerId so one user's rows never mix with
 * another's. Reads return null or an empty list when a query fails; writes print the error and
 * carry on. Partial updates go through the private update helper: the caller sets the columns on a
 * builder, and the helper adds the owner and user condition, so only those columns change.
 * saveNoticeMessage saves through ChatMessageDao first and only then moves the summary and the
 * unread count.
 */
package com.sk.weichat.dao;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The contacts and rooms of each signed-in user (ownerId), one row per ownerId and userId.
 * status: -1 blacklisted, 0 none, 2 friends; roomFlag is not 0 for rooms. The row also carries
 * the conversation summary (last content, its type and time, unread count).
 */
public class FriendDao {
    /**
     * getFriends and searchFriends match STATUS_FRIEND, and getBlacklist matches STATUS_BLACKLIST.
     */
    private static final int STATUS_BLACKLIST = -1;
    private static final int STATUS_FRIEND = 2;

    private static FriendDao instance;
    public Dao<Friend, Integer> dao;

    public static FriendDao getInstance() {
        if (instance == null) {
            synchronized (FriendDao.class) {
                if (instance == null) {
                    instance = new FriendDao();
                }
            }
        }
        return instance;
    }

    private FriendDao() {
        try {
            dao = DaoManager.createDao(
                    OpenHelperManager.getHelper(MyApplication.getInstance(),
                            DatabaseHelper.class).getConnectionSource(),
                    Friend.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        OpenHelperManager.releaseHelper();
    }

    /**
     * Null when the owner has no row for userId or the read fails.
     */
    public Friend getFriend(String ownerId, String userId) {
        try {
            // queryForFirst returns one match; createOrUpdateFriend relies on this lookup to keep
            // a single row per pair.
            return dao.queryBuilder().where()
                    .eq("ownerId", new SelectArg(ownerId)).and()
                    .eq("userId", new SelectArg(userId))
                    .queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The owner's friends, rooms left out.
     */
    public List<Friend> getFriends(String ownerId) {
        try {
            // Rows with roomFlag 0 are people, so rooms are excluded. A blacklisted contact
            // (status -1) is not returned.
            return dao.queryBuilder().where()
                    .eq("ownerId", new SelectArg(ownerId)).and()
                    .eq("status", STATUS_FRIEND).and()
                    .eq("roomFlag", 0)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public List<Friend> getAllRooms(String ownerId) {
        try {
            // Matches any non-zero roomFlag and ignores status.
            return dao.queryBuilder().where()
                    .eq("ownerId", new SelectArg(ownerId)).and()
                    .ne("roomFlag", 0)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public List<Friend> getBlacklist(String ownerId) {
        try {
            return dao.queryBuilder().where()
                    .eq("ownerId", new SelectArg(ownerId)).and()
                    .eq("status", STATUS_BLACKLIST)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * The users that follow the owner.
     */
    public List<Friend> getFans(String ownerId) {
        try {
            return dao.queryBuilder().where()
                    .eq("ownerId", new SelectArg(ownerId)).and()
                    .eq("isFans", 1)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * The owner's friends whose nick name or remark name contains keyword.
     */
    public List<Friend> searchFriends(String ownerId, String keyword) {
        try {
            QueryBuilder<Friend, Integer> qb = dao.queryBuilder();
            Where<Friend, Integer> where = qb.where();
            where.and(where.eq("ownerId", new SelectArg(ownerId)),
                    where.eq("status", STATUS_FRIEND),
                    where.eq("roomFlag", 0),
                    where.or(where.like("nickName", new SelectArg("%" + keyword + "%")),
                            where.like("remarkName", new SelectArg("%" + keyword + "%"))));
            return qb.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Stores the friend, replacing the row the owner already has for the same userId.
     */
    public void createOrUpdateFriend(Friend friend) {
        try {
            // A read error in getFriend also yields null, and the friend is then created as a new
            // row.
            Friend existing = getFriend(friend.getOwnerId(), friend.getUserId());
            if (existing != null) {
                // With the _id copied, dao.update addresses the stored row by id and writes every
                // column from friend, so fields left unset on friend overwrite the stored values.
                friend.set_id(existing.get_id());
                dao.update(friend);
            } else {
                dao.create(friend);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes every row matching the pair. When no row matches, it does nothing.
     */
    private void update(String ownerId, String userId, UpdateBuilder<Friend, Integer> ub) throws SQLException {
        ub.where().eq("ownerId", new SelectArg(ownerId)).and().eq("userId", new SelectArg(userId));
        ub.update();
    }

    public void updateFriendStatus(String ownerId, String userId, int status) {
        try {
            UpdateBuilder<Friend, Integer> ub = dao.updateBuilder();
            ub.updateColumnValue("status", status);
            update(ownerId, userId, ub);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateFansAndFollow(String ownerId, String userId, int isFans, int isFollow) {
        try {
            UpdateBuilder<Friend, Integer> ub = dao.updateBuilder();
            ub.updateColumnValue("isFans", isFans);
            ub.updateColumnValue("isFollow", isFollow);
            update(ownerId, userId, ub);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one to the unread count, so the conversation shows it has news.
     */
    public void updateFriendTip(String ownerId, String userId) {
        // The new count is the value read here plus one; for example, a stored 3 becomes 4. A pair
        // with no row gets no tip.
        Friend friend = getFriend(ownerId, userId);
        if (friend == null) {
            return;
        }
        try {
            UpdateBuilder<Friend, Integer> ub = dao.updateBuilder();
            ub.updateColumnValue("unReadNum", friend.getUnReadNum() + 1);
            update(ownerId, userId, ub);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public int getUnreadCount(String ownerId, String userId) {
        Friend friend = getFriend(ownerId, userId);
        // A missing row counts as 0 unread.
        return friend == null ? 0 : friend.getUnReadNum();
    }

    /**
     * Sets the conversation summary; timeSend is in milliseconds and kept in seconds.
     */
    public void updateLastMessage(String ownerId, String userId, String content, int type, long timeSend) {
        try {
            UpdateBuilder<Friend, Integer> ub = dao.updateBuilder();
            // Content is free message text, so it is bound as a parameter.
            ub.updateColumnValue("content", new SelectArg(content));
            ub.updateColumnValue("type", type);
            // Integer division drops the remainder before the cast; for example, 5,250 ms is
            // stored as 5.
            ub.updateColumnValue("timeSend", (int) (timeSend / 1000));
            update(ownerId, userId, ub);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateLastChatMessage(String ownerId, String userId, ChatMessage message) {
        updateLastMessage(ownerId, userId, message.getContent(),
                message.getType() == null ? 0 : message.getType(), message.getTimeSend());
    }

    /**
     * Keeps a notice in the conversation with userId and shows it there as the latest message,
     * with one more unread. A notice already stored changes nothing.
     */
    public void saveNoticeMessage(String ownerId, String userId, ChatMessage message) {
        // The summary and the tip are written only on a true result, so the summary here always
        // comes from a saved message.
        if (ChatMessageDao.getInstance().saveMessage(ownerId, userId, message)) {
            updateLastChatMessage(ownerId, userId, message);
            updateFriendTip(ownerId, userId);
        }
    }

    /**
     * After the conversation's messages are deleted: empties the summary and the unread count,
     * and writes the given status.
     */
    public void deleteMessages(String ownerId, String userId, int status) {
        try {
            UpdateBuilder<Friend, Integer> ub = dao.updateBuilder();
            // A SelectArg holding null writes SQL NULL, so the conversation shows no last message.
            ub.updateColumnValue("content", new SelectArg((String) null));
            ub.updateColumnValue("unReadNum", 0);
            ub.updateColumnValue("status", status);
            update(ownerId, userId, ub);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
