/*
 * Download-task database with a shared lazily built instance and two write helpers on top of its
 * task DAO. saveTask first checks for a row with the task's id, then either inserts the task or
 * saves the existing one. updateTaskRecord builds one SQL update from whichever optional fields
 * are given and runs it through a suspending database call.
 */
package bz.download;

import kotlin.collections.CollectionsKt;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.TreeMap;

import unnamed.AppDatabase;
import unnamed.BlockLayoutHelper;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DownloadTask;
import unnamed.DownloadTaskDao;
import unnamed.DbQueryFunction;
import unnamed.ServiceProvider;
import unnamed.LazyValue;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import unnamed.QueryFunction;
import unnamed.SuspendContinuation;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public abstract class DownloadRoomHelper extends AppDatabase {

    public static final LazyValue databaseLazy = new LazyValue(new ServiceProvider(10));
    /** The same lazily built database, under the name EntityInserter.downloadRoomHelper reads. */
    public static final LazyValue instanceLazy = databaseLazy;

    public abstract BlockLayoutHelper chunkDao();

    public abstract DownloadTaskDao taskDao();

    /**
     * Synchronized so two concurrent calls on the same database can't both find no row and both
     * insert. A count of zero from the read-only lookup on task.id means insert, and the generated
     * row id is written back into task.id inside a write transaction. Any other count goes to the
     * DAO's saveTask.
     */
    public final synchronized void saveTask(DownloadTask task) {
        DownloadTaskDao countDao = taskDao();
        long taskCount = ((Number) DBUtil.performBlocking(countDao.__db, true, false, new DbQueryFunction(6, task.id))).longValue();
        if (taskCount == 0L) {
            DownloadTaskDao insertDao = taskDao();
            task.id = ((Number) DBUtil.performBlocking(insertDao.__db, false, true, (Function1) connection -> Long.valueOf(insertDao.writer.insertAndReturnId((SQLiteConnection) connection, task)))).longValue();
        } else {
            taskDao().saveTask(task);
        }
    }

    public static Object updateTaskRecord(DownloadRoomHelper downloadRoomHelper, long j, Long l, Long l2, String str, Integer num, kotlin.coroutines.Continuation continuation, int i) {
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
        // Each non-null field becomes one assignment. For example, j=5, l=100, num=2 and i=12 (l2
        // and str dropped) give "update download_task set nowWriteNum=100,downloadStatus=2 where
        // id = 5".
        ArrayList arrayList = new ArrayList();
        if (l3 != null) {
            arrayList.add("nowWriteNum=" + l3);
        }
        if (l4 != null) {
            arrayList.add("createTime=" + l4);
        }
        if (str2 != null) {
            // Text is quoted and escaped so the generated SQL stays valid
            arrayList.add("errMsg='" + str2.replace("'", "''") + "'");
        }
        if (num != null) {
            arrayList.add("downloadStatus=" + num);
        }
        // With nothing to set it returns Unit at once and never touches the database.
        if (arrayList.isEmpty()) {
            return Unit.INSTANCE;
        }
        DownloadTaskDao downloadTaskDao = downloadRoomHelper.taskDao();
        SimpleSQLiteQuery updateQuery = new SimpleSQLiteQuery(
                "update download_task set " + CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null) + " where id = " + j, null);
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomRawQuery builtQuery = RoomSQLiteQuery.copyFrom(updateQuery).toRoomRawQuery();
        String sql2 = builtQuery.getSql();
        Object query = DBUtil.performSuspending(downloadTaskDao.__db, true, false, new QueryFunction(sql2, builtQuery, 4), continuation);
        // COROUTINE_SUSPENDED is passed up so the caller resumes when the query completes.
        if (query == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return query;
        }
        return Unit.INSTANCE;
    }
}
