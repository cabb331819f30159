/*
 * Room database implementation for the java_script table: it builds the SQLite open helper from
 * the given configuration, registers that table with the invalidation tracker, clears it on
 * request, and lazily creates one shared JavaScriptDao wired to this database. The DAO's
 * insertion, deletion and update adapters and its shared statement are all built against this
 * instance.
 */
package com.obtezo.bbrowser.module.javascript.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import dao.JavaScriptDao;

import roomimpl.DeletionOrUpdateAdapter;
import roomimpl.OpenDelegate;

import androidx.room.RoomOpenHelper;

import roomquery.InsertionAdapter;
import roomquery.SharedStatement;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;



import com.obtezo.bbrowser.module.admark.room.RoomSqlUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class JavaScriptRoomHelper_Impl extends JavaScriptRoomHelper {
  public volatile JavaScriptDao javaScriptDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenDelegate(this, 2), "69228698c09bde90b5f0c2591cf76104", "825a2a7cfb910d8e7d567f117d0a54e9");
    final Context context = config.context;
    final SupportSQLiteOpenHelper.Configuration _helper = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_helper);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only java_script is tracked, with no shadow tables or views, so observers hear about changes
    // to that table alone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "java_script");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless the database was configured to allow
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `java_script`");
      super.setTransactionSuccessful();
    } finally {
      // SQLite cannot VACUUM inside a transaction, so the checkpoint and the conditional VACUUM
      // come only after endTransaction; VACUUM runs only when runWalCheckpoint returns false.
      super.endTransaction();
      if (!RoomSqlUtil.runWalCheckpoint(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters and the database defines no auto-migrations, so this and
    // the next two methods return empty collections.
    _typeConvertersMap.put(JavaScriptDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final JavaScriptDao dao() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the DAO is
    // fully wired before it is assigned, so no thread sees a half-built instance and concurrent
    // first calls still yield one DAO.
    if (javaScriptDao != null) {
      return javaScriptDao;
    } else {
      synchronized(this) {
        if(javaScriptDao == null) {
          final JavaScriptDao _dao = new JavaScriptDao(0);
          _dao.db = this;
          _dao.insertionAdapter = new InsertionAdapter(this, 1);
          _dao.deletionAdapter = new DeletionOrUpdateAdapter(this, 3);
          _dao.updateAdapter = new DeletionOrUpdateAdapter(this, 4);
          _dao.sharedStatement = new SharedStatement(this, 1);
          javaScriptDao = _dao;
        }
        return javaScriptDao;
      }
    }
  }
}
