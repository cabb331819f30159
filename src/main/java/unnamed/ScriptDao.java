/*
 * Implements the script DAO on Room's connection API: every method wraps its SQL in
 * DBUtil.performBlocking, with reads passed as read-only and outside a transaction, and writes
 * passed as writable and inside a transaction. Raw queries are copied into a RoomRawQuery,
 * prepared on the lent connection, bound with the query's own arguments and stepped. Rows become
 * GmScript objects through fromRow, which copes with any projection. Inserts go through the
 * adapter held in dao, while the id lookups, count and maximum weight run through separate query
 * functions on the same database.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO of the gm_script table (GmDB.getDbContext): scripts are inserted through dao (the
 * gm_script insert adapter), read by id, and queried, counted and updated through raw queries
 * (GmDB.queryScript/updateScript, EntityInserter.queryPage).
 */
public final class ScriptDao implements GmScriptDao {
    public final AppDatabase db;
    /**
     * Insert adapter for gm_script rows; insert hands it the connection lent by performBlocking,
     * so the write runs inside that call's transaction.
     */
    public final EntityInsertAdapter dao;

    public ScriptDao(AppDatabase db) {
        this.db = db;
        this.dao = new EntityInsertAdapter(7);
    }

    /**
     * Maps the current row of a query. Columns missing from the projection, and SQL NULL, leave
     * their field null (queries often select only a few columns).
     */
    public static GmScript fromRow(SQLiteStatement s) {
        // The arguments follow the GmScript constructor's parameter order, so a new column must go
        // in at its matching place. For "select id, name from gm_script" only id and name are read
        // and every other lookup starts from a missing column. require and resource are stored as
        // blobs and decoded by ListConverters, while the other lists are stored as text.
        return new GmScript(longAt(s, "id"), longAt(s, "weight"), boolAt(s, "enabled"), textAt(s, "sno"),
                longAt(s, "createTime"), longAt(s, "updateTime"), longAt(s, "checkUpTime"), textAt(s, "installUrl"),
                textAt(s, "name"), textAt(s, "icon"), textAt(s, "author"), textAt(s, "namespace"), textAt(s, "version"),
                textAt(s, "homepageURL"), textAt(s, "supportURL"), textAt(s, "downloadURL"), textAt(s, "updateURL"),
                textAt(s, "license"), textAt(s, "description"), textAt(s, "metaStr"), textAt(s, "codePath"),
                textAt(s, "runat"), listAt(s, "include"), listAt(s, "exclude"), listAt(s, "connect"), listAt(s, "grant"),
                listAt(s, "match"), ListConverters.decodeBytesList(blobAt(s, "require")),
                ListConverters.decodeBytesArrayList(blobAt(s, "resource")), intAt(s, "updateSet"), listAt(s, "matchSet"),
                listAt(s, "runatSet"), listAt(s, "includeSet"), listAt(s, "excludeSet"), listAt(s, "connectSet"),
                listAt(s, "connectBlackSet"));
    }

    private static Long longAt(SQLiteStatement s, String column) {
        // columnIndexOf yields -1 when the result has no column of that name; that test comes
        // before isNull, so a missing column is never read.
        int index = SQLiteStatementUtil.columnIndexOf(s, column);
        return index == -1 || s.isNull(index) ? null : Long.valueOf(s.getLong(index));
    }

    private static Integer intAt(SQLiteStatement s, String column) {
        int index = SQLiteStatementUtil.columnIndexOf(s, column);
        // The stored 64-bit value is narrowed by a cast that keeps its low 32 bits, so a stored
        // 4294967297 becomes 1.
        return index == -1 || s.isNull(index) ? null : Integer.valueOf((int) s.getLong(index));
    }

    private static Boolean boolAt(SQLiteStatement s, String column) {
        Integer value = intAt(s, column);
        // Any nonzero integer counts as true, so 1 and 2 both give TRUE and 0 gives FALSE; null
        // stays null instead of turning into false.
        return value == null ? null : Boolean.valueOf(value.intValue() != 0);
    }

    private static String textAt(SQLiteStatement s, String column) {
        int index = SQLiteStatementUtil.columnIndexOf(s, column);
        return index == -1 || s.isNull(index) ? null : s.getText(index);
    }

    private static byte[] blobAt(SQLiteStatement s, String column) {
        int index = SQLiteStatementUtil.columnIndexOf(s, column);
        return index == -1 || s.isNull(index) ? null : s.getBlob(index);
    }

    private static List listAt(SQLiteStatement s, String column) {
        // The column is read as text and passed to ListConverters.parseJsonList, including null
        // when the column is absent or NULL.
        return ListConverters.parseJsonList(textAt(s, column));
    }

    @Override
    public final String getTableName() {
        return "gm_script";
    }

    @Override
    public final List query(SupportSQLiteQuery query) {
        // copyFrom takes over the query's SQL and arguments, so they can be bound on whichever
        // connection performBlocking lends.
        RoomRawQuery prepared = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        // Runs read-only and without a transaction (true, false); rows are added in the order the
        // query's SQL yields them.
        return (List) DBUtil.performBlocking(db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(prepared.getSql());
            // The try begins right after prepare, so the statement is closed even when binding or
            // row mapping throws.
            try {
                // Binding has to happen after prepare and before the first step, because stepping
                // runs the statement with whatever is bound at that moment.
                prepared.getBindingFunction().invoke(statement);
                ArrayList result = new ArrayList();
                // step returns false after the last row, so an empty result gives an empty list,
                // never null.
                while (statement.step()) {
                    result.add(fromRow(statement));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public final int count(SupportSQLiteQuery query) {
        RoomRawQuery prepared = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        // Runs read-only without a transaction; the query function's result is taken as a Number
        // and narrowed to int.
        return ((Number) DBUtil.performBlocking(db, true, false, new QueryFunction(prepared.getSql(), prepared, 15))).intValue();
    }

    /** Runs an update or delete (with its bound arguments) and gives the number of rows changed. */
    @Override
    public final int rawUpdate(SupportSQLiteQuery query) {
        RoomRawQuery prepared = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        // Writable and inside a transaction (false, true), so the change is committed as one unit
        // when the block returns.
        return ((Number) DBUtil.performBlocking(db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(prepared.getSql());
            try {
                prepared.getBindingFunction().invoke(statement);
                // One step runs an update or delete to the end; such a statement has no rows to
                // read.
                statement.step();
            } finally {
                statement.close();
            }
            // Read after the statement is closed but on the same connection, so SQLite's changes()
            // still refers to that statement: an update matching three rows gives 3, and one
            // matching none gives 0.
            return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
        })).intValue();
    }

    /** Inserts the script and gives its row id. */
    @Override
    public final long insert(GmScript script) {
        // Runs in a writable transaction; the row id is boxed inside the block and unboxed here.
        return ((Number) DBUtil.performBlocking(db, false, true, connection -> Long.valueOf(dao.insertAndReturnId(connection, script)))).longValue();
    }

    /** The row with this id, or null. */
    @Override
    public final GmScript findById(long id) {
        return (GmScript) DBUtil.performBlocking(db, true, false, new DbQueryFunction(10, id));
    }

    @Override
    public final void deleteById(long id) {
        // Runs in a writable transaction like the other writes; nothing is returned, so a caller
        // cannot tell whether a row existed.
        DBUtil.performBlocking(db, false, true, new DbQueryFunction(11, id));
    }

    /** The highest weight of all scripts (1 when there are none). */
    @Override
    public final long maxWeight() {
        return ((Number) DBUtil.performBlocking(db, true, false, new DatabaseTask(19))).longValue();
    }
}
