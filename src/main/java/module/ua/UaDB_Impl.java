/*
 * Room database class for UaDB, covering the single user_agent table: it declares no
 * auto-migrations, opens the schema through RoomSchemaDelegate, and limits change tracking and
 * clearing to that table. getDao reads its DAO from daoHolder, which is created with this
 * database.
 */
package module.ua;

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

import unnamed.LazyValue;
import unnamed.RoomSchemaDelegate;
import unnamed.TaskDispatcher3;
import unnamed.UserAgentDao;

public final class UaDB_Impl extends UaDB {
    public static final int version = 0;
    public final LazyValue daoHolder = new LazyValue(new TaskDispatcher3(10, this));

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        LinkedHashMap typeConverters = new LinkedHashMap();
        // The DAO class is mapped to an empty list, so no type converters are required for it.
        typeConverters.put(JvmClassMappingKt.getKotlinClass(UserAgentDao.class), CollectionsKt.emptyList());
        return typeConverters;
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new RoomSchemaDelegate(this);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Only user_agent is watched, with no shadow tables and no views.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "user_agent");
    }

    @Override
    public final UserAgentDao getDao() {
        return (UserAgentDao)daoHolder.getValue();
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "user_agent");
    }
}
