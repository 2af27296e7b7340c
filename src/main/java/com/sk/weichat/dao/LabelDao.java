/*
 * Stores contact labels per owner. getAllLabels reads them, saveLabels swaps the whole set and
 * deleteLabel removes one by groupId. Errors are printed and swallowed, and a failed read gives an
 * empty list.
 */
package com.sk.weichat.dao;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.Label;
import com.sk.weichat.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each user's contact labels, in the "label" table.
 */
public class LabelDao {
    private static LabelDao instance;
    public Dao<Label, Integer> dao;

    public static LabelDao getInstance() {
        if (instance == null) {
            synchronized (LabelDao.class) {
                if (instance == null) {
                    instance = new LabelDao();
                }
            }
        }
        return instance;
    }

    private LabelDao() {
        try {
            dao = DaoManager.createDao(
                    OpenHelperManager.getHelper(MyApplication.getInstance(),
                            DatabaseHelper.class).getConnectionSource(),
                    Label.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        OpenHelperManager.releaseHelper();
    }

    public List<Label> getAllLabels(String ownerId) {
        try {
            return dao.queryBuilder().where().eq("ownerId", new SelectArg(ownerId)).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Replaces the owner's labels with the given list, as the server now lists them.
     */
    public void saveLabels(String ownerId, List<Label> labels) {
        try {
            DeleteBuilder<Label, Integer> db = dao.deleteBuilder();
            // The owner's rows are deleted first, so labels missing from the new list disappear.
            // If a create then throws, the loop stops and the owner keeps only the labels created
            // before it.
            db.where().eq("ownerId", new SelectArg(ownerId));
            db.delete();
            for (Label label : labels) {
                // Each label is stamped with the owner before create, so the input labels need not
                // carry it; the objects passed in are changed.
                label.setOwnerId(ownerId);
                dao.create(label);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteLabel(String ownerId, String groupId) {
        try {
            DeleteBuilder<Label, Integer> db = dao.deleteBuilder();
            // groupId is matched together with the owner, so another user's label with the same
            // groupId stays.
            db.where().eq("ownerId", new SelectArg(ownerId)).and().eq("groupId", new SelectArg(groupId));
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
