/*
 * Stores chat messages in a separate table for each owner and conversation, and creates and caches
 * one ORMLite DAO per table on first use. Every public method first gets its DAO from getDao with
 * the same ownerId and friendId. It then queries or updates rows by packetId, or by local id in
 * the case of download state. Failures are printed and become false, an empty list or no change,
 * so callers never see a SQLException.
 */
package com.sk.weichat.dao;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat messages, one table for each signed-in user (ownerId) and conversation (friendId), made
 * the first time the pair is used. A message is known by its packet id. Values reach the SQL as
 * bound arguments.
 */
public class ChatMessageDao {
    private static ChatMessageDao instance;
    private final ConnectionSource connectionSource;
    /**
     * Cache of DAOs keyed by the name from tableName; it is read and written only inside the
     * synchronized getDao.
     */
    private final Map<String, Dao<ChatMessage, Integer>> daos = new HashMap<>();

    public static ChatMessageDao getInstance() {
        if (instance == null) {
            synchronized (ChatMessageDao.class) {
                if (instance == null) {
                    instance = new ChatMessageDao();
                }
            }
        }
        return instance;
    }

    private ChatMessageDao() {
        connectionSource = OpenHelperManager.getHelper(MyApplication.getInstance(),
                DatabaseHelper.class).getConnectionSource();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        OpenHelperManager.releaseHelper();
    }

    /**
     * How often a failed message of this type is sent again by itself: pictures, voice and video
     * (2, 3, 6) need their upload first and are not; the rest are tried 5 more times.
     */
    public static int getReSendCount(int type) {
        return type == 2 || type == 3 || type == 6 ? 0 : 5;
    }

    private static String tableName(String ownerId, String friendId) {
        // Every character outside A-Z, a-z and 0-9 becomes an underscore, so the ids make a valid
        // table name: owner 10001 and friend a.b@c give msg_10001_a_b_c.
        return "msg_" + ownerId.replaceAll("[^A-Za-z0-9]", "_") + "_" + friendId.replaceAll("[^A-Za-z0-9]", "_");
    }

    /**
     * Synchronized so that two threads asking for the same new pair at once cannot both build the
     * DAO and create the table.
     */
    private synchronized Dao<ChatMessage, Integer> getDao(String ownerId, String friendId) throws SQLException {
        String table = tableName(ownerId, friendId);
        Dao<ChatMessage, Integer> dao = daos.get(table);
        if (dao == null) {
            DatabaseTableConfig<ChatMessage> config = DatabaseTableConfig.fromClass(connectionSource, ChatMessage.class);
            config.setTableName(table);
            // Made directly: DaoManager, and TableUtils through it, would hand back the DAO of the
            // first table made for the class.
            dao = new BaseDaoImpl<ChatMessage, Integer>(connectionSource, config) {
            };
            // The check lets a table made in an earlier run be reused without creating it again.
            if (!dao.isTableExists()) {
                TableUtils.createTable(dao);
            }
            daos.put(table, dao);
        }
        return dao;
    }

    /**
     * Stores the message unless one with its packet id is already there. True when it was stored.
     */
    public boolean saveMessage(String ownerId, String friendId, ChatMessage message) {
        try {
            Dao<ChatMessage, Integer> dao = getDao(ownerId, friendId);
            if (message.getPacketId() != null
                    && dao.queryBuilder().where().eq("packetId", new SelectArg(message.getPacketId())).countOf() > 0) {
                return false;
            }
            // create returns the number of rows inserted, so 1 means the message was stored.
            return dao.create(message) == 1;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Up to limit messages sent before time, newest first. Empty when there are none or the read
     * fails.
     */
    public List<ChatMessage> getMessages(String ownerId, String friendId, long time, int limit) {
        try {
            QueryBuilder<ChatMessage, Integer> qb = getDao(ownerId, friendId).queryBuilder();
            // Strictly before time, so passing the timeSend of the oldest message already shown
            // fetches the next older page without repeating that message.
            qb.where().lt("timeSend", time);
            // With time T and limit 20 this returns at most the 20 latest messages sent before T,
            // latest first.
            qb.orderBy("timeSend", false).limit((long) limit);
            return qb.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public void deleteMessage(String ownerId, String friendId, String packetId) {
        try {
            DeleteBuilder<ChatMessage, Integer> db = getDao(ownerId, friendId).deleteBuilder();
            // Deletes every row with this packet id; because saveMessage turns away a packet id
            // that is already stored, there is usually at most one such row.
            db.where().eq("packetId", new SelectArg(packetId));
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the conversation.
     */
    public void deleteMessages(String ownerId, String friendId) {
        try {
            // A delete builder with no where clause removes every row of this conversation's table
            // and leaves the table itself in place.
            getDao(ownerId, friendId).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the message as read.
     */
    public void updateMessageRead(String ownerId, String friendId, String packetId) {
        updateMessageRead(ownerId, friendId, packetId, true);
    }

    public void updateMessageRead(String ownerId, String friendId, String packetId, boolean sendRead) {
        try {
            UpdateBuilder<ChatMessage, Integer> ub = getDao(ownerId, friendId).updateBuilder();
            ub.updateColumnValue("sendRead", sendRead);
            ub.where().eq("packetId", new SelectArg(packetId));
            ub.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes how far sending the message has come.
     */
    public void updateMessageState(String ownerId, String friendId, String packetId, int messageState) {
        try {
            UpdateBuilder<ChatMessage, Integer> ub = getDao(ownerId, friendId).updateBuilder();
            ub.updateColumnValue("messageState", messageState);
            ub.where().eq("packetId", new SelectArg(packetId));
            ub.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes fileSize, which red packet messages use for their state.
     */
    public void updateFileSize(String ownerId, String friendId, String packetId, int fileSize) {
        try {
            UpdateBuilder<ChatMessage, Integer> ub = getDao(ownerId, friendId).updateBuilder();
            ub.updateColumnValue("fileSize", fileSize);
            ub.where().eq("packetId", new SelectArg(packetId));
            ub.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records whether the message's file has been fetched and where it was put; the row is the
     * one with the given local id.
     */
    public void updateMessageDownloadState(String ownerId, String friendId, int id, boolean download, String filePath) {
        try {
            UpdateBuilder<ChatMessage, Integer> ub = getDao(ownerId, friendId).updateBuilder();
            ub.updateColumnValue("download", download);
            // filePath goes through SelectArg, so the path is bound as an argument instead of
            // being written into the SQL text.
            ub.updateColumnValue("filePath", new SelectArg(filePath));
            // This update finds its row by the local primary key, not by the packet id, so the
            // caller needs the id of a row that is already stored.
            ub.where().idEq(id);
            ub.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
