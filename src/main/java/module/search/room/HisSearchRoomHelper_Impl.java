/*
 * Concrete database behind HisSearchRoomHelper, for the history_search table. It creates the open
 * helper and a tracker for that one table. It also creates the HistorySearchDao, constructed with
 * this instance, that getSearchHistory reads and casts back to this class. clearAllTables empties
 * the table in a transaction and then checkpoints, using VACUUM when the checkpoint is not
 * reported as successful.
 */
package module.search.room;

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
import unnamed.HistorySearchDao;
import unnamed.InvalidationTracker;
import unnamed.OpenConfig;
import unnamed.OpenHelper;
import unnamed.OpenHelperDelegate;
import unnamed.Preconditions;
import unnamed.SupportDatabase;
import unnamed.SupportOpenHelper;

public final class HisSearchRoomHelper_Impl extends HisSearchRoomHelper {
    /**
     * Holds the single DAO. It is volatile so the unlocked check in getHistorySearchDao is
     * reliable.
     */
    public volatile HistorySearchDao historySearchDao;

    // Static accessors to the inherited callbacks and database fields.
    public static List getCallbacks(HisSearchRoomHelper_Impl impl) {
        // Returns inherited mCallbacks itself, exactly as getCallbackList and readCallbacks do.
        return impl.mCallbacks;
    }

    public static List getCallbackList(HisSearchRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(HisSearchRoomHelper_Impl impl, SupportDatabase database) {
        // Writes the inherited database field without validation.
        impl.mDatabase = database;
    }

    public static List readCallbacks(HisSearchRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final SupportOpenHelper createOpenHelper(OpenConfig openConfig) {
        // The delegate gets this database through the callback, plus two literal strings it
        // receives unchanged.
        final OpenHelperDelegate _openCallback = new OpenHelperDelegate(openConfig, new DatabaseCallback(this, 7), "7dd86444086e0f5b96fd88d8ed37cea1", "b9ed4f3ef3f12b02566b073d2a0df73a");
        APP context = openConfig.context;
        // The context is checked first; the file name comes from the config, which getInstance
        // fills with "db_history_search".
        Preconditions.checkNotNullParameter(context, "context");
        String name = openConfig.name;
        FrameworkOpenHelper _helper = new FrameworkOpenHelper(context, name, _openCallback);
        return openConfig.factory.create(_helper);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only history_search is tracked, as both maps are empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history_search");
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        final FrameworkSQLiteDatabase _db = ((OpenHelper) super.getOpenHelper()).writableDatabase();
        try {
            super.beginTransaction();
            // Failure here leaves the transaction unmarked, and the finally block then ends it.
            _db.execSQL("DELETE FROM `history_search`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // VACUUM follows only when DbUtil.checkpointSucceeded returns false after the
            // transaction closes.
            if (!DbUtil.checkpointSucceeded(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // HistorySearchDao needs no type converters.
        _typeConvertersMap.put(HistorySearchDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        // A new empty list on every call; the passed map is ignored.
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final HistorySearchDao getHistorySearchDao() {
        if (historySearchDao != null) {
            return historySearchDao;
        } else {
            synchronized(this) {
                // Second null test under the lock so that a single DAO is ever created.
                if(historySearchDao == null) {
                    historySearchDao = new HistorySearchDao(this);
                }
                return historySearchDao;
            }
        }
    }
}
