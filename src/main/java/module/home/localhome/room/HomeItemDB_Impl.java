package module.home.localhome.room;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.EmptyValue;
import unnamed.HomeItemRepository;
import unnamed.Lazy;
import unnamed.MultiTaskRunner2;
import unnamed.RoomSchemaDelegate;
import unnamed.SchemaOpenHelper;
import unnamed.TableInvalidationTracker;
import unnamed.TypeKeys;

public final class HomeItemDB_Impl extends HomeItemDB {
    public final Lazy homeItemDaoHolder = new Lazy(new MultiTaskRunner2(6, this));
    public static final int VERSION = 0;

    @Override // unnamed.AppDatabase
    public final TableInvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Only home_item is tracked for invalidation; the shadow-table and view maps are empty, so
        // no other table names resolve to it.
        return new TableInvalidationTracker(this, shadowTablesMap, viewTables, "home_item");
    }

            @Override // unnamed.AppDatabase
    public final SchemaOpenHelper createOpenHelper() {
        return new RoomSchemaDelegate(this);
    }

            @Override // unnamed.AppDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or migrations are declared; each call returns a new empty
        // collection.
        return new LinkedHashSet();
    }

            @Override // unnamed.AppDatabase
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecsMap) {
        return new ArrayList();
    }

            @Override // unnamed.AppDatabase
    public final LinkedHashMap getDaoMap() {
        LinkedHashMap map = new LinkedHashMap();
        // HomeItemRepository is the only DAO type listed, keyed by its class.
        map.put(TypeKeys.of(HomeItemRepository.class), EmptyValue.INSTANCE);
        return map;
    }

            @Override // module.home.localhome.room.HomeItemDB
    public final HomeItemRepository getHomeItemDao() {
        return (HomeItemRepository) this.homeItemDaoHolder.getValue();
    }
}
