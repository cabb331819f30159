/*
 * Room data access for saved logins. A raw query is copied into a RoomRawQuery and run through
 * DBUtil.performBlocking as read-only work. query maps each row with fromRow, while count reads
 * back a single number. The two adapters built in the constructor are the ones AccountTask uses to
 * insert or update one Account.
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
 * Room DAO of the fill_pass table (FillDB): the saved logins the page filler offers. Rows are
 * Account objects; insertAdapter inserts them and updateAdapter updates them, raw queries list and
 * count them (AccountStore, EntityInserter.queryPage).
 */
public final class AccountDao implements TableDao {
    public final AppDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityInserter updateAdapter;

    public AccountDao(AppDatabase database) {
        this.database = database;
        // Both adapters are created once per DAO and shared by every write that goes through it.
        this.insertAdapter = new EntityInsertAdapter(5);
        this.updateAdapter = new EntityInserter(6);
    }

    /**
     * Maps the current row of a raw query. A column missing from the projection, or SQL NULL,
     * leaves its field null.
     */
    public static Account fromRow(SQLiteStatement statement) {
        // Columns are found by name, so a raw query may select them in any order or leave some
        // out; a missing column gives -1.
        int idIndex = SQLiteStatementUtil.columnIndexOf(statement, "id");
        int hostIndex = SQLiteStatementUtil.columnIndexOf(statement, "host");
        int urlIndex = SQLiteStatementUtil.columnIndexOf(statement, "url");
        int usernameIndex = SQLiteStatementUtil.columnIndexOf(statement, "username");
        int passwordIndex = SQLiteStatementUtil.columnIndexOf(statement, "password");
        int remarkIndex = SQLiteStatementUtil.columnIndexOf(statement, "remark");
        int sortIndex = SQLiteStatementUtil.columnIndexOf(statement, "sort");
        int createTimeIndex = SQLiteStatementUtil.columnIndexOf(statement, "createTime");
        int updateTimeIndex = SQLiteStatementUtil.columnIndexOf(statement, "updateTime");
        // Fields not read here, lastUsedTime and icon, stay null on the returned Account.
        Account account = new Account();
        account.id = longOrNull(statement, idIndex);
        account.host = textOrNull(statement, hostIndex);
        account.url = textOrNull(statement, urlIndex);
        account.username = textOrNull(statement, usernameIndex);
        account.password = textOrNull(statement, passwordIndex);
        account.remark = textOrNull(statement, remarkIndex);
        account.sort = longOrNull(statement, sortIndex);
        account.createTime = longOrNull(statement, createTimeIndex);
        account.updateTime = longOrNull(statement, updateTimeIndex);
        return account;
    }

    private static Long longOrNull(SQLiteStatement statement, int index) {
        // Example: a row whose sort is NULL and a query that never selects sort both give null,
        // not 0.
        return index == -1 || statement.isNull(index) ? null : Long.valueOf(statement.getLong(index));
    }

    private static String textOrNull(SQLiteStatement statement, int index) {
        return index == -1 || statement.isNull(index) ? null : statement.getText(index);
    }

    @Override
    public final String getTableName() {
        return "fill_pass";
    }

    @Override
    public final List query(SupportSQLiteQuery query) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        // Copying turns the support-library query and its bound arguments into the form that
        // performBlocking runs.
        RoomRawQuery prepared = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        // The flags ask for a read-only run outside a transaction, and the function that is given
        // this DAO yields the mapped list.
        return (List) DBUtil.performBlocking(database, true, false, new QueryFunction(prepared.getSql(), prepared, this, 7));
    }

    @Override
    public final int count(SupportSQLiteQuery query) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomRawQuery prepared = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        // The same read-only run, but the function gets no DAO, and its result is taken as a
        // Number and narrowed to int.
        return ((Number) DBUtil.performBlocking(database, true, false, new QueryFunction(prepared.getSql(), prepared, 6))).intValue();
    }
}
