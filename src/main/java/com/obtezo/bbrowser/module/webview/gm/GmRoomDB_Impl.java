/*
 * Supplies the database plumbing for the gm_value table. It builds the SQLite open helper from the
 * configuration, registers that single table with an invalidation tracker, deletes all its rows on
 * request, and lazily builds one shared GmValueDao. The static accessors let the open helper
 * delegate read the shared callback list and store the framework database here. No type
 * converters, auto-migration specs or auto-migrations are declared.
 */
package com.obtezo.bbrowser.module.webview.gm;

import adapters.DeleteAdapter;
import adapters.InsertAdapter;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dbutil.SqlUtils;

import gmdao.GmValueDao;

import roomopen.DatabaseOpenCallback;

import roomsupport.OpenHelperDelegate;

import sqliteframework.FrameworkDatabase;

import websitedao.WebSiteSettingDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GmRoomDB_Impl extends GmRoomDB {
  /**
   * Set only under the lock in gmDao(); volatile so unlocked readers see either null or a fully
   * wired DAO.
   */
  public volatile GmValueDao _gmValueDao;

  // Accessors used by the open helper delegate.
  public static List callbacksForDrop(GmRoomDB_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbacksForCreate(GmRoomDB_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Nothing else in this class assigns mDatabase; the delegate uses this during opening.
   */
  public static void setDatabase(GmRoomDB_Impl impl, FrameworkDatabase database) {
    impl.mDatabase = database;
  }

  public static List callbacksForOpen(GmRoomDB_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final DatabaseOpenCallback _k;
    // This delegate gets an extra byte argument, and both hash strings are passed along unchanged.
    _k = new DatabaseOpenCallback(config, new OpenHelperDelegate(this, 5, (byte) 0), "66cd408f8e11546486132fbf8b46ba7d", "875db006bf3ded8b34040cb43247c2cf");
    final WebSiteSettingDao _sqLiteOpenHelper;
    _sqLiteOpenHelper = new WebSiteSettingDao(config.context, config.name, _k);
    final SupportSQLiteOpenHelper _helper;
    _helper = config.sqliteOpenHelperFactory.create(_sqLiteOpenHelper);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    InvalidationTracker _k;
    // Only gm_value is observed; the empty maps mean no shadow tables or views are mapped.
    _k = new InvalidationTracker(this, new HashMap(0), new HashMap(0), "gm_value");
    return _k;
  }

  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // A thrown delete skips setTransactionSuccessful, so endTransaction rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `gm_value`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete; VACUUM follows only when the checkpoint query reports
      // false.
      if (!SqlUtils.queryInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap();
    // The DAO needs no type converters, hence the empty list.
    _typeConvertersMap.put(GmValueDao.class, Collections.emptyList());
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
  public final GmValueDao gmDao() {
    // Double-checked locking: the inner check stops two racing threads from each building a DAO.
    if (_gmValueDao != null) {
      return _gmValueDao;
    } else {
      synchronized(this) {
        if(_gmValueDao == null) {
          final GmValueDao _dao = new GmValueDao();
          // Wires the DAO to this database with insert and delete adapters; it gets no update
          // adapter.
          _dao.database = this;
          _dao.insertAdapter = new InsertAdapter(this, 4);
          _dao.deleteAdapter = new DeleteAdapter(this, 4);
          _gmValueDao = _dao;
        }
        return _gmValueDao;
      }
    }
  }
}
