/*
 * Opens a per-user SQLite database through an ORMLite helper that is kept as a single instance per
 * process, and runs a caller-supplied list of raw SQL statements when the database is first
 * created. getInstance sets the database name and version in static fields before the private
 * constructor reads them. Because of that, the first caller's user id and table list decide the
 * instance for the rest of the process. The other methods are schema helpers: one rebuilds a table
 * through a temporary copy, and others query SQLite metadata for a column or a table.
 */
package com.sk.weichat.ui.mucfile;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.sk.weichat.util.PreferenceKeys;
import com.sk.weichat.util.PreferenceUtil;

import java.util.ArrayList;

public class CloudSecretaryDbHelper extends OrmLiteSqliteOpenHelper {
    private static final String TAG = "CloudSecretaryDBHelper";

    public static String dbName = "";
    private static CloudSecretaryDbHelper instance;
    private static int dbVersion = 1;
    private ArrayList<String> tables;

    private CloudSecretaryDbHelper(Context context, ArrayList<String> arrayList) {
        super(context, dbName, null, dbVersion);
        this.tables = arrayList;
    }

    /**
     * Once an instance exists, later calls return it unchanged and ignore the userId and tables
     * they pass.
     */
    public static synchronized CloudSecretaryDbHelper getInstance(Context context, ArrayList<String> tables, String userId) {
        if (instance == null) {
            dbName = userId;
            // The version comes from preferences under the key CLOUD_DB_VERSION_PREFIX plus the
            // user id, and defaults to 1 when nothing is stored.
            dbVersion = PreferenceUtil.getInt(context, PreferenceKeys.CLOUD_DB_VERSION_PREFIX + userId, 1);
            instance = new CloudSecretaryDbHelper(context, tables);
        }
        return instance;
    }

    private void ensureSchema() {
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // SQLite calls this only when the database file is new, so an existing database keeps the
        // tables it already has.
        createTables(database, connectionSource);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    /**
     * @param database
     * @param tableName
     * @param createTableSql 建表语句
     * @param insertSql      将临时表数据导入新表的语句
     */
    public void migrateTable(SQLiteDatabase database, String tableName, String createTableSql, String insertSql) {
        // The old table is always renamed to tempTable, so insertSql must copy rows from tempTable
        // into the new table, and the four statements must run in this order.
        String alterSql = "alter table " + tableName + " rename to tempTable";

        database.execSQL(alterSql);//将旧表表名更改为临时表
        database.execSQL(createTableSql);//创建一个新表，命名为旧表表名
        database.execSQL(insertSql);//将旧表数据导入新表
        database.execSQL("drop table if exists tempTable");
        Log.i("update", "--------");
    }

    protected boolean checkColumnExists(SQLiteDatabase db, String tableName, String columnName) {
        boolean result = false;
        Cursor cursor = null;

        try {
            String sql = String.format("PRAGMA table_info('%s')", tableName);//判断某一字段是否存在
            cursor = db.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                if (columnName.equalsIgnoreCase(name)) {
                    result = true;//存在返回true
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return result;
    }

    private void createTables(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            if (tables != null) {
                // A single try wraps the whole loop, so a failing statement stops the rest from
                // running and the error is only logged.
                for (String str : tables) {
                    sqLiteDatabase.execSQL(str);
                    Log.e(TAG, str);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "创建云秘书数据库的表失败");
        }
    }

    public boolean isTableExists(String tableName) {
        if (null == tableName) return false;
        boolean result = false;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            // Counts sqlite_master entries of type table that have the trimmed name. A count above
            // zero means the table exists; a null name or any failure gives false.
            String sql = "select count(*) as c from Sqlite_master  where type ='table' and name =? ";
            cursor = db.rawQuery(sql, new String[]{tableName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
            // query failure is treated as "table does not exist"
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }
}
