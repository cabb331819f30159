/*
 * Holds an AppDatabase together with two insert helpers built with code 3, and runs changes as
 * blocking database calls through DBUtil.performBlocking.
 */
package unnamed;

import androidx.room.util.DBUtil;

public final class BlockLayoutHelper {
    public final AppDatabase host;
    public final EntityInsertAdapter cacheA;
    public final EntityInserter cacheB;

    public BlockLayoutHelper(AppDatabase host) {
        this.host = host;
        this.cacheA = new EntityInsertAdapter(3);
        this.cacheB = new EntityInserter(3);
    }

    /** Deletes every chunk of the download task taskId (download_chunks rows with that jobId). */
    public final void deleteByTaskId(long taskId) {
        submitChange(taskId);
    }

    /**
     * access goes unchanged into a DbQueryFunction with code 3, which is the work handed to the
     * database.
     */
    public final void submitChange(long access) {
        DbQueryFunction canAwaitTransaction = new DbQueryFunction(3, access);
        // performBlocking is called with read-only false and in-transaction true, so the work runs
        // inside a write transaction and the calling thread waits until it completes.
        DBUtil.performBlocking(this.host, false, true, canAwaitTransaction);
    }
}
