/*
 * Reads and writes rows of the download_task table through Room, blocking the calling thread for
 * each call. query and count take a caller's SupportSQLiteQuery as a RoomRawQuery and run it
 * through DBUtil.performBlocking. getTaskById and saveTask do the same with their own blocks.
 * cursorToTask turns the current row of a statement into a DownloadTask, filling only the columns
 * that appear in the result, so it serves both full rows and narrower projections.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.room.util.DBUtil;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class DownloadTaskDao implements TableDao {
    public final AppDatabase __db;
    public final EntityInsertAdapter writer;
    public final EntityInserter counter;
    public final EntityInserter reader;

    /**
     * The insert adapters and the inserter are built once per DAO and kept in final fields for its
     * lifetime.
     */
    public DownloadTaskDao(AppDatabase __db) {
        this.__db = __db;
        this.writer = new EntityInsertAdapter(4);
        this.counter = new EntityInserter(4);
        this.reader = new EntityInserter(this, 5);
    }

    @Override
    public final String getTableName() {
        return "download_task";
    }

    @Override
    public final List query(SupportSQLiteQuery queryCacher) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomRawQuery query = RoomSQLiteQuery.copyFrom(queryCacher).toRoomRawQuery();
        String sql = query.getSql();
        // Both reads pass true then false to performBlocking, which Room treats as read-only and
        // outside a transaction; saveTask passes the reverse.
        return (List) DBUtil.performBlocking(this.__db, true, false, new SwitchLambda(sql, query, this, 5));
    }

    @Override
    public final int count(SupportSQLiteQuery queryCacher) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomRawQuery query = RoomSQLiteQuery.copyFrom(queryCacher).toRoomRawQuery();
        String sql = query.getSql();
        // The block's result comes back as a Number and is narrowed to int for the row count.
        return ((Number) DBUtil.performBlocking(this.__db, true, false, new QueryFunction(sql, query, 5))).intValue();
    }

    /**
     * getColumnIndex yields -1 for a column the statement does not return; each field below is set
     * only when its index is not -1, and otherwise the DownloadTask keeps its default.
     */
    public final DownloadTask cursorToTask(SQLiteStatement st) {
        int columnIndex = SQLiteStatementUtil.getColumnIndex(st, "id");
        int columnIndex2 = SQLiteStatementUtil.getColumnIndex(st, "url");
        int columnIndex3 = SQLiteStatementUtil.getColumnIndex(st, "fileName");
        int columnIndex4 = SQLiteStatementUtil.getColumnIndex(st, "fullPath");
        int columnIndex5 = SQLiteStatementUtil.getColumnIndex(st, "weight");
        int columnIndex6 = SQLiteStatementUtil.getColumnIndex(st, "requestMethod");
        int columnIndex7 = SQLiteStatementUtil.getColumnIndex(st, "requestBody");
        int columnIndex8 = SQLiteStatementUtil.getColumnIndex(st, "requestHeadMap");
        int columnIndex9 = SQLiteStatementUtil.getColumnIndex(st, "taskId");
        int columnIndex10 = SQLiteStatementUtil.getColumnIndex(st, "contentLength");
        int columnIndex11 = SQLiteStatementUtil.getColumnIndex(st, "acceptRanges");
        int columnIndex12 = SQLiteStatementUtil.getColumnIndex(st, "createTime");
        int columnIndex13 = SQLiteStatementUtil.getColumnIndex(st, "nowWriteNum");
        int columnIndex14 = SQLiteStatementUtil.getColumnIndex(st, "threadNum");
        int columnIndex15 = SQLiteStatementUtil.getColumnIndex(st, "downloadStatus");
        int columnIndex16 = SQLiteStatementUtil.getColumnIndex(st, "downloadType");
        int columnIndex17 = SQLiteStatementUtil.getColumnIndex(st, "errMsg");
        DownloadTask downloadTask = new DownloadTask();
        if (columnIndex != -1) {
            downloadTask.id = st.getLong(columnIndex);
        }
        if (columnIndex2 != -1) {
            String s = st.getText(columnIndex2);
            // getClass() dereferences the text, so a NULL in this non-null column throws
            // NullPointerException instead of storing null.
            s.getClass();
            downloadTask.url = s;
        }
        if (columnIndex3 != -1) {
            String s2 = st.getText(columnIndex3);
            s2.getClass();
            downloadTask.fileName = s2;
        }
        if (columnIndex4 != -1) {
            String s3 = st.getText(columnIndex4);
            s3.getClass();
            downloadTask.fullPath = s3;
        }
        if (columnIndex5 != -1) {
            downloadTask.weight = st.getLong(columnIndex5);
        }
        if (columnIndex6 != -1) {
            String s4 = st.getText(columnIndex6);
            s4.getClass();
            downloadTask.requestMethod = s4;
        }
        if (columnIndex7 != -1) {
            // Nullable columns are checked with isNull first, so SQL NULL maps to a Java null
            // rather than going through getText.
            if (st.isNull(columnIndex7)) {
                downloadTask.requestBody = null;
            } else {
                downloadTask.requestBody = st.getText(columnIndex7);
            }
        }
        if (columnIndex8 != -1) {
            // The header map is stored as text and parsed; if parsing gives null, an error is
            // logged and the whole method returns null instead of a partly filled task.
            Map map = IntBoxer.parseMap(st.getText(columnIndex8));
            if (map == null) {
                Logger2.logError("Expected NON-NULL 'kotlin.collections.MutableMap<kotlin.String, kotlin.String>', but it was NULL.");
                return null;
            }
            downloadTask.requestHeadMap = map;
        }
        if (columnIndex9 != -1) {
            String s5 = st.getText(columnIndex9);
            s5.getClass();
            downloadTask.taskId = s5;
        }
        if (columnIndex10 != -1) {
            downloadTask.contentLength = st.getLong(columnIndex10);
        }
        if (columnIndex11 != -1) {
            // Stored as an integer and narrowed to int: 0 reads as false, and any other value such
            // as 1 reads as true.
            downloadTask.acceptRanges = (int) st.getLong(columnIndex11) != 0;
        }
        if (columnIndex12 != -1) {
            downloadTask.createTime = st.getLong(columnIndex12);
        }
        if (columnIndex13 != -1) {
            downloadTask.nowWriteNum = st.getLong(columnIndex13);
        }
        if (columnIndex14 != -1) {
            // Narrowed by cast, keeping only the low 32 bits of the stored value.
            downloadTask.threadNum = (int) st.getLong(columnIndex14);
        }
        if (columnIndex15 != -1) {
            downloadTask.downloadStatus = (int) st.getLong(columnIndex15);
        }
        if (columnIndex16 != -1) {
            downloadTask.downloadType = (int) st.getLong(columnIndex16);
        }
        if (columnIndex17 != -1) {
            if (st.isNull(columnIndex17)) {
                downloadTask.errMsg = null;
            } else {
                downloadTask.errMsg = st.getText(columnIndex17);
            }
        }
        return downloadTask;
    }

    public final DownloadTask getTaskById(long taskId) {
        return (DownloadTask) DBUtil.performBlocking(this.__db, true, false, new DbQueryFunction(taskId, this, 5));
    }

    public final void saveTask(DownloadTask downloadTask) {
        // Passes false then true, so the save runs as a write inside a transaction.
        DBUtil.performBlocking(this.__db, false, true, new SaveTaskRunnable(this, downloadTask, 1));
    }
}
