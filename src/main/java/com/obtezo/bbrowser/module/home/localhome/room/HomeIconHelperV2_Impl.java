/*
 * Implements the Room database that holds one table, HomeIconVO. Its open-helper delegate creates
 * the table at schema version 4, drops it, and checks the on-disk columns against an expected map.
 * It also tracks invalidation for that table and clears it inside a transaction. The DAO is
 * created lazily, once per database instance.
 */
package com.obtezo.bbrowser.module.home.localhome.room;

import A4.h_2;

import B3.b_2;

import androidx.room.A_2;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import y0.g_2;

public final class HomeIconHelperV2_Impl extends HomeIconHelperV2 {
  /**
   * volatile so the double-checked locking in homeIconVODao publishes a fully built DAO to other
   * threads.
   */
  private volatile HomeIconDao _homeIconHelperV2;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so HomeIconVO is the only table whose changes are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HomeIconVO");
  }

  @Override
  public void clearAllTables() {
    // Deleting rows is rejected on the main thread before any database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = ((g_2) super.getOpenHelper()).b();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HomeIconVO`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so if the DELETE throws before setTransactionSuccessful
      // the deletion is rolled back.
      super.endTransaction();
      // Runs after the transaction has ended, since SQLite refuses VACUUM inside a transaction;
      // VACUUM is issued only when this check returns false.
      if (!h_2.u(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The column list here must match the map in onValidateSchema exactly, or opening fails
        // validation; id is a nullable AUTOINCREMENT key, so a row with a null id gets one
        // assigned by SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeIconVO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isFolder` INTEGER NOT NULL, `weight` INTEGER, `url` TEXT, `action` INTEGER, `title` TEXT, `visitTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `uucolor` TEXT, `logoBase64` TEXT, `iconType` INTEGER, `ext` TEXT, `itemType` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash is the same string passed as the first hash to RoomOpenHelper
        // below, which Room compares on open to detect a schema change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c4e79f6fc758bfc2efad374bcdf427ae')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `HomeIconVO`");
        final List _callbacks = HomeIconHelperV2_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          // A registered callback leads to an exception.
          if (_iterator.hasNext()) {
            h_2.t(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List _callbacks = HomeIconHelperV2_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            h_2.t(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker initialised before callbacks are checked,
        // so the tracker is ready even though a registered callback ends in an exception.
        HomeIconHelperV2_Impl.this.mDatabase = db;
        HomeIconHelperV2_Impl.this.internalInitInvalidationTracker(db);
        final List _callbacks = HomeIconHelperV2_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            h_2.t(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        y.h_2.o(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public A_2 onValidateSchema(final SupportSQLiteDatabase db) {
        // Each column is given its name, SQL type, not-null flag and primary-key position; only id
        // has position 1, and only isFolder and the three time columns are not-null.
        final HashMap<String, TableInfo.Column> _columnsHomeIconVO = new HashMap<String, TableInfo.Column>(14);
        _columnsHomeIconVO.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsHomeIconVO.put("isFolder", new TableInfo.Column("isFolder", "INTEGER", true, 0, null, 1));
        _columnsHomeIconVO.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, 1));
        _columnsHomeIconVO.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsHomeIconVO.put("action", new TableInfo.Column("action", "INTEGER", false, 0, null, 1));
        _columnsHomeIconVO.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsHomeIconVO.put("visitTime", new TableInfo.Column("visitTime", "INTEGER", true, 0, null, 1));
        _columnsHomeIconVO.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsHomeIconVO.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        _columnsHomeIconVO.put("uucolor", new TableInfo.Column("uucolor", "TEXT", false, 0, null, 1));
        _columnsHomeIconVO.put("logoBase64", new TableInfo.Column("logoBase64", "TEXT", false, 0, null, 1));
        _columnsHomeIconVO.put("iconType", new TableInfo.Column("iconType", "INTEGER", false, 0, null, 1));
        _columnsHomeIconVO.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, 1));
        _columnsHomeIconVO.put("itemType", new TableInfo.Column("itemType", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysHomeIconVO = new HashSet(0);
        final HashSet _indicesHomeIconVO = new HashSet(0);
        final TableInfo _infoHomeIconVO = new TableInfo("HomeIconVO", _columnsHomeIconVO, _foreignKeysHomeIconVO, _indicesHomeIconVO);
        // The schema actually on disk is read and compared with the expected one; on mismatch the
        // result carries false plus an expected-versus-found description.
        final TableInfo _existingHomeIconVO = TableInfo.read(db, "HomeIconVO");
        if (!_infoHomeIconVO.equals(_existingHomeIconVO)) {
          return new A_2("HomeIconVO(com.obtezo.bbrowser.module.home.localhome.vo.HomeIconVOV2).\n"
                  + " Expected:\n" + _infoHomeIconVO + "\n"
                  + " Found:\n" + _existingHomeIconVO, false);
        }
        return new A_2(null, true);
      }
    }, "c4e79f6fc758bfc2efad374bcdf427ae", "e92c07f8d6cb45b9abc7aad81fba44ef");
    // The SQLite configuration reuses the database name from the Room config and installs the
    // RoomOpenHelper above as its callback.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = b_2.i(config.context);
    _sqliteConfigBuilder.name = config.name;
    _sqliteConfigBuilder.callback = _openCallback;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = ((b_2) config.sqliteOpenHelperFactory).l(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<Object>, Object> autoMigrationSpecs) {
    // No auto-migrations and no migration specs are declared, so schema changes rely on whatever
    // migrations the config supplies.
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final Set<Class<Object>> _autoMigrationSpecs = new HashSet<Class<Object>>();
    return _autoMigrationSpecs;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's converter list is empty, so no type converters have to be supplied when the
    // database is built.
    _typeConvertersMap.put(HomeIconDao.class, HomeIconHelperV2_HomeIconDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public HomeIconDao homeIconVODao() {
    // The first null check skips locking once the DAO exists. The second check inside the lock
    // ensures concurrent first callers still share a single instance.
    if (_homeIconHelperV2 != null) {
      return _homeIconHelperV2;
    } else {
      synchronized(this) {
        if(_homeIconHelperV2 == null) {
          _homeIconHelperV2 = new HomeIconHelperV2_HomeIconDao_Impl(this);
        }
        return _homeIconHelperV2;
      }
    }
  }
}
