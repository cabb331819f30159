/*
 * Supplies the database plumbing for the single table web_site_setting. It builds the SQLite open
 * helper from the configuration, registers that table with an invalidation tracker, deletes all
 * its rows on request, and lazily builds one shared DAO. The static accessors let the open helper
 * delegate read the shared callback list and store the framework database on this instance. No
 * type converters, auto-migration specs or auto-migrations are declared, so all three of those
 * hooks return empty collections.
 */
package com.obtezo.bbrowser.module.webpage.website.room;

import adapters.DeleteAdapter;
import adapters.InsertAdapter;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dbutil.SqlUtils;

import roomopen.DatabaseOpenCallback;

import roomsupport.OpenHelperDelegate;
import roomsupport.UpdateAdapter;

import sqliteframework.FrameworkDatabase;

import websitedao.WebSiteSettingDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WebSiteSettingHelper_Impl extends WebSiteSettingHelper {
    /**
     * Written only under the lock in dao(), and volatile so that a thread reading it without the
     * lock sees either null or a fully wired DAO.
     */
    public volatile WebSiteSettingDao _webSiteSettingDao;

    // Accessors used by the open helper delegate.
    public static List callbacksForDrop(WebSiteSettingHelper_Impl impl) {
        // The create and open accessors below return this same mCallbacks list, so a callback
        // registered once is seen at every stage.
        return impl.mCallbacks;
    }

    public static List callbacksForCreate(WebSiteSettingHelper_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Nothing else in this class assigns mDatabase; the delegate uses this to install the opened
     * database.
     */
    public static void setDatabase(WebSiteSettingHelper_Impl impl, FrameworkDatabase database) {
        impl.mDatabase = database;
    }

    public static List callbacksForOpen(WebSiteSettingHelper_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        DatabaseOpenCallback _k;
        // Binds a delegate for this instance into the open callback; the two hash strings are
        // passed along unchanged.
        _k = new DatabaseOpenCallback(config, new OpenHelperDelegate(this, 3), "0d16096addf56c6edcb921ee897830b8", "74c0abba184481a23aeecb9c8cff0a31");
        final WebSiteSettingDao _sqLiteOpenHelper;
        _sqLiteOpenHelper = new WebSiteSettingDao(config.context, config.name, _k);
        final SupportSQLiteOpenHelper _helper;
        // The factory from the configuration chooses the concrete helper implementation that is
        // returned.
        _helper = config.sqliteOpenHelperFactory.create(_sqLiteOpenHelper);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        InvalidationTracker _k;
        // Only web_site_setting is observed; the two empty maps mean no shadow tables and no views
        // are mapped.
        _k = new InvalidationTracker(this, new HashMap(0), new HashMap(0), "web_site_setting");
        return _k;
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, because the delete and VACUUM below block on disk
        // I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `web_site_setting`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs whether or not the delete succeeded: a full WAL checkpoint is tried, and VACUUM
            // runs only when that query reports false.
            if (!SqlUtils.queryInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap _typeConvertersMap = new HashMap();
        // The DAO class maps to an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(WebSiteSettingDao.class, Collections.emptyList());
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
    public final WebSiteSettingDao dao() {
        // Fast path with no locking once the DAO exists; the second null check inside the lock
        // stops two racing threads from each building one.
        if (_webSiteSettingDao != null) {
            return _webSiteSettingDao;
        } else {
            synchronized(this) {
                if(_webSiteSettingDao == null) {
                    final WebSiteSettingDao _dao = new WebSiteSettingDao();
                    // The DAO keeps a back-reference to this database plus insert and update
                    // adapters bound to it.
                    _dao.database = this;
                    _dao.insertAdapter = new InsertAdapter(this, 2);
                    new UpdateAdapter(this, 5);
                    _dao.updateAdapter = new UpdateAdapter(this, 6);
                    new DeleteAdapter(this, 2);
                    _webSiteSettingDao = _dao;
                }
                return _webSiteSettingDao;
            }
        }
    }
}
