/*
 * Room database for the bookmark table that wires up the open helper, the change tracker and a
 * lazily built DAO. createOpenHelper wraps this database in an OpenDelegate, passes it with two
 * fixed strings to an OpenHelperCallback, and lets the configured factory build the helper. The
 * invalidation tracker watches only bookmark, with no shadow tables or views. getDatabase returns
 * one shared BookmarkDao built from this database; no type converters, auto-migrations or
 * migration specs are declared.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import bookmarkdb.BookmarkDao;

import dbutil.SqlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import roomconfig.OpenHelperConfiguration;
import roomhelper.OpenHelperCallback;
import roomimpl.OpenDelegate;
import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;
import sqliteimpl.FrameworkOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkRoomHelper_Impl extends BookmarkRoomHelper {
    public volatile BookmarkDao bookmarkDao;

    @Override
    public final SqlOpenHelper createOpenHelper(DatabaseConfiguration config) {

        OpenHelperCallback _openCallback = new OpenHelperCallback(config, new OpenDelegate(this, 10, (byte) 0), "8d9f8f63157b861fb65fef95f956c991", "d6a8f3a2e9b751345825cc2bfde86626");
        Context context = config.context;
        OpenHelperConfiguration configuration = new OpenHelperConfiguration(context, config.name, _openCallback);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, _viewTables, "bookmark");
    }

    @Override
    public final void clearAllTables() {
        // The main-thread check comes before the database is opened or anything is deleted.
        super.assertNotMainThread();
        final SqlDatabase _db = super.getOpenHelper().openDatabase();
        try {
            // The delete runs in a transaction; endTransaction in finally closes it even if the
            // delete throws, and it commits only when setTransactionSuccessful was reached.
            super.beginTransaction();
            _db.execSql("DELETE FROM `bookmark`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction ends, a full WAL checkpoint is requested; VACUUM runs only when
            // that check returns false.
            if (!SqlUtils.queryAndCheckTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSql("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(BookmarkDao.class, Collections.<Class<?>>emptyList());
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
    public final BookmarkDao getDatabase() {
        // Double-checked lazy init: the volatile field lets later calls skip the lock, and the
        // re-check inside the lock stops two threads from each building a DAO.
        if (bookmarkDao != null) {
            return bookmarkDao;
        } else {
            synchronized(this) {
                if(bookmarkDao == null) {
                    bookmarkDao = new BookmarkDao(this);
                }
                return bookmarkDao;
            }
        }
    }
}
