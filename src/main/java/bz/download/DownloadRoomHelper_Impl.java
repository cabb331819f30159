/*
 * Concrete download database whose task and chunk DAOs are built on first request by
 * RoomDaoFactory and cached in LazyValue holders: index 0 builds tasks and index 1 builds chunks.
 * Invalidation tracking and clearAllTables both cover download_task and download_chunks. Opening
 * goes through RoomSchemaDelegate, and no migrations or type converters are declared.
 */
package bz.download;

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

import unnamed.BlockLayoutHelper;
import unnamed.RoomDaoFactory;
import unnamed.DownloadTaskDao;
import unnamed.LazyValue;
import unnamed.RoomSchemaDelegate;

public final class DownloadRoomHelper_Impl extends DownloadRoomHelper {
    public static final int _schemaVersion = 0;
    public final LazyValue taskDaoHolder = new LazyValue(new RoomDaoFactory(this, 0));
    public final LazyValue chunkDaoHolder = new LazyValue(new RoomDaoFactory(this, 1));

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Watches both download tables by name with no shadow tables or views, so queries on
        // either are invalidated after writes.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "download_task", "download_chunks");
    }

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
        // Each DAO maps to an empty list: neither requires a type converter.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(DownloadTaskDao.class), CollectionsKt.emptyList());
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(BlockLayoutHelper.class), CollectionsKt.emptyList());
        return linkedHashMap;
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new RoomSchemaDelegate(this);
    }

    @Override
    public final BlockLayoutHelper chunkDao() {
        return (BlockLayoutHelper) this.chunkDaoHolder.getValue();
    }

    @Override
    public final DownloadTaskDao taskDao() {
        return (DownloadTaskDao) this.taskDaoHolder.getValue();
    }

    @Override
    public final void clearAllTables() {
        // Passes false for the foreign-key flag and clears the same two tables the tracker
        // watches.
        performClear(false, "download_task", "download_chunks");
    }
}
