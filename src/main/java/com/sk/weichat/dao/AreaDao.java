/*
 * Gives read access to a shipped hierarchy of areas, stored in the database and reached through
 * one shared ORMLite DAO. The first getInstance call builds the DAO and then seeds the table from
 * a raw resource if the table has no rows, so later queries read the seeded rows; a table that
 * already has rows is left as it is. Lookups walk the hierarchy by level and parent id, or find an
 * area by its name. When a query fails they return an empty list or null instead of throwing.
 */
package com.sk.weichat.dao;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.SelectArg;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.Area;
import com.sk.weichat.db.DatabaseHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Countries, provinces, cities and districts in the "area" table, filled from the shipped list
 * when it is empty.
 */
public class AreaDao {
    private static AreaDao instance;
    /**
     * Stays null if createDao throws in the constructor.
     */
    public Dao<Area, Integer> dao;

    public static AreaDao getInstance() {
        if (instance == null) {
            synchronized (AreaDao.class) {
                if (instance == null) {
                    instance = new AreaDao();
                    // Seeding happens only here, inside the first creation, before the instance is
                    // returned to that caller.
                    instance.loadIfEmpty();
                }
            }
        }
        return instance;
    }

    /**
     * Fills an empty table with the areas the app ships in res/raw/area: the country 中国, its
     * provinces and their cities, one a line as id,name,type,parent_id.
     */
    private void loadIfEmpty() {
        try {
            // Any existing row counts as loaded, so the file is read only into an empty table.
            if (dao.countOf() > 0) {
                return;
            }
            // callBatchTasks lets ORMLite run all the inserts as one batch instead of committing
            // each create on its own.
            dao.callBatchTasks(() -> {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        MyApplication.getInstance().getResources().openRawResource(R.raw.area), StandardCharsets.UTF_8))) {
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        // A line such as 5,X,2,1 gives id 5, name X, type 2 and parent_id 1; a
                        // line with fewer than four fields or a field that is not a number throws,
                        // which ends the load and is caught by the outer catch.
                        String[] fields = line.split(",");
                        Area area = new Area();
                        area.setId(Integer.parseInt(fields[0]));
                        area.setName(fields[1]);
                        area.setType(Integer.parseInt(fields[2]));
                        area.setParent_id(Integer.parseInt(fields[3]));
                        dao.create(area);
                    }
                }
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getHelper is counted by OpenHelperManager, and the releaseHelper in finalize balances it.
     */
    private AreaDao() {
        try {
            dao = DaoManager.createDao(
                    OpenHelperManager.getHelper(MyApplication.getInstance(),
                            DatabaseHelper.class).getConnectionSource(),
                    Area.class);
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
     * The areas of the given level inside the area parentId; empty when there are none.
     */
    public List<Area> getAreasByParent(int type, int parentId) {
        try {
            // type and parentId are ints and go into the query as they are; the result holds the
            // rows that match both.
            return dao.queryBuilder().where().eq("type", type).and().eq("parent_id", parentId).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * The first area with exactly this name; null when there is none.
     */
    public Area getAreaByName(String name) {
        try {
            // The name is bound through SelectArg instead of being written into the SQL text.
            return dao.queryBuilder().where().eq("name", new SelectArg(name)).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
