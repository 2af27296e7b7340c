/*
 * Creates the fixed tables on first open and again on any upgrade. createTableIfNotExists leaves
 * existing tables and their rows alone. A failure is raised as IllegalStateException instead of
 * printed, so opening the database fails rather than continuing without the table.
 */
package com.sk.weichat.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.sk.weichat.bean.Area;
import com.sk.weichat.bean.Contact;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.Label;
import com.sk.weichat.bean.PrinterDevice;
import com.sk.weichat.bean.PublicKey;
import com.sk.weichat.bean.RoomMember;
import com.sk.weichat.bean.User;
import com.sk.weichat.bean.message.NewFriendMessage;

import java.sql.SQLException;

/**
 * The app's one SQLite database, opened through OpenHelperManager. The fixed tables are made here;
 * chat messages live in one table per owner and friend, which ChatMessageDao makes when first used.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME = "weichat.db";
    /**
     * Raising this calls onUpgrade, which only adds missing tables; a column added to an existing
     * bean is not added to its table.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * A new bean stored through a DAO must be listed here, or this helper does not create its
     * table.
     */
    private static final Class<?>[] TABLES = {
            User.class, Friend.class, NewFriendMessage.class, Contact.class, Label.class,
            RoomMember.class, Area.class, PublicKey.class, PrinterDevice.class
    };

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : TABLES) {
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            throw new IllegalStateException("cannot create the tables", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        onCreate(database, connectionSource);
    }
}
