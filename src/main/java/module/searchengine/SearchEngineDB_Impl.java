/*
 * Concrete Room database behind SearchEngineDB. It builds the DAO lazily, tracks the single table
 * "search_engine" for invalidation and hands schema opening to RoomSchemaDelegate. It declares no
 * type converters and no auto-migrations.
 */
package module.searchengine;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.Config2;
import unnamed.MultiTaskRunner2;
import unnamed.RoomSchemaDelegate;

public final class SearchEngineDB_Impl extends SearchEngineDB {
  public static final int version = 0;
  /**
   * Built on the first getEngineDao call and reused afterwards, so all callers share one DAO
   * instance.
   */
  public final Lazy engineDaoLazy = LazyKt.lazy(new MultiTaskRunner2(26, this)::get);

  /** Read by the DAO factory (MultiTaskRunner2) before it makes the DAO; it only makes sure this class is initialized. */
  public static int initMarker;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty: there are no shadow tables and no view-to-table links, so only the
    // named table is tracked.
    LinkedHashMap _shadowTablesMap = new LinkedHashMap<>();
    LinkedHashMap _tablesInfo = new LinkedHashMap<>();
    return new InvalidationTracker(this, _shadowTablesMap, _tablesInfo, "search_engine");
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    return new RoomSchemaDelegate(this);
  }

  @Override
  public final Map getRequiredTypeConverterClasses() {
    final LinkedHashMap _result = new LinkedHashMap<>();
    // The DAO type maps to an empty list, meaning it needs no type converters.
    _result.put(JvmClassMappingKt.getKotlinClass(Config2.class), CollectionsKt.emptyList());
    return _result;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    final Set _autoMigrationSpecsSet = new LinkedHashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List createAutoMigrations(final Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final Config2 getEngineDao() {
    return (Config2) engineDaoLazy.getValue();
  }

  @Override
  public final void clearAllTables() {
    // Wipes the search_engine table; false tells Room there are no foreign keys to account for.
    performClear(false, "search_engine");
  }
}
