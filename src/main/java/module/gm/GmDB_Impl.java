package module.gm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ClassKeys;
import unnamed.DaoProvider;
import unnamed.EmptyValue;
import unnamed.KvDao;
import unnamed.Lazy;
import unnamed.OpenHelperFactory;
import unnamed.RoomSchemaDelegate;
import unnamed.SchemaConfig;
import unnamed.ScriptDao;

public final class GmDB_Impl extends GmDB {
  public static final int schemaVersion = 0;

  /**
   * The second DaoProvider argument picks the dao: 0 builds the script dao, 1 the key-value dao.
   * Swapping them breaks the casts below.
   */
  public final Lazy scriptDaoHolder = new Lazy(new DaoProvider(this, 0));

  public final Lazy kvDaoHolder = new Lazy(new DaoProvider(this, 1));

  @Override
  public final SchemaConfig createInvalidationTracker() {
    LinkedHashMap shadowTablesMap = new LinkedHashMap();
    LinkedHashMap viewTables = new LinkedHashMap();
    // Both tables are tracked, so changes to either notify observers.
    return new SchemaConfig(this, shadowTablesMap, viewTables, "gm_script", "gm_kv");
  }

  @Override
  public final OpenHelperFactory createOpenHelper() {
    return new RoomSchemaDelegate(this);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new LinkedHashSet();
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList();
  }

  /**
   * Each dao class is registered with an empty converter list; both entries must stay in step with
   * the holders above.
   */
  @Override
  public final LinkedHashMap getRequiredTypeConverters() {
    LinkedHashMap emptyValue = new LinkedHashMap();
    emptyValue.put(ClassKeys.keyOf(ScriptDao.class), EmptyValue.INSTANCE);
    emptyValue.put(ClassKeys.keyOf(KvDao.class), EmptyValue.INSTANCE);
    return emptyValue;
  }

  /**
   * Returns the key-value dao from kvDaoHolder despite the getter's name.
   */
  @Override
  public final KvDao getSettings() {
    return (KvDao) this.kvDaoHolder.getValue();
  }

  /**
   * Returns the script dao from scriptDaoHolder.
   */
  @Override
  public final ScriptDao getDbContext() {
    return (ScriptDao) this.scriptDaoHolder.getValue();
  }
}
