/*
 * Concrete Room database behind BookmarkDB. It observes only the "bookmark" table, opens through
 * RoomSchemaDelegate, declares no auto-migrations and registers BookmarkDao with no type
 * converters. The DAO is created on the first getDao call and reused for this instance, and
 * clearAllTables empties the bookmark table.
 */
package module.bookmark_and_history.bookmark.room;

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

import unnamed.BookmarkDao;
import unnamed.LazyValue;
import unnamed.RoomSchemaDelegate;
import unnamed.TaskDispatcher;

public final class BookmarkDB_Impl extends BookmarkDB {
    public static final int VERSION = 0;

    /**
     * Holds the BookmarkDao that getDao returns; it is produced the first time it is read.
     */
    public final LazyValue daoLazy;

    public BookmarkDB_Impl() {
        this.daoLazy = new LazyValue(new TaskDispatcher(15, this));
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
        // Both maps are empty, so no shadow tables or views are tracked beside "bookmark".
        return new InvalidationTracker(this, linkedHashMap, linkedHashMap2, "bookmark");
    }

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        return new RoomSchemaDelegate(this);
    }

    @Override
    public List createAutoMigrations(Map linkedHashMap) {
        return new ArrayList<>();
    }

    @Override
    public Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    public Map getRequiredTypeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        // BookmarkDao is listed with an empty list, meaning it needs no type converters.
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(BookmarkDao.class), CollectionsKt.emptyList());
        return linkedHashMap;
    }

    @Override
    public BookmarkDao getDao() {
        return (BookmarkDao) this.daoLazy.getValue();
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "bookmark");
    }
}
