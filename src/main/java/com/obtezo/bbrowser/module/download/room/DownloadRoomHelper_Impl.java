/*
 * Connects the download_info table to the database helper through the androidx SupportSQLite API.
 * createOpenHelper builds a RoomOpenHelper around a RoomSchemaDelegate and passes it, with the
 * context and database name, to the configured factory. The static accessors let code that holds
 * only this helper reach the shared mCallbacks list, set mDatabase and start the invalidation
 * tracker on an opened database. clearAllTables empties the one table, and dao() lazily creates a
 * single DownloadDao_Impl that callers share as a DownloadDao.
 */
package com.obtezo.bbrowser.module.download.room;

import com.obtezo.bbrowser.module.admark.room.RoomSqlUtil;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


import storage.RoomSchemaDelegate;

import androidx.room.RoomOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.Migration;

public final class DownloadRoomHelper_Impl extends DownloadRoomHelper {
    public volatile DownloadDao _downloadDao;

    // Accessors used by the schema delegate.
    public static List getCallbacksOnDrop(DownloadRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksOnCreate(DownloadRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(DownloadRoomHelper_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List getCallbacksOnOpen(DownloadRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Exposes the inherited internalInitInvalidationTracker so that code holding this helper and
     * an open database can start change tracking on it.
     */
    public static void initInvalidationTracker(DownloadRoomHelper_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The delegate is built from this helper alone, and both strings go to RoomOpenHelper
        // unchanged.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomSchemaDelegate(this), "88bd9964ee55897d6fa798d27a59aad7", "83e856157832a368489ecf2a3f8478e8");
        // The builder sets the context, the database name and the callback; the factory from the
        // configuration then picks the concrete helper type.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observes download_info only. The name must match the table cleared in clearAllTables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "download_info");
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        // One writable handle serves the delete, the checkpoint and VACUUM.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE throws, the success mark is skipped, so endTransaction in the finally
            // block rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `download_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after endTransaction because SQLite refuses VACUUM inside an
            // open transaction, and it runs even when the delete failed. VACUUM follows only when
            // runWalCheckpoint returns false.
            if (!RoomSqlUtil.runWalCheckpoint(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // DownloadDao is listed with no required type converters.
        _typeConvertersMap.put(DownloadDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared, and getAutoMigrations below returns an empty list
        // as well.
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(
            Map autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public final DownloadDao dao() {
        // The volatile read serves the fast path, and the re-check inside synchronized(this)
        // ensures concurrent first calls create only one DownloadDao_Impl.
        if (_downloadDao != null) {
            return _downloadDao;
        } else {
            synchronized(this) {
                if(_downloadDao == null) {
                    _downloadDao = new DownloadDao_Impl(this);
                }
                return _downloadDao;
            }
        }
    }
}
