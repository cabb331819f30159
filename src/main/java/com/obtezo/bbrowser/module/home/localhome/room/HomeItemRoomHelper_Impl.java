/*
 * Defines the home_item schema, checks it, and connects it to the database helper.
 * createOpenHelper gives RoomOpenCallback an inline p_2 whose hooks do several jobs: create
 * home_item plus a one-row room_master_table, drop the table, record the opened database and start
 * the invalidation tracker, prepare migrations, and compare the live table with an 18-column
 * expected schema. The resulting config is built through OpenHelperConfigBuilder and handed to the
 * configured factory. clearAllTables empties home_item, and dao() lazily creates one
 * HomeItemRoomHelper_InnerDao_Impl, whose converters getRequiredTypeConverters reports.
 */
package com.obtezo.bbrowser.module.home.localhome.room;

import dbutil.DbCompat;

import dbmigrate.MigrationSupport;

import sqlbase.SqlDatabase;
import sqlbase.SqlOpenHelper;

import sqlplatform.PlatformSqlOpenHelper;

import roomsupport.RoomOpenCallback;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.p_2;
import androidx.room.q_2;

import helperbuilder.OpenHelperConfigBuilder;

import helperconfig.OpenHelperConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.SchemaMigration;

import tableinfo.TableColumn;
import tableinfo.TableSchema;

public final class HomeItemRoomHelper_Impl extends HomeItemRoomHelper {
  /**
   * Cached InnerDao instance; it is volatile so the unlocked check in dao() sees a fully built
   * object.
   */
  private volatile HomeItemRoomHelper.InnerDao _homeItemRoomHelper;

  @Override
  public SqlOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first string after this object equals the identity_hash value that createAllTables
    // inserts, so changing one without the other makes them differ.
    final RoomOpenCallback _openCallback = new RoomOpenCallback(configuration, new p_2(1) {
      @Override
      public void createAllTables(SqlDatabase db) {
        // IF NOT EXISTS lets this run against a database that already has the table. id is the
        // AUTOINCREMENT primary key, and only createTime and updateTime are NOT NULL.
        // onValidateSchema must list the same 18 columns the same way, or validation fails.
        db.execSql("CREATE TABLE IF NOT EXISTS `home_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `weight` INTEGER, `title` TEXT, `url` TEXT, `bgColor` TEXT, `fontColor` TEXT, `logoUrl` TEXT, `iconType` INTEGER, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `bid` TEXT, `pbid` TEXT, `isFolder` INTEGER, `ext` TEXT, `itemType` INTEGER, `width` INTEGER, `height` INTEGER, `spanSize` INTEGER)");
        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so running this again overwrites
        // identity_hash instead of adding a row.
        db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd67baa280ae81122de038714d5f94b1a')");
      }

      @Override
      public void dropAllTables(SqlDatabase db) {
        // The table is dropped before the callbacks are checked, so it is gone even when the
        // callback step throws.
        db.execSql("DROP TABLE IF EXISTS `home_item`");
        if (mCallbacks != null) {
          final Iterator _iterator = mCallbacks.iterator();
          // Any registered callback ends in an exception.
          if (_iterator.hasNext()) {
            DbCompat.checkCallback(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void onCreate(SqlDatabase db) {
        if (mCallbacks != null) {
          final Iterator _iterator = mCallbacks.iterator();
          if (_iterator.hasNext()) {
            DbCompat.checkCallback(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void onOpen(SqlDatabase db) {
        // mDatabase is set and the invalidation tracker is initialized before the callbacks are
        // checked, so both exist even if the callback step throws.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          final Iterator _iterator = mCallbacks.iterator();
          if (_iterator.hasNext()) {
            DbCompat.checkCallback(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void onPreMigrate(SqlDatabase db) {
        // This runs before migrations; the onPostMigrate hook below does nothing afterwards.
        MigrationSupport.prepareForMigration(db);
      }

      @Override
      public void onPostMigrate(SqlDatabase db) {
      }

      @Override
      public q_2 onValidateSchema(SqlDatabase db) {
        // The capacity of 18 matches the column count. In each TableColumn the boolean is true
        // only for the NOT NULL columns createTime and updateTime, and the fourth argument is 1
        // only for id, the primary key.
        final HashMap<String, TableColumn> _columnsHomeItem = new HashMap<String, TableColumn>(18);
        _columnsHomeItem.put("id", new TableColumn("id", "INTEGER", false, 1, null, 1));
        _columnsHomeItem.put("weight", new TableColumn("weight", "INTEGER", false, 0, null, 1));
        _columnsHomeItem.put("title", new TableColumn("title", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("url", new TableColumn("url", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("bgColor", new TableColumn("bgColor", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("fontColor", new TableColumn("fontColor", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("logoUrl", new TableColumn("logoUrl", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("iconType", new TableColumn("iconType", "INTEGER", false, 0, null, 1));
        _columnsHomeItem.put("createTime", new TableColumn("createTime", "INTEGER", true, 0, null, 1));
        _columnsHomeItem.put("updateTime", new TableColumn("updateTime", "INTEGER", true, 0, null, 1));
        _columnsHomeItem.put("bid", new TableColumn("bid", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("pbid", new TableColumn("pbid", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("isFolder", new TableColumn("isFolder", "INTEGER", false, 0, null, 1));
        _columnsHomeItem.put("ext", new TableColumn("ext", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("itemType", new TableColumn("itemType", "INTEGER", false, 0, null, 1));
        _columnsHomeItem.put("width", new TableColumn("width", "INTEGER", false, 0, null, 1));
        _columnsHomeItem.put("height", new TableColumn("height", "INTEGER", false, 0, null, 1));
        _columnsHomeItem.put("spanSize", new TableColumn("spanSize", "INTEGER", false, 0, null, 1));
        // The expected schema has no foreign keys or indices.
        final HashSet _foreignKeysHomeItem = new HashSet(0);
        final HashSet _indicesHomeItem = new HashSet(0);
        final TableSchema _infoHomeItem = new TableSchema("home_item", _columnsHomeItem, _foreignKeysHomeItem, _indicesHomeItem);
        // Reads the current layout of home_item from the open database so it can be compared with
        // the expected one.
        final TableSchema _existingHomeItem = TableSchema.read(db, "home_item");
        // On a mismatch the message names the table and the HomeIconVO class and prints both
        // schemas, with false. A match passes null with true.
        if (!_infoHomeItem.equals(_existingHomeItem)) {
          return new q_2("home_item(com.obtezo.bbrowser.module.home.localhome.vo.HomeIconVO).\n"
                  + " Expected:\n" + _infoHomeItem + "\n"
                  + " Found:\n" + _existingHomeItem, false);
        }
        return new q_2(null, true);
      }
    }, "d67baa280ae81122de038714d5f94b1a", "7a3a61ab72b5e943cd1fbc813e34242d");
    // The builder fields are assigned directly, and build turns the name and callback into the
    // config passed to the configured factory.
    final OpenHelperConfigBuilder _builder = new OpenHelperConfigBuilder(configuration.context);
    _builder.name = configuration.name;
    _builder.callback = _openCallback;
    final OpenHelperConfig _sqliteConfig = _builder.build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only home_item is observed, matching the single table cleared below.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "home_item");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // One writable handle serves the delete, the checkpoint and VACUUM.
    final SqlDatabase _db = ((PlatformSqlOpenHelper) super.getOpenHelper()).getWritableDb();
    try {
      // A throwing DELETE skips setTransactionSuccessful, so endTransaction in the finally block
      // rolls the deletion back.
      super.beginTransaction();
      _db.execSql("DELETE FROM `home_item`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // VACUUM cannot run inside a transaction, so this runs after endTransaction, and it runs
      // even after a failed delete. VACUUM follows only when the checkpoint helper returns false.
      if (!DbCompat.queryAndCheckInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSql("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // InnerDao's converter list comes from HomeItemRoomHelper_InnerDao_Impl.getRequiredConverters,
    // so converters declared there are reported here.
    _typeConvertersMap.put(InnerDao.class, HomeItemRoomHelper_InnerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, and both methods return new empty
    // collections.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<SchemaMigration> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecs) {
    final List<SchemaMigration> _autoMigrations = new ArrayList<SchemaMigration>();
    return _autoMigrations;
  }

  @Override
  public InnerDao dao() {
    // Double-checked locking: the re-check inside synchronized(this) ensures concurrent first
    // calls build only one HomeItemRoomHelper_InnerDao_Impl.
    if (_homeItemRoomHelper != null) {
      return _homeItemRoomHelper;
    } else {
      synchronized(this) {
        if(_homeItemRoomHelper == null) {
          _homeItemRoomHelper = new HomeItemRoomHelper_InnerDao_Impl(this);
        }
        return _homeItemRoomHelper;
      }
    }
  }
}
