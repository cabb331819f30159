/*
 * Connects the history table to the database helper. createOpenHelper wraps a RoomSchemaDelegate
 * in a RoomOpenCallback and passes it, with the context and database name, to the factory named in
 * the configuration. The static accessors give that delegate the shared mCallbacks list and a way
 * to store the opened database in mDatabase. The invalidation tracker and clearAllTables both work
 * on the single history table, and dao() lazily creates one HistoryDao that every caller shares.
 * No type converters or auto-migrations are declared.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.history.room;

import sqlbase.SqlDatabase;
import sqlbase.SqlOpenHelper;

import sqlplatform.PlatformSqlDatabase;
import sqlplatform.PlatformSqlOpenHelper;

import roomsupport.RoomOpenCallback;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import dbutil.DbCompat;

import helperconfig.OpenHelperConfig;

import history.HistoryDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.SchemaMigration;

import storage.RoomSchemaDelegate;

public final class HistoryRoomHelper_Impl extends HistoryRoomHelper {
    public volatile HistoryDao _historyDao;

    // Accessors used by the schema delegate.
    public static List getCallbacksOnDrop(HistoryRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksOnCreate(HistoryRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(HistoryRoomHelper_Impl impl, PlatformSqlDatabase database) {
        impl.mDatabase = database;
    }

    public static List getCallbacksOnOpen(HistoryRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final SqlOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate gets this helper instance, which is the object the static accessors above
        // take as their argument. Both string constants go to the callback unchanged.
        final RoomOpenCallback _openCallback = new RoomOpenCallback(configuration, new RoomSchemaDelegate(this, 11, false), "cc21e23f3b9a62d9baf772dc30e040e0", "6e8f9491bf8fcc842b6538a06708ccef");
        final OpenHelperConfig _sqliteConfig = new OpenHelperConfig(configuration.context, configuration.name, _openCallback);
        // The factory from the configuration chooses the concrete open helper; this method only
        // supplies the context, the name and the callback.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty maps register no shadow tables or views, so the tracker watches only history, the
        // same table that clearAllTables empties.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history");
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        final SqlDatabase _db = ((PlatformSqlOpenHelper) super.getOpenHelper()).getWritableDb();
        try {
            // If the DELETE throws, setTransactionSuccessful is skipped, and endTransaction in the
            // finally block rolls the deletion back.
            super.beginTransaction();
            _db.execSql("DELETE FROM `history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs only after endTransaction because SQLite rejects VACUUM inside an open
            // transaction. It also runs when the delete failed. VACUUM executes only when the
            // checkpoint helper returns false.
            if (!DbCompat.queryAndCheckInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSql("VACUUM");
            }
        }
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // HistoryDao is registered with an empty list, so it needs no type converters.
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // The database declares no auto-migration specs, and getAutoMigrations below likewise
        // returns an empty new list.
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(
            Map autoMigrationSpecs) {
        final List<SchemaMigration> _autoMigrations = new ArrayList<SchemaMigration>();
        return _autoMigrations;
    }

    @Override
    public final HistoryDao dao() {
        // The volatile field lets this unlocked fast path see a fully built HistoryDao. The second
        // null test inside synchronized(this) stops two concurrent first callers from each
        // creating one.
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized(this) {
                if(_historyDao == null) {
                    _historyDao = new HistoryDao(this);
                }
                return _historyDao;
            }
        }
    }
}
