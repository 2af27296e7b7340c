/*
 * Keeps user profiles by userId. saveUser inserts or replaces a profile, getUser reads one and
 * updateTelephone changes only the phone number. Errors are printed and swallowed, so a failed
 * save looks like a success to the caller.
 */
package com.sk.weichat.dao;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.User;
import com.sk.weichat.db.DatabaseHelper;

import java.sql.SQLException;

/**
 * Users in the "user" table, one row per userId.
 */
public class UserDao {
    private static UserDao instance;
    /**
     * createOrUpdate chooses between insert and update by the User's id field, which is
     * String-typed here.
     */
    public Dao<User, String> dao;

    public static UserDao getInstance() {
        if (instance == null) {
            synchronized (UserDao.class) {
                if (instance == null) {
                    instance = new UserDao();
                }
            }
        }
        return instance;
    }

    private UserDao() {
        try {
            dao = DaoManager.createDao(
                    OpenHelperManager.getHelper(MyApplication.getInstance(),
                            DatabaseHelper.class).getConnectionSource(),
                    User.class);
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
     * Stores the user, replacing the row kept for its userId.
     */
    public void saveUser(User user) {
        try {
            // When the row exists, every column is rewritten from user, so fields left null on
            // user replace the stored values.
            dao.createOrUpdate(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null when no row is kept for userId or the read fails.
     */
    public User getUser(String userId) {
        try {
            return dao.queryBuilder().where().eq("userId", new SelectArg(userId)).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void updateTelephone(String userId, String telephone) {
        try {
            UpdateBuilder<User, String> ub = dao.updateBuilder();
            ub.updateColumnValue("telephone", new SelectArg(telephone));
            // Only telephone changes. When no row has this userId, nothing is written.
            ub.where().eq("userId", new SelectArg(userId));
            ub.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
