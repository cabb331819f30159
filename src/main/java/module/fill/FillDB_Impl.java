/*
 * Concrete database for the single table fill_pass, using the same Room wiring as the other
 * implementations: an invalidation tracker over that table, RoomSchemaDelegate for opening, and no
 * migrations. The AccountDao is created on the first fillDao call and shared afterwards.
 */
package module.fill;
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

import unnamed.AccountDao;
import unnamed.RoomSchemaDelegate;
import unnamed.TaskDispatcher;

public final class FillDB_Impl extends FillDB {
  /**
   * The lazy is synchronized, so there is one AccountDao per database even when the first calls
   * are concurrent.
   */
  public final Lazy fillDaoHolder = LazyKt.lazy(new TaskDispatcher(27, this)::get);

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    LinkedHashMap shadowTablesMap = new LinkedHashMap();
    LinkedHashMap viewTables = new LinkedHashMap();
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "fill_pass");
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
    // An empty list here means AccountDao needs no type converters.
    emptyValue.put(JvmClassMappingKt.getKotlinClass(AccountDao.class), CollectionsKt.emptyList());
    return emptyValue;
  }

  @Override
  public final AccountDao fillDao() {
    return (AccountDao) this.fillDaoHolder.getValue();
  }

  @Override
  public final void clearAllTables() {
    // Deletes every row of fill_pass; false says no foreign keys are involved.
    performClear(false, "fill_pass");
  }
}
