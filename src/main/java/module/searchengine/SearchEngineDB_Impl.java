package module.searchengine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ChangeTracker;
import unnamed.Config2;
import unnamed.EmptyValue;
import unnamed.KClasses;
import unnamed.Lazy;
import unnamed.MultiTaskRunner2;
import unnamed.OpenHelperDelegate;
import unnamed.RoomSchemaDelegate;

/**
 * The DAO is built once, lazily, on the first getEngineDao call.
 */
public final class SearchEngineDB_Impl extends SearchEngineDB {
  public final Lazy engineDaoLazy = new Lazy(new MultiTaskRunner2(26, this));

  @Override
  public final ChangeTracker createInvalidationTracker() {
    LinkedHashMap _shadowTablesMap = new LinkedHashMap<>();
    LinkedHashMap _tablesInfo = new LinkedHashMap<>();
    // Only the "search_engine" table is tracked for invalidation, with no shadow tables.
    return new ChangeTracker(this, _shadowTablesMap, _tablesInfo, "search_engine");
  }

  @Override
  public final OpenHelperDelegate createOpenDelegate() {
    return new RoomSchemaDelegate(this);
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverters() {
    final LinkedHashMap _result = new LinkedHashMap<>();
    // The engine DAO needs no type converters, so it maps to an empty list.
    _result.put(KClasses.of(Config2.class), EmptyValue.LIST);
    return _result;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new LinkedHashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List createAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final Config2 getEngineDao() {
    return (Config2) engineDaoLazy.getValue();
  }
}
