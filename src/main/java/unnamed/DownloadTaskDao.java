package unnamed;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads and writes rows of the "download_task" table through __db.
 */
public final class DownloadTaskDao implements ItemSource {
    public final AppDatabase __db;
    public final EntityInsertAdapter writer;
    public final EntityInserter counter;
    public final EntityInserter reader;

    public DownloadTaskDao(AppDatabase __db) {
        this.__db = __db;
        this.writer = new EntityInsertAdapter(4, this);
        this.counter = new EntityInserter(4);
        this.reader = new EntityInserter(this, 5);
    }

    @Override
    public final String getTableName() {
        return "download_task";
    }

    @Override
    public final List getAllTasks(TaggedHolder queryCacher) {
        TreeMap pool = PooledQuery.pool;
        TaggedHolder query = QueryUtil.prepare(queryCacher).build();
        String sql = (String) query.argument;
        return (List) BuiltinSerializers.execute(this.__db, true, false, new SwitchLambda(sql, query, this, 5));
    }

    @Override
    public final int countTasks(TaggedHolder queryCacher) {
        TreeMap pool = PooledQuery.pool;
        TaggedHolder query = QueryUtil.prepare(queryCacher).build();
        String sql = (String) query.argument;
        return ((Number) BuiltinSerializers.execute(this.__db, true, false, new QueryFunction(sql, query, 5))).intValue();
    }

    /**
     * Builds a task from the current row. A column with index -1 is absent, and its field keeps
     * the DownloadTask default.
     */
    public final DownloadTask cursorToTask(Statement st) {
        int columnIndex = CursorUtil.columnIndex(st, "id");
        int columnIndex2 = CursorUtil.columnIndex(st, "url");
        int columnIndex3 = CursorUtil.columnIndex(st, "fileName");
        int columnIndex4 = CursorUtil.columnIndex(st, "fullPath");
        int columnIndex5 = CursorUtil.columnIndex(st, "weight");
        int columnIndex6 = CursorUtil.columnIndex(st, "requestMethod");
        int columnIndex7 = CursorUtil.columnIndex(st, "requestBody");
        int columnIndex8 = CursorUtil.columnIndex(st, "requestHeadMap");
        int columnIndex9 = CursorUtil.columnIndex(st, "taskId");
        int columnIndex10 = CursorUtil.columnIndex(st, "contentLength");
        int columnIndex11 = CursorUtil.columnIndex(st, "acceptRanges");
        int columnIndex12 = CursorUtil.columnIndex(st, "createTime");
        int columnIndex13 = CursorUtil.columnIndex(st, "nowWriteNum");
        int columnIndex14 = CursorUtil.columnIndex(st, "threadNum");
        int columnIndex15 = CursorUtil.columnIndex(st, "downloadStatus");
        int columnIndex16 = CursorUtil.columnIndex(st, "downloadType");
        int columnIndex17 = CursorUtil.columnIndex(st, "errMsg");
        DownloadTask downloadTask = new DownloadTask();
        if (columnIndex != -1) {
            downloadTask.id = st.getLong(columnIndex);
        }
        if (columnIndex2 != -1) {
            String s = st.getString(columnIndex2);
            // Throws NullPointerException when this non-nullable column holds null, rather than
            // storing null.
            s.getClass();
            downloadTask.url = s;
        }
        if (columnIndex3 != -1) {
            String s2 = st.getString(columnIndex3);
            s2.getClass();
            downloadTask.fileName = s2;
        }
        if (columnIndex4 != -1) {
            String s3 = st.getString(columnIndex4);
            s3.getClass();
            downloadTask.fullPath = s3;
        }
        if (columnIndex5 != -1) {
            downloadTask.weight = st.getLong(columnIndex5);
        }
        if (columnIndex6 != -1) {
            String s4 = st.getString(columnIndex6);
            s4.getClass();
            downloadTask.requestMethod = s4;
        }
        if (columnIndex7 != -1) {
            // requestBody and errMsg are the only text columns allowed to be null.
            if (st.isNull(columnIndex7)) {
                downloadTask.requestBody = null;
            } else {
                downloadTask.requestBody = st.getString(columnIndex7);
            }
        }
        if (columnIndex8 != -1) {
            // If the header map cannot be parsed, the whole row yields null instead of a partly
            // filled task.
            Map map = IntBoxer.parseMap(st.getString(columnIndex8));
            if (map == null) {
                Logger2.logError("Expected NON-NULL 'kotlin.collections.MutableMap<kotlin.String, kotlin.String>', but it was NULL.");
                return null;
            }
            downloadTask.requestHeadMap = map;
        }
        if (columnIndex9 != -1) {
            String s5 = st.getString(columnIndex9);
            s5.getClass();
            downloadTask.taskId = s5;
        }
        if (columnIndex10 != -1) {
            downloadTask.contentLength = st.getLong(columnIndex10);
        }
        if (columnIndex11 != -1) {
            // Stored as an integer, and any nonzero value reads as true.
            downloadTask.acceptRanges = (int) st.getLong(columnIndex11) != 0;
        }
        if (columnIndex12 != -1) {
            downloadTask.createTime = st.getLong(columnIndex12);
        }
        if (columnIndex13 != -1) {
            downloadTask.nowWriteNum = st.getLong(columnIndex13);
        }
        if (columnIndex14 != -1) {
            // The narrowing cast keeps only the low 32 bits of the stored value.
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
                downloadTask.errMsg = st.getString(columnIndex17);
            }
        }
        return downloadTask;
    }

    public final DownloadTask getTaskById(long taskId) {
        // Read calls pass true, false to execute, while saveTask passes false, true.
        return (DownloadTask) BuiltinSerializers.execute(this.__db, true, false, new DbQueryFunction(taskId, this, 5));
    }

    public final void saveTask(DownloadTask downloadTask) {
        BuiltinSerializers.execute(this.__db, false, true, new SaveTaskRunnable(this, downloadTask, 1));
    }
}
