package bz.download;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.BlockLayoutHelper;
import unnamed.ClassKeys;
import unnamed.DownloadDaoFactory;
import unnamed.DownloadTaskDao;
import unnamed.EmptyValue;
import unnamed.LazyValue;
import unnamed.OpenHelperFactory;
import unnamed.RoomSchemaDelegate;
import unnamed.TableTracker;

public final class DownloadRoomHelper_Impl extends DownloadRoomHelper {
    public static final int _schemaVersion = 0;
    /**
     * Index 0 builds the task DAO and index 1 the chunk DAO. The casts in taskDao() and chunkDao()
     * depend on this pairing.
     */
    public final LazyValue taskDaoHolder = new LazyValue(new DownloadDaoFactory(this, 0));
    public final LazyValue chunkDaoHolder = new LazyValue(new DownloadDaoFactory(this, 1));

    @Override
    public final TableTracker buildTracker() {
        // Only these two tables are known to the tracker by name.
        return new TableTracker(this, new LinkedHashMap(), new LinkedHashMap(), "download_task", "download_chunks");
    }

    @Override
    public final List emptyMigrationList(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set emptySpecSet() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap typeConverterMap() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Both DAO classes are registered with no type converters.
        linkedHashMap.put(ClassKeys.keyOf(DownloadTaskDao.class), EmptyValue.INSTANCE);
        linkedHashMap.put(ClassKeys.keyOf(BlockLayoutHelper.class), EmptyValue.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final OpenHelperFactory buildOpenHelper() {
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
}
