/*
 * Room database implementation for download tasks and their chunks. createOpenHelper passes the
 * config, a delegate and two hash strings into an open callback, wraps that with the context and
 * database name, and lets the config produce the helper. clearAllTables empties both tables in one
 * transaction and then checkpoints or vacuums. The two DAOs are created lazily, once each, under a
 * lock on this instance. The static accessors give outside code the inherited callback list and
 * database field.
 */
package com.obtezo.bdownload.db;

import com.obtezo.bbrowser.APP;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DownloadChunkDao;
import unnamed.DownloadTaskDao;
import unnamed.Hx;
import unnamed.L8;
import unnamed.Lx;
import unnamed.OpenHelperDelegate;
import unnamed.SE;
import unnamed.YE;
import unnamed.af;
import unnamed.hm;
import unnamed.r90;
import unnamed.s90;
import unnamed.tE;

public final class DownloadRoomHelper_Impl extends DownloadRoomHelper {
    /**
     * Both DAO fields are volatile, so the getters' unlocked read sees a fully built instance.
     * Each field is written at most once, under the lock on this database.
     */
    public volatile DownloadTaskDao _downloadTaskDao;

    public volatile DownloadChunkDao _downloadChunkDao;

    // Accessors used by the open-helper delegate
    public static List callbacksForDropAllTables(DownloadRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * All three callback accessors return the same inherited mCallbacks list.
     */
    public static List callbacksForCreate(DownloadRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(DownloadRoomHelper_Impl impl, Hx mDatabase) {
        impl.mDatabase = mDatabase;
    }

    public static List callbacksForOpen(DownloadRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final s90 createOpenHelper(hm config) {
        // The two hex strings are passed through unchanged with the config and a delegate built
        // from this database and 5.
        final L8 _openCallback = new L8(config, new OpenHelperDelegate(DownloadRoomHelper_Impl.this, 5), "b5e8c60a290f1779923d5f918df606a9", "05a4fc18e57cf5bc60a6cf62c7ce9399");
        final APP _context = config.a;
        SE.j(_context, "context");
        final String _name = config.b;
        final tE _sqliteConfig = new tE(_context, _name, _openCallback);
        final s90 _helper = config.c.o(_sqliteConfig);
        return _helper;
    }

    @Override
    public final YE createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The shadow-table and view maps are empty, so only the two named tables are handed over.
        return new YE(this, _shadowTablesMap, _viewTables, "download_task","download_chunks");
    }

    @Override
    public final void clearAllTables() {
        // Must be called off the main thread, since it blocks on database writes.
        super.assertNotMainThread();
        final r90 _db = ((Lx) super.getOpenHelper()).c();
        try {
            // Both deletes share one transaction. If either throws, the transaction ends without
            // being marked successful and neither table change is kept.
            super.beginTransaction();
            _db.m("DELETE FROM `download_task`");
            _db.m("DELETE FROM `download_chunks`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so a failing delete cannot leave the transaction
            // open. The checkpoint and VACUUM still run after it, and SQLite rejects VACUUM inside
            // a transaction.
            super.endTransaction();
            if (!af.o(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.m("VACUUM");
            }
        }
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so neither needs a type converter.
        final HashMap _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(DownloadTaskDao.class, Collections.emptyList());
        _typeConvertersMap.put(DownloadChunkDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or migrations are declared; each call returns new empty
        // collections.
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(
            Map autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final DownloadTaskDao getDownloadDao() {
        // Double-checked locking. For example, two threads both read null, the first to take the
        // lock builds the DAO, and the second re-checks under the lock, finds it set and returns
        // the same instance.
        if (_downloadTaskDao != null) {
            return _downloadTaskDao;
        } else {
            synchronized(this) {
                if(_downloadTaskDao == null) {
                    _downloadTaskDao = new DownloadTaskDao(this);
                }
                return _downloadTaskDao;
            }
        }
    }

    @Override
    public final DownloadChunkDao getDownloadTaskDao() {
        // Same pattern for the chunk DAO, using the same lock on this database.
        if (_downloadChunkDao != null) {
            return _downloadChunkDao;
        } else {
            synchronized(this) {
                if(_downloadChunkDao == null) {
                    _downloadChunkDao = new DownloadChunkDao(this);
                }
                return _downloadChunkDao;
            }
        }
    }
}
