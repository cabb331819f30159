package bz.download;

import java.util.ArrayList;
import java.util.TreeMap;

import unnamed.AppDatabase;
import unnamed.BlockLayoutHelper;
import unnamed.CollectionUtils;
import unnamed.CoroutineState;
import unnamed.DownloadTask;
import unnamed.DownloadTaskDao;
import unnamed.IdQueryCallback;
import unnamed.IndexedFactory;
import unnamed.LazyValue;
import unnamed.PooledQuery;
import unnamed.QueryBuilders;
import unnamed.QueryCallback;
import unnamed.QueryRunner;
import unnamed.RawQuery;
import unnamed.SuspendContinuation;
import unnamed.TaskInsertCallback;
import unnamed.UnitResult;

public abstract class DownloadRoomHelper extends AppDatabase {

    public static final LazyValue databaseLazy = new LazyValue(new IndexedFactory(10));

    public abstract BlockLayoutHelper chunkDao();

    public abstract DownloadTaskDao taskDao();

    /**
     * Inserts the task when no row has its id and updates it otherwise. The insert writes the new
     * id back into task.id. The method is synchronized, so two callers on this instance can't both
     * see a count of zero and insert the same task twice.
     */
    public final synchronized void saveTask(DownloadTask task) {
        DownloadTaskDao countDao = taskDao();
        long taskCount = ((Number) QueryRunner.runBlocking(countDao.db, true, false, new IdQueryCallback(6, task.id))).longValue();
        if (taskCount == 0L) {
            DownloadTaskDao insertDao = taskDao();
            task.id = ((Number) QueryRunner.runBlocking(insertDao.db, false, true, new TaskInsertCallback(insertDao, task, 0))).longValue();
        } else {
            taskDao().saveTask(task);
        }
    }

    /**
     * Builds an UPDATE that sets only the columns whose value is non-null. With mask 0, l=5 and
     * num=2, the SQL is "update download_task set nowWriteNum=5,downloadStatus=2 where id = j".
     */
    public static Object updateTaskRecord(DownloadRoomHelper downloadRoomHelper, long j, Long l, Long l2, String str, Integer num, SuspendContinuation continuation, int i) {
        // Bits of i mark the optional arguments that were left at their defaults
        String str2 = null;
        Long l3 = (i & 2) != 0 ? null : l;
        Long l4 = (i & 4) != 0 ? null : l2;
        if ((i & 8) == 0) {
            str2 = str;
        }
        if ((i & 16) != 0) {
            num = null;
        }
        ArrayList arrayList = new ArrayList();
        if (l3 != null) {
            arrayList.add("nowWriteNum=" + l3);
        }
        if (l4 != null) {
            arrayList.add("createTime=" + l4);
        }
        // For example, the message O'Brien is written as errMsg='O''Brien'.
        if (str2 != null) {
            // Text is quoted and escaped so the generated SQL stays valid
            arrayList.add("errMsg='" + str2.replace("'", "''") + "'");
        }
        if (num != null) {
            arrayList.add("downloadStatus=" + num);
        }
        // With nothing to set, it returns without touching the database.
        if (arrayList.isEmpty()) {
            return UnitResult.INSTANCE;
        }
        DownloadTaskDao downloadTaskDao = downloadRoomHelper.taskDao();
        RawQuery updateQuery = new RawQuery(15,
                "update download_task set " + CollectionUtils.joinToString(arrayList, ",", null, null, null, 62) + " where id = " + j, null);
        TreeMap queryPool = PooledQuery.pool;
        RawQuery builtQuery = QueryBuilders.wrap(updateQuery).build();
        String sql2 = (String) builtQuery.sql;
        Object query = QueryRunner.runSuspending(continuation, downloadTaskDao.db, true, false, new QueryCallback(sql2, builtQuery, 4));
        // The suspension marker must be passed back unchanged so the caller can resume later.
        if (query == CoroutineState.COROUTINE_SUSPENDED) {
            return query;
        }
        return UnitResult.INSTANCE;
    }
}
