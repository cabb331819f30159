/*
 * Implements the Room database for the single history_search table, with no auto-migrations or
 * auto-migration specs and a schema delegate from RoomSchemaDelegate. Its one DAO is created
 * lazily on the first searchHisDao call and returned on every later call.
 */
package module.search;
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

import unnamed.TaskDispatcher3;
import unnamed.ConfigHolder2;
import unnamed.RoomSchemaDelegate;

public final class _SearchHisDB_Impl extends _SearchHisDB {
    public final Lazy holder;

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are tracked; only history_search is
        // watched for invalidation.
        return new InvalidationTracker(this, new LinkedHashMap(),
                new LinkedHashMap(), "history_search");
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
    public final Map getRequiredTypeConverterClasses() {
        // The DAO class maps to an empty list, declaring that it needs no type converters.
        LinkedHashMap map = new LinkedHashMap();
        map.put(JvmClassMappingKt.getKotlinClass(ConfigHolder2.class), CollectionsKt.emptyList());
        return map;
    }

    public _SearchHisDB_Impl() {
        // The lazy holder builds the DAO from TaskDispatcher3(14, this) once. Kotlin's default
        // lazy is synchronized, so concurrent first calls share one instance.
        holder = LazyKt.lazy(new TaskDispatcher3(14, this)::get);
    }

    @Override
    public final ConfigHolder2 searchHisDao() {
        return (ConfigHolder2) holder.getValue();
    }

    @Override
    public final void clearAllTables() {
        // Clears only history_search, the same table the invalidation tracker watches.
        performClear(false, "history_search");
    }
}
