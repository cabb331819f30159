/*
 * Reads and counts user_agent rows through Room, and maps each result row to a UserAgent. query
 * and count copy the caller's SupportSQLiteQuery into a RoomRawQuery and run it blocking on the
 * database, read-only and outside a transaction; findById does the same with a fixed lookup.
 * fromRow is the shared row mapper. It finds every column by name, so a projection of only some
 * columns still maps and leaves the rest null.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;
import java.util.TreeMap;

/**
 * Room DAO of the user_agent table (UaDB). Rows are inserted through userAgentAdapter, read by id,
 * and queried, counted, updated and deleted through raw queries (see UaDB and
 * EntityInserter.queryPage/deleteByIds).
 */
public final class UserAgentDao implements TableDao {
    public final AppDatabase database;
    public final EntityInsertAdapter userAgentAdapter;

    public UserAgentDao(AppDatabase database) {
        this.database = database;
        this.userAgentAdapter = new EntityInsertAdapter(14);
    }

    /**
     * Maps the current row of a raw query. A column missing from the projection, or SQL NULL,
     * leaves its field null.
     */
    public static UserAgent fromRow(SQLiteStatement statement) {
        // columnIndexOf gives -1 for a column absent from the result; longOrNull and textOrNull
        // turn that into null.
        int idIndex = SQLiteStatementUtil.columnIndexOf(statement, "id");
        int weightIndex = SQLiteStatementUtil.columnIndexOf(statement, "weight");
        int enabledIndex = SQLiteStatementUtil.columnIndexOf(statement, "enabled");
        int snoIndex = SQLiteStatementUtil.columnIndexOf(statement, "sno");
        int createTimeIndex = SQLiteStatementUtil.columnIndexOf(statement, "createTime");
        int platformIndex = SQLiteStatementUtil.columnIndexOf(statement, "platform");
        int updateTimeIndex = SQLiteStatementUtil.columnIndexOf(statement, "updateTime");
        int nameIndex = SQLiteStatementUtil.columnIndexOf(statement, "name");
        int iconIndex = SQLiteStatementUtil.columnIndexOf(statement, "icon");
        int descriptionIndex = SQLiteStatementUtil.columnIndexOf(statement, "description");
        int uaIndex = SQLiteStatementUtil.columnIndexOf(statement, "ua");
        Long id = longOrNull(statement, idIndex);
        Long weight = longOrNull(statement, weightIndex);
        Long enabledValue = longOrNull(statement, enabledIndex);
        // enabled is stored as an integer: 0 reads as false, any other value such as 1 or 2 as
        // true, and SQL NULL stays null.
        Boolean enabled = enabledValue == null ? null : Boolean.valueOf((int) enabledValue.longValue() != 0);
        return new UserAgent(id, weight, enabled, textOrNull(statement, snoIndex), longOrNull(statement, createTimeIndex),
                textOrNull(statement, platformIndex), longOrNull(statement, updateTimeIndex), textOrNull(statement, nameIndex),
                textOrNull(statement, iconIndex), textOrNull(statement, descriptionIndex), textOrNull(statement, uaIndex));
    }

    private static Long longOrNull(SQLiteStatement statement, int index) {
        // The -1 check comes first so that isNull is never asked about a column the result does
        // not have.
        return index == -1 || statement.isNull(index) ? null : Long.valueOf(statement.getLong(index));
    }

    private static String textOrNull(SQLiteStatement statement, int index) {
        return index == -1 || statement.isNull(index) ? null : statement.getText(index);
    }

    @Override
    public final String getTableName() {
        return "user_agent";
    }

    @Override
    public final List query(SupportSQLiteQuery query) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomRawQuery prepared = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        // The two boolean arguments ask for a read-only connection without a transaction; the
        // block's result is cast to the list of rows.
        return (List) DBUtil.performBlocking(database, true, false, new QueryFunction(prepared.getSql(), prepared, this, 16));
    }

    @Override
    public final int count(SupportSQLiteQuery query) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomRawQuery prepared = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        // The count comes back boxed as a Number and is narrowed to int.
        return ((Number) DBUtil.performBlocking(database, true, false, new QueryFunction(prepared.getSql(), prepared, 15))).intValue();
    }

    /** The row with this id, or null. */
    public final UserAgent findById(long id) {
        // Runs like query, read-only and outside a transaction, with the id handed to
        // DbQueryFunction.
        return (UserAgent) DBUtil.performBlocking(database, true, false, new DbQueryFunction(15, id));
    }
}
