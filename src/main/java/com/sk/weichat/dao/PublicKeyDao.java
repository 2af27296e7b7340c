/*
 * Stores public keys per owner and user pair in the app's ORMLite database through a lazily
 * created singleton Dao. Lookups and deletes match on ownerId and userId. addKeyIfAbsent also
 * matches the key string, so exact duplicates are skipped. replaceKeys deletes the pair's rows
 * before inserting the new list. SQL errors are printed and mapped to false or an empty list.
 */
package com.sk.weichat.dao;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.sk.weichat.MyApplication;
import com.sk.weichat.db.DatabaseHelper;
import com.sk.weichat.bean.PublicKey;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PublicKeyDao {

    private static PublicKeyDao instance;
    public Dao<PublicKey, Integer> dao;

    public static PublicKeyDao getInstance() {
        if (instance == null) {
            synchronized (PublicKeyDao.class) {
                if (instance == null) {
                    instance = new PublicKeyDao();
                }
            }
        }
        return instance;
    }

    private PublicKeyDao() {
        try {
            dao = DaoManager.createDao(
                    OpenHelperManager.getHelper(MyApplication.getInstance(),
                            DatabaseHelper.class).getConnectionSource(),
                    PublicKey.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        OpenHelperManager.releaseHelper();
    }

    public void addKey(PublicKey key) {
        try {
            dao.create(key);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts only when no row has the same ownerId, userId and key string. The two ids are used
     * only for the lookup, and key is inserted as given.
     */
    public void addKeyIfAbsent(String ownerId, String userId, PublicKey key) {
        QueryBuilder<PublicKey, Integer> qb = dao.queryBuilder();
        try {
            qb.where().eq("ownerId", ownerId).and().eq("userId", userId).and().eq("publicKey", key.getPublicKey());
            List<PublicKey> keys = dao.query(qb.prepare());
            if (keys == null || keys.size() == 0) {
                addKey(key);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every key row for the pair and returns true even when no rows existed; returns false
     * on SQL error.
     */
    public boolean deleteKeys(String ownerId, String userId) {
        DeleteBuilder<PublicKey, Integer> db = dao.deleteBuilder();
        try {
            db.where().eq("ownerId", ownerId).and().eq("userId", userId);
            dao.delete(db.prepare());
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns an empty list on SQL error, so that case never yields null.
     */
    public List<PublicKey> getKeys(String ownerId, String userId) {
        QueryBuilder<PublicKey, Integer> qb = dao.queryBuilder();
        try {
            qb.where().eq("ownerId", ownerId).and().eq("userId", userId);
            return dao.query(qb.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Deletion runs first; if it fails, the old rows stay and nothing is added. Each addKey
     * handles its own errors, so true does not prove every insert succeeded. An empty list simply
     * clears the pair.
     */
    public boolean replaceKeys(String ownerId, String userId, List<PublicKey> keys) {
        if (deleteKeys(ownerId, userId)) {
            for (int i = 0; i < keys.size(); i++) {
                addKey(keys.get(i));
            }
            return true;
        } else {
            return false;
        }
    }
}
