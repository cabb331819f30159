/*
 * Room database implementation holding the single rule_file table. createOpenHelper passes the
 * config, a delegate and two hash strings into an open callback and lets the config build the
 * helper from it. clearAllTables deletes all rows in a transaction and then checkpoints or
 * vacuums. getRuleFileDao builds its DAO once, wiring in this database and three adapters. The
 * static accessors expose the inherited callback list and database field to outside code.
 */
package module.abp.room;

import com.obtezo.bbrowser.APP;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DeletionOrUpdateAdapter;
import unnamed.Hx;
import unnamed.InsertionAdapter;
import unnamed.L8;
import unnamed.Lx;
import unnamed.OpenHelperDelegate;
import unnamed.RuleFileDao;
import unnamed.SE;
import unnamed.YE;
import unnamed.af;
import unnamed.hm;
import unnamed.r90;
import unnamed.s90;
import unnamed.tE;

public final class AbpRuleFileRoomDB_Impl extends AbpRuleFileRoomDB {
  /**
   * Volatile, so the unlocked read in getRuleFileDao sees the DAO only after all of its fields
   * have been assigned.
   */
  public volatile RuleFileDao _ruleFileDao;

  // Accessors used by the open-helper delegate
  public static List callbacksForDropAllTables(AbpRuleFileRoomDB_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbacksForCreate(AbpRuleFileRoomDB_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(AbpRuleFileRoomDB_Impl impl, Hx mDatabase) {
    impl.mDatabase = mDatabase;
  }

  public static List callbacksForOpen(AbpRuleFileRoomDB_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public final s90 createOpenHelper(hm config) {
    final L8 _openCallback = new L8(config, new OpenHelperDelegate(AbpRuleFileRoomDB_Impl.this), "26f155a45fde4392ad1bc4bc41d4274a", "015fa565353dc8058d3075f781404fb8");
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
    // Only rule_file is named, with empty shadow-table and view maps.
    return new YE(this, _shadowTablesMap, _viewTables, "rule_file");
  }

  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    final r90 _db = ((Lx) super.getOpenHelper()).c();
    try {
      // The delete runs in a transaction closed in finally even if it throws. VACUUM, which SQLite
      // refuses inside a transaction, follows it only when the checkpoint call returns false.
      super.beginTransaction();
      _db.m("DELETE FROM `rule_file`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!af.o(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.m("VACUUM");
      }
    }
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    // RuleFileDao maps to an empty list, so it needs no type converters.
    _typeConvertersMap.put(RuleFileDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or migrations are declared.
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
  public final RuleFileDao getRuleFileDao() {
    if (_ruleFileDao != null) {
      return _ruleFileDao;
    } else {
      synchronized(this) {
        if(_ruleFileDao == null) {
          // Every field is set before the DAO is stored in the volatile field, so no thread can
          // reach a partly wired DAO. The deletion and update adapters share one class and differ
          // only in the second argument, 0 or 1.
          RuleFileDao dao = new RuleFileDao();
          dao.database = this;
          dao.insertionAdapter = new InsertionAdapter(this, 0);
          dao.deletionAdapter = new DeletionOrUpdateAdapter(this, 0);
          dao.updateAdapter = new DeletionOrUpdateAdapter(this, 1);
          _ruleFileDao = dao;
        }
        return _ruleFileDao;
      }
    }
  }
}
