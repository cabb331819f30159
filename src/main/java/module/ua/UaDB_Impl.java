package module.ua;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ClassKeys;
import unnamed.EmptyValue;
import unnamed.LazyValue;
import unnamed.OpenDelegate;
import unnamed.RoomSchemaDelegate;
import unnamed.TableChangeTracker;
import unnamed.TaskDispatcher3;
import unnamed.UserAgentDao;

/**
 * Concrete database for the user_agent table; only getDao and the schema hooks are defined here.
 */
public final class UaDB_Impl extends UaDB {
    public static final int version = 0;
    /**
     * getDao always reads the DAO through this holder instead of building one per call.
     */
    public final LazyValue daoHolder = new LazyValue(new TaskDispatcher3(10, this));

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations, so no migration specs are required either.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getTypeConverters() {
        LinkedHashMap typeConverters = new LinkedHashMap();
        // The DAO class maps to EmptyValue, declaring no type converters.
        typeConverters.put(ClassKeys.keyOf(UserAgentDao.class), EmptyValue.INSTANCE);
        return typeConverters;
    }

    @Override
    public final OpenDelegate createOpenDelegate() {
        return new RoomSchemaDelegate(this);
    }

    @Override
    public final TableChangeTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Invalidation is tracked for user_agent only, with no shadow tables or views.
        return new TableChangeTracker(this, shadowTablesMap, viewTables, "user_agent");
    }

    @Override
    public final UserAgentDao getDao() {
        return (UserAgentDao)daoHolder.getValue();
    }
}
