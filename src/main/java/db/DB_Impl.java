/*
 * Room database implementation for the single table "backup_log": it builds the invalidation
 * tracker and open delegate, declares no auto-migrations, and hands out the backup-log DAO from
 * daoLazy.
 */
package db;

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

import unnamed.ComponentHolder;
import unnamed.LazyValue;
import unnamed.RoomSchemaDelegate;
import unnamed.TaskDispatcher;

public final class DB_Impl extends DB {

    public static final int ZERO = 0;
    public final LazyValue daoLazy = new LazyValue(new TaskDispatcher(24, this));

    /** Read by the DAO factory (TaskDispatcher 24) before it makes the DAO; it only makes sure this class is initialized. */
    public static int version;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no view-to-table mappings, so only
        // backup_log is watched for changes.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "backup_log");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new RoomSchemaDelegate(this);
    }

    @Override
    public final List createAutoMigrations(Map linkedHashMap) {
        // The given spec map is ignored; an empty list means no automatic migrations.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Room reads this map as DAO class to required type converters, and ComponentHolder is
        // listed with none.
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(ComponentHolder.class), CollectionsKt.emptyList());
        return linkedHashMap;
    }

    @Override
    public final ComponentHolder getBackupLogDao() {
        return (ComponentHolder) this.daoLazy.getValue();
    }

    @Override
    public final void clearAllTables() {
        // false tells Room the schema needs no foreign-key handling while clearing backup_log.
        performClear(false, "backup_log");
    }
}
