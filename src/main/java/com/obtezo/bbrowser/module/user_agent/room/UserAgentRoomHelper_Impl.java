/*
 * Room database implementation for a single user_agent table. createOpenHelper wires
 * RoomOpenHelper to the delegate and schema hashes, and createInvalidationTracker watches
 * user_agent. userAgentDao lazily builds one shared DAO. No type converters, auto-migration specs
 * or auto migrations are declared. Static helpers let other code read the protected callback list
 * and assign the database field.
 */
package com.obtezo.bbrowser.module.user_agent.room;

import dao.UserAgentDao;

import openhelper.OpenHelperDelegate;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserAgentRoomHelper_Impl extends UserAgentRoomHelper {
  public volatile UserAgentDao _userAgentDao;

  // Static accessors for the protected callback list and database
  public static List getCallbacks(UserAgentRoomHelper_Impl impl) {
    // getCallbacks, callbacksOf and callbackListOf all return the same mCallbacks list object.
    return impl.mCallbacks;
  }

  public static List callbacksOf(UserAgentRoomHelper_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(UserAgentRoomHelper_Impl impl, SupportSQLiteDatabase database) {
    // This assigns mDatabase directly, without going through the open helper.
    impl.mDatabase = database;
  }

  public static List callbackListOf(UserAgentRoomHelper_Impl impl) {
    return impl.mCallbacks;
  }

  @NonNull
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // RoomOpenHelper checks the two hash strings against the ones stored in the database when it
    // opens, to detect schema changes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new OpenHelperDelegate(this), "8893aa49e04dbaa233fd4d46076eb0bc", "c5e5549f19b09eceb2d044bd7c3e62be");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @NonNull
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // No shadow tables or views exist, so the tracker only watches the one table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_agent");
  }

  @Override
  public final void clearAllTables() {
    // This throws if called on the main thread, unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction so it is applied completely or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_agent`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so write-ahead log content is moved into
      // the main database file before compacting.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped if a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(UserAgentDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final UserAgentDao userAgentDao() {
    // Double-checked locking on the volatile field ensures at most one DAO is created, and the
    // lock is taken only on first use.
    if (_userAgentDao != null) {
      return _userAgentDao;
    } else {
      synchronized(this) {
        if(_userAgentDao == null) {
          _userAgentDao = new UserAgentDao(this);
        }
        return _userAgentDao;
      }
    }
  }
}
