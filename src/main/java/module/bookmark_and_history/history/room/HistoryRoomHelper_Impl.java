/*
 * Concrete database for the single history table. It supplies the open helper, an invalidation
 * tracker limited to that table, and one lazily created HistoryDao. That DAO is built with this
 * instance as its only constructor argument. clearAllTables removes every row in a transaction,
 * then checkpoints the write-ahead log, with a VACUUM as fallback.
 */
package module.bookmark_and_history.history.room;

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
import unnamed.HistoryDao;
import unnamed.InvalidationTracker;
import unnamed.OpenConfig;
import unnamed.OpenHelper;
import unnamed.OpenHelperDelegate;
import unnamed.Preconditions;
import unnamed.SupportDatabase;
import unnamed.SupportOpenHelper;

public final class HistoryRoomHelper_Impl extends HistoryRoomHelper {
    /**
     * Cached DAO. It is null until historyDao() first runs and volatile so the unsynchronized
     * first check reads a published value.
     */
    public volatile HistoryDao historyDao;

    // Static accessors to the inherited callbacks and database fields.
    public static List getCallbacks(HistoryRoomHelper_Impl impl) {
        // Returns the inherited list by reference, the same object that getCallbackList and
        // readCallbacks hand out.
        return impl.mCallbacks;
    }

    public static List getCallbackList(HistoryRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(HistoryRoomHelper_Impl impl, SupportDatabase database) {
        impl.mDatabase = database;
    }

    public static List readCallbacks(HistoryRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final HistoryDao historyDao() {
        if (historyDao != null) {
            return historyDao;
        } else {
            synchronized(this) {
                // The second check inside the lock stops racing callers from each building a
                // HistoryDao.
                if(historyDao == null) {
                    historyDao = new HistoryDao(this);
                }
                return historyDao;
            }
        }
    }

    @Override
    public final SupportOpenHelper createOpenHelper(OpenConfig openConfig) {
        // The literal strings are passed through to the delegate as they are. The callback is
        // bound to this database.
        final OpenHelperDelegate _openCallback = new OpenHelperDelegate(openConfig, new DatabaseCallback(this, 8), "cc21e23f3b9a62d9baf772dc30e040e0", "6e8f9491bf8fcc842b6538a06708ccef");
        APP context = openConfig.context;
        // The context is checked before any helper is constructed. The name is taken from the
        // config without a check.
        Preconditions.checkNotNullParameter(context, "context");
        String name = openConfig.name;
        FrameworkOpenHelper _helper = new FrameworkOpenHelper(context, name, _openCallback);
        return openConfig.factory.create(_helper);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // With no shadow tables or views, invalidation covers just the history table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history");
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        final FrameworkSQLiteDatabase _db = ((OpenHelper) super.getOpenHelper()).writableDatabase();
        try {
            super.beginTransaction();
            // Deletes rows but keeps the table. A throw here leaves the transaction unmarked, so
            // endTransaction closes it without success.
            _db.execSQL("DELETE FROM `history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // VACUUM is issued only when DbUtil.checkpointSucceeded returns false. It runs even
            // after a failed delete, since it sits in the finally block.
            if (!DbUtil.checkpointSucceeded(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // A new empty set on each call, since this database declares no auto-migration specs.
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }
}
