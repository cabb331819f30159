/*
 * Concrete history database that wires Room to a single table named history. Room calls these
 * overrides while building the database: the invalidation tracker watches only that table,
 * RoomSchemaDelegate handles opening, and there are no auto-migrations or migration specs. The DAO
 * is made on the first historyDao call and reused afterwards.
 */
package module.bookmark_and_history.history.room;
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

import unnamed.CacheHolder2;
import unnamed.MultiTaskRunner2;
import unnamed.RoomSchemaDelegate;

public final class HistoryDB_Impl extends HistoryDB {
  public static final int schemaVersion = 0;

  /**
   * LazyKt.lazy is synchronized by default, so concurrent first calls still get one DAO per
   * database.
   */
  public final Lazy historyDaoHolder = LazyKt.lazy(new MultiTaskRunner2(5, this)::get);

  /** Read by the DAO factory (MultiTaskRunner2) before it makes the DAO; it only makes sure this class is initialized. */
  public static int initMarker;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty, meaning there are no shadow tables and no views, so only changes to
    // history trigger invalidation.
    LinkedHashMap shadowTablesMap = new LinkedHashMap();
    LinkedHashMap viewTables = new LinkedHashMap();
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "history");
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    return new RoomSchemaDelegate(this);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    return new LinkedHashSet();
  }

  @Override
  public final List createAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList();
  }

  @Override
  public final Map getRequiredTypeConverterClasses() {
    LinkedHashMap emptyValue = new LinkedHashMap();
    // The DAO is listed with an empty list, which means it needs no type converters.
    emptyValue.put(JvmClassMappingKt.getKotlinClass(CacheHolder2.class), CollectionsKt.emptyList());
    return emptyValue;
  }

  @Override
  public final CacheHolder2 historyDao() {
    return (CacheHolder2) this.historyDaoHolder.getValue();
  }

  @Override
  public final void clearAllTables() {
    // The false flag tells Room there are no foreign keys to handle while it deletes every row of
    // history.
    performClear(false, "history");
  }
}
