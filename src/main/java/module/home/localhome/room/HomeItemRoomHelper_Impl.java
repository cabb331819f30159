/*
 * Concrete database for the single home_item table. It creates the open helper, a tracker for that
 * table alone, and a single HomeItemDao built on first request with this instance. clearAllTables
 * must run off the main thread. It deletes all rows in one transaction and then forces a WAL
 * checkpoint, vacuuming if the checkpoint is not reported as successful.
 */
package module.home.localhome.room;

import com.obtezo.bbrowser.APP;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseCallback;
import unnamed.DbUtil;
import unnamed.FrameworkOpenHelper;
import unnamed.FrameworkSQLiteDatabase;
import unnamed.HomeItemDao;
import unnamed.InvalidationTracker;
import unnamed.OpenConfig;
import unnamed.OpenHelper;
import unnamed.OpenHelperDelegate;
import unnamed.Preconditions;
import unnamed.SupportDatabase;
import unnamed.SupportOpenHelper;

public final class HomeItemRoomHelper_Impl extends HomeItemRoomHelper {
    /**
     * Holds the one HomeItemDao. It is volatile so homeItemDao() can return it without locking
     * once it is set.
     */
    public volatile HomeItemDao homeItemDao;

    // Static accessors to the inherited callbacks and database fields.
    public static List getCallbacks(HomeItemRoomHelper_Impl impl) {
        // Same inherited mCallbacks object as the other two list accessors; no copy is made.
        return impl.mCallbacks;
    }

    public static List getCallbackList(HomeItemRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(HomeItemRoomHelper_Impl impl, SupportDatabase database) {
        // Replaces the inherited database field directly with whatever is passed, including null.
        impl.mDatabase = database;
    }

    public static List readCallbacks(HomeItemRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final SupportOpenHelper createOpenHelper(OpenConfig openConfig) {
        // Passes this database and the literal strings into the delegate that the framework helper
        // calls on open.
        final OpenHelperDelegate _openCallback = new OpenHelperDelegate(openConfig, new DatabaseCallback(this, 9), "d67baa280ae81122de038714d5f94b1a", "7a3a61ab72b5e943cd1fbc813e34242d");
        APP context = openConfig.context;
        Preconditions.checkNotNullParameter(context, "context");
        String name = openConfig.name;
        FrameworkOpenHelper _helper = new FrameworkOpenHelper(context, name, _openCallback);
        return openConfig.factory.create(_helper);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Empty maps mean only home_item changes are tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "home_item");
    }

    @Override
    public final void clearAllTables() {
        // The thread check comes first, before the writable database is fetched or a transaction
        // begins.
        super.assertNotMainThread();
        final FrameworkSQLiteDatabase _db = ((OpenHelper) super.getOpenHelper()).writableDatabase();
        try {
            super.beginTransaction();
            // Runs between beginTransaction and setTransactionSuccessful. If it fails, the finally
            // block still ends the transaction, without success.
            _db.execSQL("DELETE FROM `home_item`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after endTransaction. A false result from
            // DbUtil.checkpointSucceeded triggers VACUUM.
            if (!DbUtil.checkpointSucceeded(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // No type converters are declared for HomeItemDao.
        _typeConvertersMap.put(HomeItemDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        // Always an empty new list, so no automatic migrations are offered whatever map is passed.
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final HomeItemDao homeItemDao() {
        if (homeItemDao != null) {
            return homeItemDao;
        } else {
            synchronized(this) {
                // Re-tested under the lock so concurrent first calls share one DAO.
                if(homeItemDao == null) {
                    homeItemDao = new HomeItemDao(this);
                }
                return homeItemDao;
            }
        }
    }
}
