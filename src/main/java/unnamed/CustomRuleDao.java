/*
 * Runs the adblock_custom_rule table's statements through Room. query and count convert a caller's
 * SupportSQLiteQuery into a Room raw query and run it on a blocking, read-only connection, with
 * rows mapped by fromRow. insert runs a write in a transaction through the shared insert adapter
 * and returns the new row's id. The db and the adapter are set once in the constructor and used by
 * every call, and each call blocks its thread until the database answers.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

/**
 * Room DAO of the adblock_custom_rule table (AdblockDB.customRuleDao): the rules the user wrote.
 * insert stores one; raw queries list and count them (EntityInserter.queryPage).
 */
public final class CustomRuleDao implements TableDao {
    public final AppDatabase db;
    public final EntityInsertAdapter insertAdapter;

    public CustomRuleDao(AppDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertAdapter(2);
    }

    /** Maps the current row of a raw query; missing columns and SQL NULL give null fields. */
    public static AdblockCustomRule fromRow(SQLiteStatement statement) {
        // columnIndexOf gives -1 when the raw query did not select that column, so a query may
        // select any subset of the columns.
        int idIndex = SQLiteStatementUtil.columnIndexOf(statement, "id");
        int rawIndex = SQLiteStatementUtil.columnIndexOf(statement, "raw");
        int createTimeIndex = SQLiteStatementUtil.columnIndexOf(statement, "createTime");
        int statusIndex = SQLiteStatementUtil.columnIndexOf(statement, "status");
        Long id = idIndex == -1 || statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
        String raw = rawIndex == -1 || statement.isNull(rawIndex) ? null : statement.getText(rawIndex);
        Long createTime = createTimeIndex == -1 || statement.isNull(createTimeIndex) ? null : Long.valueOf(statement.getLong(createTimeIndex));
        // status is stored as an integer, and any nonzero value reads as true. Example: 0 gives
        // false, 1 or 2 gives true, and SQL NULL gives null.
        Boolean status = statusIndex == -1 || statement.isNull(statusIndex) ? null : Boolean.valueOf((int) statement.getLong(statusIndex) != 0);
        return new AdblockCustomRule(id, raw, createTime, status);
    }

    @Override
    public final String getTableName() {
        return "adblock_custom_rule";
    }

    @Override
    public final List query(SupportSQLiteQuery query) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        // The caller's query and its bound arguments are copied into a Room raw query, so the SQL
        // runs exactly as passed.
        RoomRawQuery prepared = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        // Read-only and outside a transaction; the QueryFunction maps the rows through this DAO.
        return (List) DBUtil.performBlocking(db, true, false, new QueryFunction(prepared.getSql(), prepared, this, 3));
    }

    @Override
    public final int count(SupportSQLiteQuery query) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomRawQuery prepared = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        // The count comes back as a Number and is narrowed to int.
        return ((Number) DBUtil.performBlocking(db, true, false, new QueryFunction(prepared.getSql(), prepared, 2))).intValue();
    }

    public final long insert(AdblockCustomRule rule) {
        // A write inside a transaction; the result is the new row's id from the insert adapter.
        return ((Number) DBUtil.performBlocking(db, false, true,
                (Function1) connection -> Long.valueOf(insertAdapter.insertAndReturnId((SQLiteConnection) connection, rule)))).longValue();
    }
}
