/*
 * Concrete Room database with a single table, "home_item". It builds an invalidation tracker that
 * watches only that table, hands schema opening to RoomSchemaDelegate, and declares no
 * auto-migrations, migration specs or type converters. The home item DAO is created lazily on the
 * first getHomeItemDao call and reused after that.
 */
package module.home.localhome.room;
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

import unnamed.HomeItemRepository;
import unnamed.MultiTaskRunner2;
import unnamed.RoomSchemaDelegate;

public final class HomeItemDB_Impl extends HomeItemDB {
    /**
     * Kotlin's default lazy is synchronized, so the DAO is built once, on first access, and every
     * later call gets that same instance.
     */
    public final Lazy homeItemDaoHolder = LazyKt.lazy(new MultiTaskRunner2(6, this)::get);

  /** Read by the DAO factory (MultiTaskRunner2) before it makes the DAO; it only makes sure this class is initialized. */
  public static int initMarker;
    public static final int VERSION = 0;

    @Override // unnamed.AppDatabase
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Both maps are empty, so no shadow tables or views are tracked; observers are notified
        // only for changes to home_item.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "home_item");
    }

            @Override // unnamed.AppDatabase
    public final RoomOpenDelegate createOpenDelegate() {
        return new RoomSchemaDelegate(this);
    }

            @Override // unnamed.AppDatabase
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

            @Override // unnamed.AppDatabase
    public final List createAutoMigrations(Map autoMigrationSpecsMap) {
        return new ArrayList();
    }

            @Override // unnamed.AppDatabase
    public final Map getRequiredTypeConverterClasses() {
        LinkedHashMap map = new LinkedHashMap();
        // The DAO type is registered with an empty list, meaning it needs no type converters.
        map.put(JvmClassMappingKt.getKotlinClass(HomeItemRepository.class), CollectionsKt.emptyList());
        return map;
    }

            @Override // module.home.localhome.room.HomeItemDB
    public final HomeItemRepository getHomeItemDao() {
        return (HomeItemRepository) this.homeItemDaoHolder.getValue();
    }

    @Override
    public final void clearAllTables() {
        // Deletes every row from home_item, the only table this database lists.
        performClear(false, "home_item");
    }
}
