/*
 * Reads and writes bookmark rows through Room's DBUtil. query, count and searchBookmark block the
 * calling thread, and findByKey suspends; all of these use a read-only connection without a
 * transaction. insertAll suspends on a writable connection inside a transaction. Caller-built
 * queries are copied into a RoomRawQuery and handed to QueryFunction, while searchBookmark
 * prepares its own statement and maps each row with fromCursor. fromCursor matches columns by
 * name, so it accepts any projection of the table.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.room.util.DBUtil;

import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

import java.util.List;
import java.util.TreeMap;

/**
 * Data access for the "bookmark" table. Every query and insert runs through DBUtil against
 * this.database.
 */
public final class BookmarkDao implements TableDao {
    public final EntityInserter deleteAdapter;
    public final AppDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityInserter updateAdapter;
    
    public BookmarkDao(final AppDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(1);
        this.updateAdapter = new EntityInserter(2);
        this.deleteAdapter = new EntityInserter(1);
    }
    
    /**
     * Builds a BookmarkEntity from the row statement is currently on, so step() must already have
     * returned true. getColumnIndex gives -1 for a column the result lacks, and that field is then
     * skipped. A SQL NULL becomes a Java null, never 0 or an empty string.
     */
    public static BookmarkEntity fromCursor(final SQLiteStatement statement) {
        final int columnIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
        final int columnIndex2 = SQLiteStatementUtil.getColumnIndex(statement, "isFolder");
        final int columnIndex3 = SQLiteStatementUtil.getColumnIndex(statement, "weight");
        final int columnIndex4 = SQLiteStatementUtil.getColumnIndex(statement, "url");
        final int columnIndex5 = SQLiteStatementUtil.getColumnIndex(statement, "title");
        final int columnIndex6 = SQLiteStatementUtil.getColumnIndex(statement, "visitTime");
        final int columnIndex7 = SQLiteStatementUtil.getColumnIndex(statement, "createTime");
        final int columnIndex8 = SQLiteStatementUtil.getColumnIndex(statement, "updateTime");
        final int columnIndex9 = SQLiteStatementUtil.getColumnIndex(statement, "delFlag");
        final int columnIndex10 = SQLiteStatementUtil.getColumnIndex(statement, "sync");
        final int columnIndex11 = SQLiteStatementUtil.getColumnIndex(statement, "lastSyncTime");
        final int columnIndex12 = SQLiteStatementUtil.getColumnIndex(statement, "bid");
        final int columnIndex13 = SQLiteStatementUtil.getColumnIndex(statement, "pbid");
        final int columnIndex14 = SQLiteStatementUtil.getColumnIndex(statement, "path");
        final int columnIndex15 = SQLiteStatementUtil.getColumnIndex(statement, "logoBase64");
        // Fields whose column is absent keep what this constructor set, so a projection like
        // "select id, url" fills only id and url.
        final BookmarkEntity pageEntity = new BookmarkEntity(131071, null);
        if (columnIndex != -1) {
            if (statement.isNull(columnIndex)) {
                pageEntity.id = null;
            }
            else {
                pageEntity.id = statement.getLong(columnIndex);
            }
        }
        if (columnIndex2 != -1) {
            Object value;
            if (statement.isNull(columnIndex2)) {
                value = null;
            }
            else {
                // The long is narrowed to int before the zero test, so only its low 32 bits decide
                // the flag.
                value = (int)statement.getLong(columnIndex2);
            }
            Boolean folder;
            if (value == null) {
                folder = null;
            }
            else {
                // Any non-zero value reads as TRUE: 1 or 2 give TRUE, 0 gives FALSE, and a NULL
                // column stays null.
                folder = (((int)value != 0) ? Boolean.TRUE : Boolean.FALSE);
            }
            pageEntity.isFolder = folder;
        }
        if (columnIndex3 != -1) {
            if (statement.isNull(columnIndex3)) {
                pageEntity.weight = null;
            }
            else {
                pageEntity.weight = statement.getLong(columnIndex3);
            }
        }
        if (columnIndex4 != -1) {
            if (statement.isNull(columnIndex4)) {
                pageEntity.url = null;
            }
            else {
                pageEntity.url = statement.getText(columnIndex4);
            }
        }
        if (columnIndex5 != -1) {
            if (statement.isNull(columnIndex5)) {
                pageEntity.title = null;
            }
            else {
                pageEntity.title = statement.getText(columnIndex5);
            }
        }
        if (columnIndex6 != -1) {
            if (statement.isNull(columnIndex6)) {
                pageEntity.visitTime = null;
            }
            else {
                pageEntity.visitTime = statement.getLong(columnIndex6);
            }
        }
        if (columnIndex7 != -1) {
            if (statement.isNull(columnIndex7)) {
                pageEntity.createTime = null;
            }
            else {
                pageEntity.createTime = statement.getLong(columnIndex7);
            }
        }
        if (columnIndex8 != -1) {
            if (statement.isNull(columnIndex8)) {
                pageEntity.updateTime = null;
            }
            else {
                pageEntity.updateTime = statement.getLong(columnIndex8);
            }
        }
        if (columnIndex9 != -1) {
            Object value2;
            if (statement.isNull(columnIndex9)) {
                value2 = null;
            }
            else {
                value2 = (int)statement.getLong(columnIndex9);
            }
            Boolean delFlag;
            if (value2 == null) {
                delFlag = null;
            }
            else {
                // Same rule as isFolder, which is why the delFlag = 0 filter in searchBookmark
                // matches rows that come back as FALSE.
                delFlag = (((int)value2 != 0) ? Boolean.TRUE : Boolean.FALSE);
            }
            pageEntity.delFlag = delFlag;
        }
        if (columnIndex10 != -1) {
            if (statement.isNull(columnIndex10)) {
                pageEntity.sync = null;
            }
            else {
                pageEntity.sync = (int)statement.getLong(columnIndex10);
            }
        }
        if (columnIndex11 != -1) {
            if (statement.isNull(columnIndex11)) {
                pageEntity.lastSyncTime = null;
            }
            else {
                pageEntity.lastSyncTime = statement.getLong(columnIndex11);
            }
        }
        if (columnIndex12 != -1) {
            if (statement.isNull(columnIndex12)) {
                pageEntity.bid = null;
            }
            else {
                pageEntity.bid = statement.getText(columnIndex12);
            }
        }
        if (columnIndex13 != -1) {
            if (statement.isNull(columnIndex13)) {
                pageEntity.pbid = null;
            }
            else {
                pageEntity.pbid = statement.getText(columnIndex13);
            }
        }
        if (columnIndex14 != -1) {
            if (statement.isNull(columnIndex14)) {
                pageEntity.path = null;
            }
            else {
                pageEntity.path = statement.getText(columnIndex14);
            }
        }
        if (columnIndex15 != -1) {
            if (statement.isNull(columnIndex15)) {
                pageEntity.logoBase64 = null;
            }
            else {
                pageEntity.logoBase64 = statement.getText(columnIndex15);
            }
        }
        return pageEntity;
    }
    
    @Override
    public final String getTableName() {
        return "bookmark";
    }

    @Override
    public final List query(SupportSQLiteQuery query) {
        TreeMap map = RoomSQLiteQuery.queryPool;
        // Copying into a RoomRawQuery keeps the SQL and its bind arguments together for
        // QueryFunction.
        RoomRawQuery copy = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        String sql = copy.getSql();
        QueryFunction function = new QueryFunction(sql, copy, this, 0);
        return (List) DBUtil.performBlocking(this.database, true, false, function);
    }

    @Override
    public final int count(SupportSQLiteQuery query) {
        TreeMap map = RoomSQLiteQuery.queryPool;
        RoomRawQuery copy = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        String sql = copy.getSql();
        QueryFunction function = new QueryFunction(sql, copy, 1);
        return ((Number) DBUtil.performBlocking(this.database, true, false, function)).intValue();
    }
    
    /**
     * Runs DispatchLambda2 in mode 4 with this DAO and the array. The flags, read by DBUtil as
     * isReadOnly false and inTransaction true, give it a writable connection inside a transaction.
     */
    public final Object insertAll(final BookmarkEntity[] array, final Continuation continuation) {
        DispatchLambda2 task = new DispatchLambda2(4, this, array);
        // This call passes different flags from the reads (false, true) to DBUtil.performSuspending.
        Object result = DBUtil.performSuspending(this.database, false, true, task, continuation);
        // A suspended run must hand the marker back unchanged so the caller suspends too; only a
        // finished run is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Read-only, non-transactional suspending lookup of key s, done by DbTask in mode 2.
     */
    public final Object findByKey(final String s, final BaseContinuation continuation) {
        DbTask task = new DbTask(2, s);
        // Whatever DBUtil.performSuspending yields is returned unwrapped, including the suspension marker.
        return DBUtil.performSuspending(this.database, true, false, task, continuation);
    }

    /**
     * Bookmarks (not folders, not deleted) whose url or title matches pattern (a LIKE pattern such
     * as "%news%"), at most limit of them (the search page's bookmark suggestions).
     */
    public final List<BookmarkEntity> searchBookmark(final String pattern, final int limit) {
        // Blocks the calling thread on a read-only connection without a transaction until the
        // lambda returns the list.
        return (List<BookmarkEntity>) DBUtil.performBlocking(this.database, true, false, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> {
            // isFolder and delFlag are stored as integers, and 0 here is the value fromCursor
            // turns into FALSE.
            SQLiteStatement statement = connection.prepare("select * from bookmark where delFlag = 0 and isFolder = 0 and (url like ? or title like ?) limit ?");
            try {
                // The one pattern fills both LIKE placeholders, which are numbered from 1, so a
                // row matches when either its url or its title fits.
                statement.bindText(1, pattern);
                statement.bindText(2, pattern);
                // SQLite treats a negative LIMIT as no limit, so limit -1 returns every match, and
                // limit 0 returns none.
                statement.bindLong(3, limit);
                java.util.ArrayList<BookmarkEntity> result = new java.util.ArrayList<>();
                // step() returns false after the last row, so no matches give an empty list.
                while (statement.step()) {
                    result.add(fromCursor(statement));
                }
                return result;
            } finally {
                // Closing in finally releases the statement even when binding or row mapping
                // throws.
                statement.close();
            }
        });
    }
}
