/*
 * Resets process-wide state that outlives a Robolectric test, then points the app at a new
 * StandInServer. start() belongs in a test's setup, before any screen is built, and its caller
 * owns the returned server and must stop it. Singletons are cleared by nulling their static
 * fields, so the next getInstance call builds them again for the current application. After that,
 * placeDevice fakes a GPS fix through Robolectric's location shadow, and await pumps the main
 * looper while OkHttp's threads deliver answers.
 */
package com.sk.weichat;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.sk.weichat.config.UrlPrefs;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.dao.AreaDao;
import com.sk.weichat.db.DatabaseHelper;
import com.sk.weichat.helper.OssUploader;
import com.sk.weichat.server.StandInServer;

import de.greenrobot.event.EventBus;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Test helper: starts the server stand-in on a free port and points the app at it, with a fresh
 * session (the session singletons outlive a test's application, so they are dropped first) and an
 * empty database (OpenHelperManager keeps one open helper, which the DAO singletons share, for
 * every test of the run).
 */
public final class StandIn {
    private StandIn() {
    }

    /**
     * The order matters: singletons and the bus are dropped and the tables emptied before the
     * server starts, and the API URL is written last, into a UrlPrefs built after the old one was
     * forgotten.
     */
    public static StandInServer start() throws Exception {
        forget(UserSession.class);
        forget(UrlPrefs.class);
        // Its table is emptied below and filled again when the next test first asks for it.
        forget(AreaDao.class);
        // The uploader keeps the OSS client it built for the first server's port.
        forget(OssUploader.class);
        // Screens unregister from the bus when destroyed, which a test's screens never are.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // The field is static, so set takes null as its receiver; the next EventBus.getDefault()
        // then builds a new bus with no subscribers left from earlier screens.
        bus.setAccessible(true);
        bus.set(null, null);
        // Only rows are deleted; the schema stays, so DAOs opened by later code find their tables.
        emptyDatabase();
        StandInServer server = StandInServer.start();
        // getInstance here builds a new UrlPrefs for this test's application, because the old one
        // was forgotten above.
        UrlPrefs.getInstance(RuntimeEnvironment.getApplication()).setApiUrl(server.getBaseUrl());
        return server;
    }

    /** The device has a GPS fix in Shenzhen, as the location screens read it. */
    public static void placeDevice() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(114.05);
        // The fix is stamped with the current time, so a screen that weighs how old the last
        // location is sees it as fresh.
        here.setTime(System.currentTimeMillis());
        // The provider is enabled as well as given a location, for screens that check the provider
        // before reading its last fix.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /**
     * Runs the main looper until the condition holds (answers arrive from OkHttp's threads), for
     * at most ten seconds.
     */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is ten seconds of wall-clock time; with a 20 ms pause between rounds that
        // is roughly 500 checks at most.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // The looper is drained before each check, because OkHttp callbacks post their results
            // to the main thread and only run when it is idled.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        // A timeout is reported, not thrown; callers that care assert on the result.
        return false;
    }

    private static void emptyDatabase() {
        // OpenHelperManager counts references to its shared helper; this call takes one and
        // releaseHelper below gives it back, leaving the helper open for the DAO singletons.
        SQLiteDatabase database = OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DatabaseHelper.class).getWritableDatabase();
        // The query skips SQLite's own tables and android_metadata, which belong to the platform
        // rather than the app's data.
        try (Cursor tables = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null)) {
            while (tables.moveToNext()) {
                // The table name is double-quoted so names that clash with SQL keywords or hold
                // unusual characters still work.
                database.execSQL("DELETE FROM \"" + tables.getString(0) + "\"");
            }
        }
        OpenHelperManager.releaseHelper();
    }

    private static void forget(Class<?> singleton) throws ReflectiveOperationException {
        // Each singleton must keep itself in a static field named exactly instance; otherwise
        // NoSuchFieldException ends the test's setup.
        Field field = singleton.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }
}
