package module.fill;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AccountDao;
import unnamed.ClassKeys;
import unnamed.EmptyValue;
import unnamed.Lazy;
import unnamed.OpenHelperFactory;
import unnamed.RoomSchemaDelegate;
import unnamed.SchemaConfig;
import unnamed.TaskDispatcher;

public final class FillDB_Impl extends FillDB {
  public final Lazy fillDaoHolder = new Lazy(new TaskDispatcher(27, this));

  /**
   * The tracker watches only the "fill_pass" table; no shadow tables or views.
   */
  @Override
  public final SchemaConfig createInvalidationTracker() {
    LinkedHashMap shadowTablesMap = new LinkedHashMap();
    LinkedHashMap viewTables = new LinkedHashMap();
    return new SchemaConfig(this, shadowTablesMap, viewTables, "fill_pass");
  }

  @Override
  public final OpenHelperFactory createOpenHelper() {
    return new RoomSchemaDelegate(this);
  }

  /**
   * No auto-migrations exist, so both the spec set and the list are empty.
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
   * Registers AccountDao with an empty converter list.
   */
  @Override
  public final LinkedHashMap getRequiredTypeConverters() {
    LinkedHashMap emptyValue = new LinkedHashMap();
    emptyValue.put(ClassKeys.keyOf(AccountDao.class), EmptyValue.INSTANCE);
    return emptyValue;
  }

  /**
   * Built through the holder on first access.
   */
  @Override
  public final AccountDao fillDao() {
    return (AccountDao) this.fillDaoHolder.getValue();
  }
}
