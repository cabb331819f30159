/*
 * Concrete database over two tables, gm_script and gm_kv, each with its own DAO. Both DAOs come
 * from DaoProvider, told apart by index 0 for ScriptDao and 1 for KvDao. Each is created only on
 * first access through getDbContext or getSettings. Invalidation tracking and clearing cover
 * exactly those two tables, and there are no auto-migrations.
 */
package module.gm;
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

import unnamed.DaoProvider;
import unnamed.KvDao;
import unnamed.RoomSchemaDelegate;
import unnamed.ScriptDao;

public final class GmDB_Impl extends GmDB {
  public static final int schemaVersion = 0;

  public final Lazy scriptDaoHolder = LazyKt.lazy(new DaoProvider(this, 0)::get);

  public final Lazy kvDaoHolder = LazyKt.lazy(new DaoProvider(this, 1)::get);

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    LinkedHashMap shadowTablesMap = new LinkedHashMap();
    LinkedHashMap viewTables = new LinkedHashMap();
    // A write to either table notifies observers; the empty maps mean there are no shadow tables
    // or views.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "gm_script", "gm_kv");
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
    emptyValue.put(JvmClassMappingKt.getKotlinClass(ScriptDao.class), CollectionsKt.emptyList());
    emptyValue.put(JvmClassMappingKt.getKotlinClass(KvDao.class), CollectionsKt.emptyList());
    return emptyValue;
  }

  @Override
  public final KvDao getSettings() {
    // getSettings returns the key-value DAO, while getDbContext below returns the script DAO.
    return (KvDao) this.kvDaoHolder.getValue();
  }

  @Override
  public final ScriptDao getDbContext() {
    return (ScriptDao) this.scriptDaoHolder.getValue();
  }

  @Override
  public final void clearAllTables() {
    // Clears both tables together; false says no foreign keys need handling.
    performClear(false, "gm_script", "gm_kv");
  }
}
