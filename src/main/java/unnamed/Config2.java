package unnamed;

import androidx.room.util.DBUtil;

import java.util.List;

/**
 * Room DAO of the search_engine table (SearchEngineDB). Rows are HomeItem objects. insertAdapter
 * and deleteAdapter are used by DaoWriteTask, homeItemAdapter (the update) by WebActionDispatcher
 * case 6.
 */
public final class Config2 {
    public final AppDatabase db;
    public final EntityInsertAdapter insertAdapter;
    public final EntityInserter deleteAdapter;
    public final EntityInserter homeItemAdapter;

    public Config2(AppDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertAdapter(12);
        this.deleteAdapter = new EntityInserter(12);
        this.homeItemAdapter = new EntityInserter(13);
    }

    /** The engine with this id, or null. */
    public final HomeItem findById(long id) {
        return (HomeItem) DBUtil.performBlocking(db, true, false, new DbQueryFunction(14, id));
    }

    /** Every engine whose url equals url. */
    public final List findByUrl(String url) {
        return (List) DBUtil.performBlocking(db, true, false, new DbTask(14, url));
    }
}
