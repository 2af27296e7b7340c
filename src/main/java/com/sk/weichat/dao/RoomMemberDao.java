/*
 * Reads room members per owner. getRoomMembers lists a room's members, and findMember picks one
 * whose user or card name contains a keyword. Every query is limited by both roomId and ownerId,
 * since each signed-in user keeps a separate copy of the member list. Errors are printed and give
 * an empty list or null.
 */
package com.sk.weichat.dao;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.RoomMember;
import com.sk.weichat.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The members of rooms, as kept for each signed-in user in the "room_member" table.
 */
public class RoomMemberDao {
    private static RoomMemberDao instance;
    public Dao<RoomMember, Integer> dao;

    public static RoomMemberDao getInstance() {
        if (instance == null) {
            synchronized (RoomMemberDao.class) {
                if (instance == null) {
                    instance = new RoomMemberDao();
                }
            }
        }
        return instance;
    }

    private RoomMemberDao() {
        try {
            dao = DaoManager.createDao(
                    OpenHelperManager.getHelper(MyApplication.getInstance(),
                            DatabaseHelper.class).getConnectionSource(),
                    RoomMember.class);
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
     * The parameters are roomId then ownerId, the reverse of the owner-first order in FriendDao.
     */
    public List<RoomMember> getRoomMembers(String roomId, String ownerId) {
        try {
            return dao.queryBuilder().where()
                    .eq("roomId", new SelectArg(roomId)).and()
                    .eq("ownerId", new SelectArg(ownerId))
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * The first member of the room whose name or card name in the room contains keyword; null
     * when none does.
     */
    public RoomMember findMember(Friend room, String keyword) {
        try {
            QueryBuilder<RoomMember, Integer> qb = dao.queryBuilder();
            Where<RoomMember, Integer> where = qb.where();
            where.and(where.eq("roomId", new SelectArg(room.getRoomId())),
                    where.eq("ownerId", new SelectArg(room.getOwnerId())),
                    where.or(where.like("userName", new SelectArg("%" + keyword + "%")),
                            where.like("cardName", new SelectArg("%" + keyword + "%"))));
            // No ordering is set, so when several members match, the one returned depends on the
            // database's row order.
            return qb.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
