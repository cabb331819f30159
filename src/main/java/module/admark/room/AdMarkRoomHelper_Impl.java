/*
 * Room database implementation holding the single AdMarkVO table; unlike the other two, it keeps
 * no DAO field or getter. createOpenHelper passes the config, a delegate built with this database,
 * 2 and false, and two hash strings into an open callback, and the config builds the helper from
 * it. clearAllTables deletes every row in a transaction and then checkpoints or vacuums. The
 * static accessors give outside code the inherited callback list and database field.
 */
package module.admark.room;

import com.obtezo.bbrowser.APP;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AdMarkDao;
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

public final class AdMarkRoomHelper_Impl extends AdMarkRoomHelper {
  // Accessors used by the open-helper delegate
  public static List callbacksForDropAllTables(AdMarkRoomHelper_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbacksForCreate(AdMarkRoomHelper_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(AdMarkRoomHelper_Impl impl, Hx mDatabase) {
    impl.mDatabase = mDatabase;
  }

  public static List callbacksForOpen(AdMarkRoomHelper_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public final s90 createOpenHelper(hm config) {
    // The two hex strings are passed through unchanged with the config and the delegate.
    final L8 _openCallback = new L8(config, new OpenHelperDelegate(AdMarkRoomHelper_Impl.this, 2, false), "221b020300442da38c39913e278d934c", "76486cd4ce42395d2a3c578367d1d22e");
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
    // Only AdMarkVO is named, with empty shadow-table and view maps.
    return new YE(this, _shadowTablesMap, _viewTables, "AdMarkVO");
  }

  @Override
  public final void clearAllTables() {
    // Must be called off the main thread, since it blocks on database writes.
    super.assertNotMainThread();
    final r90 _db = ((Lx) super.getOpenHelper()).c();
    try {
      // endTransaction in finally closes the transaction even if the delete throws. VACUUM, which
      // SQLite refuses inside a transaction, follows only when the checkpoint call returns false.
      super.beginTransaction();
      _db.m("DELETE FROM `AdMarkVO`");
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
    // AdMarkDao maps to an empty list, so it needs no type converters.
    _typeConvertersMap.put(AdMarkDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or migrations; each call returns new empty collections.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(
      Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }
}
