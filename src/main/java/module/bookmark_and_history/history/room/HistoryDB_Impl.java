package module.bookmark_and_history.history.room;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.CacheHolder2;
import unnamed.ClassKeys;
import unnamed.EmptyValue;
import unnamed.Lazy;
import unnamed.MultiTaskRunner2;
import unnamed.OpenHelperFactory;
import unnamed.RoomSchemaDelegate;
import unnamed.SchemaConfig;

public final class HistoryDB_Impl extends HistoryDB {
  public static final int schemaVersion = 0;

  public final Lazy historyDaoHolder = new Lazy(new MultiTaskRunner2(5, this));

  /**
   * The tracker watches the single "history" table, with no shadow tables or views.
   */
  @Override
  public final SchemaConfig createInvalidationTracker() {
    LinkedHashMap shadowTablesMap = new LinkedHashMap();
    LinkedHashMap viewTables = new LinkedHashMap();
    return new SchemaConfig(this, shadowTablesMap, viewTables, "history");
  }

  @Override
  public final OpenHelperFactory createOpenHelper() {
    return new RoomSchemaDelegate(this);
  }

  /**
   * No auto-migrations are declared, so both the spec set and the migration list are empty.
   */
  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new LinkedHashSet();
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList();
  }

  /**
   * Registers the dao class with an empty converter list; the map is rebuilt on every call.
   */
  @Override
  public final LinkedHashMap getRequiredTypeConverters() {
    LinkedHashMap emptyValue = new LinkedHashMap();
    emptyValue.put(ClassKeys.keyOf(CacheHolder2.class), EmptyValue.INSTANCE);
    return emptyValue;
  }

  /**
   * The dao is built through the holder on first access rather than in the constructor.
   */
  @Override
  public final CacheHolder2 historyDao() {
    return (CacheHolder2) this.historyDaoHolder.getValue();
  }
}
