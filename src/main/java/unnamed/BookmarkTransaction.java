/*
 * A block that is handed a database connection, chooses insert or update by kind, and returns the
 * adapter's number boxed as its Object result.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * One write of a bookmark row, run in a transaction on the bookmark database's connection: kind 0
 * inserts entity and gives its row id, kind 1 updates the row with entity's id and gives the
 * number of rows changed.
 */
public final class BookmarkTransaction implements Function1 {
    public final BookmarkDao dao;
    public final BookmarkEntity entity;
    public final int kind;

    public BookmarkTransaction(BookmarkDao dao, BookmarkEntity entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        // The caller must pass a SQLiteConnection.
        SQLiteConnection conn = (SQLiteConnection) connection;
        if (this.kind == 0) {
            return Long.valueOf(this.dao.insertAdapter.insertAndReturnId(conn, this.entity));
        }
        // Any kind other than 0, such as 1 or 2, updates; a count of 0 means no row had entity's
        // id.
        return Integer.valueOf(this.dao.updateAdapter.handle(conn, this.entity));
    }
}
