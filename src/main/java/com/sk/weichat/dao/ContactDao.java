/*
 * Keeps phone-book matches through one shared ORMLite DAO and answers lookups by user and phone
 * number. saveContact works as an upsert keyed on the userId and toUserId pair: it copies the
 * stored row's id onto the new object so that the write replaces that row. Errors are printed and
 * give an empty list or false.
 */
package com.sk.weichat.dao;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.SelectArg;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.Contact;
import com.sk.weichat.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Phone book matches in the "contact" table: for each user (userId), the accounts (toUserId)
 * found for the numbers in that user's phone book.
 */
public class ContactDao {
    private static ContactDao instance;
    /**
     * Stays null if createDao throws in the constructor.
     */
    public Dao<Contact, Integer> dao;

    public static ContactDao getInstance() {
        if (instance == null) {
            synchronized (ContactDao.class) {
                if (instance == null) {
                    instance = new ContactDao();
                }
            }
        }
        return instance;
    }

    private ContactDao() {
        try {
            dao = DaoManager.createDao(
                    OpenHelperManager.getHelper(MyApplication.getInstance(),
                            DatabaseHelper.class).getConnectionSource(),
                    Contact.class);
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
     * Returns every match stored for this user under this number, with both values bound as
     * arguments; more than one row can match, so the result is a list.
     */
    public List<Contact> getContactsByPhone(String userId, String telephone) {
        try {
            return dao.queryBuilder().where()
                    .eq("userId", new SelectArg(userId)).and()
                    .eq("telephone", new SelectArg(telephone))
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Stores a match the user did not have yet and returns true. A match already kept for the
     * same userId and toUserId is refreshed and gives false, as does a failed write.
     */
    public boolean saveContact(Contact contact) {
        try {
            Contact existing = dao.queryBuilder().where()
                    .eq("userId", new SelectArg(contact.getUserId())).and()
                    .eq("toUserId", new SelectArg(contact.getToUserId()))
                    .queryForFirst();
            if (existing != null) {
                // Copying the stored _id makes update, which finds its row by id, overwrite the
                // existing match instead of adding a second one.
                contact.set_id(existing.get_id());
                dao.update(contact);
                return false;
            }
            // create returns the number of rows inserted; 1 means the new match was stored.
            return dao.create(contact) == 1;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }
}
