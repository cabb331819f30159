/*
 * Room implementation of the search engine database. It builds the SQLite open helper from Room's
 * configuration, watches the search_engine table for changes and clears it on request. It declares
 * no type converters or auto-migrations, and engineDao creates its DAO once on first use.
 */
package com.obtezo.bbrowser.module.searchengine.room;

import B.f_2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import enginedao.SearchEngineDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import roomdelegate.OpenHelperDelegate;

@SuppressWarnings("unchecked")
public final class SearchEngineRoomHelper_Impl extends SearchEngineRoomHelper {
  /**
   * Volatile so the DAO published under the lock is visible to threads that read it without
   * locking.
   */
  public volatile SearchEngineDao _searchEngineDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(SearchEngineRoomHelper_Impl.this), "8c77ee2a9b11574b14524fc416889d4f", "8f80661724e3ff2559e3badf39d92312");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback);
    // The factory from the configuration builds the real helper, with RoomOpenHelper as its open
    // callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Change tracking covers only search_engine; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_engine");
  }

  @Override
  public final void clearAllTables() {
    // Must run off the main thread, or the call fails before any data is touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes every row in one transaction; the finally block ends it whether or not the delete
      // succeeded.
      _db.execSQL("DELETE FROM `search_engine`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!f_2.q(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SearchEngineDao needs no type converters, shown by its empty list.
    _typeConvertersMap.put(SearchEngineDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs or auto-migrations are declared, so both methods return empty
    // collections.
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final SearchEngineDao engineDao() {
    // Returns the cached DAO if it is set; otherwise it checks again under the instance lock so
    // concurrent first calls share one SearchEngineDao.
    if (_searchEngineDao != null) {
      return _searchEngineDao;
    } else {
      synchronized(this) {
        if(_searchEngineDao == null) {
          _searchEngineDao = new SearchEngineDao(this);
        }
        return _searchEngineDao;
      }
    }
  }
}
