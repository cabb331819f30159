/*
 * Room database for the AdMarkVO table, built on the androidx open-helper types. createOpenHelper
 * wraps this database in an OpenDelegate and passes it with two fixed strings to a RoomOpenHelper;
 * the helper configuration is built with both boolean flags false. The invalidation tracker
 * watches only AdMarkVO, with no shadow tables or views. getDao builds one shared DAO from this
 * database; no type converters, auto-migrations or migration specs are declared.
 */
package com.obtezo.bbrowser.module.admark.room;

import dao.AdMarkDao;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import roomimpl.OpenDelegate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdMarkRoomHelper_Impl extends AdMarkRoomHelper {
    public volatile AdMarkDao adMarkDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {

        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenDelegate(this, 8, (byte) 0), "221b020300442da38c39913e278d934c", "76486cd4ce42395d2a3c578367d1d22e");
        Context context = config.context;
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, _viewTables, "AdMarkVO");
    }

    @Override
    public final void clearAllTables() {
        // The main-thread check comes before the writable database is opened.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction; endTransaction in finally closes it even if the
            // delete throws, and it commits only when setTransactionSuccessful was reached.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AdMarkVO`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint is run; VACUUM runs only when
            // runWalCheckpoint returns false.
            if (!RoomSqlUtil.runWalCheckpoint(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AdMarkDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(
            Map autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList();
        return _autoMigrations;
    }

    @Override
    public final AdMarkDao getDao() {
        // Double-checked lazy init: the volatile field lets later calls skip the lock, and the
        // re-check inside the lock stops two threads from each building a DAO.
        if (adMarkDao != null) {
            return adMarkDao;
        } else {
            synchronized(this) {
                if(adMarkDao == null) {
                    adMarkDao = new AdMarkDao(this);
                }
                return adMarkDao;
            }
        }
    }
}
