/*
 * Reads search-engine rows from the database and maps them to HomeItem. Each lookup runs
 * DBUtil.performBlocking on the calling thread as a read-only access outside a transaction. The
 * raw query and count methods turn a SupportSQLiteQuery into a RoomRawQuery, prepare its SQL on
 * the connection, bind its arguments and step the statement, and query hands each row to fromRow.
 * The write adapters are built once in the constructor and held for other code.
 */
package unnamed;

import androidx.room.util.DBUtil;

import java.util.List;

/**
 * Room DAO of the search_engine table (SearchEngineDB). Rows are HomeItem objects. insertAdapter
 * and deleteAdapter are used by DaoWriteTask, homeItemAdapter (the update) by WebActionDispatcher
 * case 6.
 */
public final class Config2 implements TableDao {
    public final AppDatabase db;
    public final EntityInsertAdapter insertAdapter;
    public final EntityInserter deleteAdapter;
    public final EntityInserter homeItemAdapter;

    public Config2(AppDatabase db) {
        this.db = db;
        // The three adapters are made once per DAO and reused for every write.
        this.insertAdapter = new EntityInsertAdapter(12);
        this.deleteAdapter = new EntityInserter(12);
        this.homeItemAdapter = new EntityInserter(13);
    }

    /** The engine with this id, or null. */
    public final HomeItem findById(long id) {
        // Blocks the calling thread until the lookup returns; a missing row comes back as null
        // through the cast.
        return (HomeItem) DBUtil.performBlocking(db, true, false, new DbQueryFunction(14, id));
    }

    /** Every engine whose url equals url. */
    public final List findByUrl(String url) {
        return (List) DBUtil.performBlocking(db, true, false, new DbTask(14, url));
    }

    @Override
    public final String getTableName() {
        return "search_engine";
    }

    /** The engines a raw query on search_engine selects (only the columns it selects are read). */
    @Override
    public final List query(androidx.sqlite.db.SupportSQLiteQuery query) {
        // Copying into a RoomSQLiteQuery captures the SQL and its bound arguments so they can be
        // replayed on the connection Room passes to the lambda.
        final androidx.room.RoomRawQuery prepared = androidx.room.RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        return (List) DBUtil.performBlocking(db, true, false, connection -> {
            androidx.sqlite.SQLiteStatement statement = connection.prepare(prepared.getSql());
            try {
                // Binding must come before the first step, or the placeholders stay unbound and
                // read as NULL.
                prepared.getBindingFunction().invoke(statement);
                java.util.ArrayList list = new java.util.ArrayList();
                // step returns false after the last row, so a query that matches nothing yields an
                // empty list, never null.
                while (statement.step()) {
                    list.add(fromRow(statement));
                }
                return list;
            } finally {
                // The statement is closed even when binding or mapping throws, so no prepared
                // statement outlives the call.
                statement.close();
            }
        });
    }

    /** The number a raw count query on search_engine gives. */
    @Override
    public final int count(androidx.sqlite.db.SupportSQLiteQuery query) {
        final androidx.room.RoomRawQuery prepared = androidx.room.RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        return ((Number) DBUtil.performBlocking(db, true, false, connection -> {
            androidx.sqlite.SQLiteStatement statement = connection.prepare(prepared.getSql());
            try {
                prepared.getBindingFunction().invoke(statement);
                // Only the first column of the first row is read, narrowed to int. A query that
                // returns no row counts as 0, so SELECT COUNT(*) over an empty table gives 0.
                return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
            } finally {
                statement.close();
            }
        })).intValue();
    }

    /**
     * A search_engine row as a HomeItem, with the same column pairing as DbTask's engine lookups
     * (title -> name, remark -> title, urlListStr -> backgroundColor, icon -> textColor, sno ->
     * group, engineType -> displayMode, categoryId -> lastUsed, weight -> sortOrder); columns the
     * query did not select keep the defaults.
     */
    public static HomeItem fromRow(androidx.sqlite.SQLiteStatement statement) {
        HomeItem item = new HomeItem();
        // getColumnIndex gives -1 for a column the query did not select, so each field is set only
        // when its column is present. A query that selects only id and title leaves every other
        // field at its default.
        int i = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "id");
        if (i >= 0) item.rowId = statement.isNull(i) ? null : Long.valueOf(statement.getLong(i));
        i = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "title");
        if (i >= 0) item.name = statement.isNull(i) ? null : statement.getText(i);
        i = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "remark");
        if (i >= 0) item.title = statement.isNull(i) ? null : statement.getText(i);
        i = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "url");
        if (i >= 0) item.url = statement.isNull(i) ? null : statement.getText(i);
        i = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "urlListStr");
        // A NULL urlListStr is still passed to decodeItems, as null, rather than skipped.
        if (i >= 0) item.backgroundColor = SearchEngineUrlConverter.decodeItems(statement.isNull(i) ? null : statement.getText(i));
        i = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "icon");
        if (i >= 0) item.textColor = statement.isNull(i) ? null : statement.getText(i);
        i = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "sno");
        if (i >= 0) item.group = statement.isNull(i) ? null : statement.getText(i);
        i = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "engineType");
        if (i >= 0) item.displayMode = (int) statement.getLong(i);
        i = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "createTime");
        if (i >= 0) item.createdAt = statement.isNull(i) ? null : Long.valueOf(statement.getLong(i));
        i = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "updateTime");
        if (i >= 0) item.updatedAt = statement.isNull(i) ? null : Long.valueOf(statement.getLong(i));
        i = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "categoryId");
        if (i >= 0) item.lastUsed = statement.isNull(i) ? null : Long.valueOf(statement.getLong(i));
        i = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "weight");
        // The stored integer is narrowed with an int cast before boxing.
        if (i >= 0) item.sortOrder = statement.isNull(i) ? null : Integer.valueOf((int) statement.getLong(i));
        return item;
    }
}
