/*
 * Runs one prepared SQL query on a SQLiteConnection and maps its rows to the shape chosen by kind.
 * Each branch prepares sql, applies the binder's binding function to fill placeholders, steps
 * through the results and closes the statement in finally. List kinds map every row through a DAO
 * or repository reader. Scalar kinds read column 0 of the first row as an Integer or a Long,
 * giving 0 when no row comes back. Kind values outside 0 to 18 fall to the default Integer branch.
 */
package unnamed;

import androidx.room.RoomRawQuery;

import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class QueryFunction implements Function1 {
    // Selects which query result shape h() produces.
    public final int kind;
    /**
     * Its binding function runs on every freshly prepared statement before the first step, so
     * parameter values are in place when the query executes.
     */
    public final RoomRawQuery binder;
    public final String sql;

    public QueryFunction(String sql, RoomRawQuery binder, TableDao itemSource, int i) {
        this.kind = i;
        this.sql = sql;
        this.binder = binder;
    }

    /**
     * Stores the same sql, binder and kind as the four-argument constructor.
     */
    public QueryFunction(String sql, RoomRawQuery binder, int i) {
        this.kind = i;
        this.sql = sql;
        this.binder = binder;
    }

    /**
     * obj must be a SQLiteConnection; any other argument fails the cast before a statement is
     * prepared.
     */
    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection database = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder = this.binder;
                // A new statement is prepared on each call, so one instance can be invoked
                // repeatedly.
                SQLiteStatement statement = database.prepare(this.sql);
                try {
                    // Binding must come before the first step(). SQLite treats any placeholder
                    // left unbound as NULL, which would change what the query matches.
                    taggedHolder.getBindingFunction().invoke(statement);
                    ArrayList arrayList = new ArrayList();
                    // step() returns true for each available row and false once they are
                    // exhausted, so a query with no rows yields an empty list, never null.
                    while (statement.step()) {
                        arrayList.add(BookmarkDao.fromCursor(statement));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement even if binding or row mapping
                    // throws.
                    statement.close();
                }
            // Scalar shape: only the first row is read. A SELECT COUNT(*) returning 42 yields
            // Integer 42, and no row yields 0.
            case 1:
                SQLiteConnection database2 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder2 = this.binder;
                SQLiteStatement statement2 = database2.prepare(this.sql);
                try {
                    taggedHolder2.getBindingFunction().invoke(statement2);
                    // Narrowing to int keeps the low 32 bits: a stored 4294967297 becomes 1, and
                    // 2147483648 becomes -2147483648.
                    return Integer.valueOf(statement2.step() ? (int) statement2.getLong(0) : 0);
                } finally {
                    statement2.close();
                }
            // Same Integer shape as kind 1; only sql decides what the number means.
            case 2:
                SQLiteConnection database3 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder3 = this.binder;
                SQLiteStatement statement3 = database3.prepare(this.sql);
                try {
                    taggedHolder3.getBindingFunction().invoke(statement3);
                    return Integer.valueOf(statement3.step() ? (int) statement3.getLong(0) : 0);
                } finally {
                    statement3.close();
                }
            // Rows are mapped with CustomRuleDao.fromRow in result order.
            case 3:
                SQLiteConnection database4 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder4 = this.binder;
                SQLiteStatement statement4 = database4.prepare(this.sql);
                try {
                    taggedHolder4.getBindingFunction().invoke(statement4);
                    ArrayList arrayList2 = new ArrayList();
                    while (statement4.step()) {
                        arrayList2.add(CustomRuleDao.fromRow(statement4));
                    }
                    return arrayList2;
                } finally {
                    statement4.close();
                }
            // Long shape: the column value is returned without narrowing, so 4294967297 stays
            // 4294967297; with no row the result is 0L.
            case 4:
                SQLiteConnection database5 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder5 = this.binder;
                SQLiteStatement statement5 = database5.prepare(this.sql);
                try {
                    taggedHolder5.getBindingFunction().invoke(statement5);
                    return Long.valueOf(statement5.step() ? statement5.getLong(0) : 0L);
                } finally {
                    statement5.close();
                }
            // Integer shape, as in kind 1.
            case 5:
                SQLiteConnection database6 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder6 = this.binder;
                SQLiteStatement statement6 = database6.prepare(this.sql);
                try {
                    taggedHolder6.getBindingFunction().invoke(statement6);
                    return Integer.valueOf(statement6.step() ? (int) statement6.getLong(0) : 0);
                } finally {
                    statement6.close();
                }
            // Integer shape; any rows after the first are left unread before the statement closes.
            case 6:
                SQLiteConnection database7 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder7 = this.binder;
                SQLiteStatement statement7 = database7.prepare(this.sql);
                try {
                    taggedHolder7.getBindingFunction().invoke(statement7);
                    return Integer.valueOf(statement7.step() ? (int) statement7.getLong(0) : 0);
                } finally {
                    statement7.close();
                }
            // Rows are mapped with AccountDao.fromRow, one object per row, in the order step()
            // visits them.
            case 7:
                SQLiteConnection database8 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder8 = this.binder;
                SQLiteStatement statement8 = database8.prepare(this.sql);
                try {
                    taggedHolder8.getBindingFunction().invoke(statement8);
                    ArrayList arrayList3 = new ArrayList();
                    while (statement8.step()) {
                        arrayList3.add(AccountDao.fromRow(statement8));
                    }
                    return arrayList3;
                } finally {
                    statement8.close();
                }
            // Integer shape; if column 0 holds a value wider than int, the cast truncates it as in
            // kind 1.
            case 8:
                SQLiteConnection database9 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder9 = this.binder;
                SQLiteStatement statement9 = database9.prepare(this.sql);
                try {
                    taggedHolder9.getBindingFunction().invoke(statement9);
                    return Integer.valueOf(statement9.step() ? (int) statement9.getLong(0) : 0);
                } finally {
                    statement9.close();
                }
            // Long shape, as in kind 4; no row gives 0L.
            case 9:
                SQLiteConnection database10 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder10 = this.binder;
                SQLiteStatement statement10 = database10.prepare(this.sql);
                try {
                    taggedHolder10.getBindingFunction().invoke(statement10);
                    return Long.valueOf(statement10.step() ? statement10.getLong(0) : 0L);
                } finally {
                    statement10.close();
                }
            // Integer shape: one row whose first column is 7 gives Integer 7, and no row gives 0.
            case 10:
                SQLiteConnection database11 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder11 = this.binder;
                SQLiteStatement statement11 = database11.prepare(this.sql);
                try {
                    taggedHolder11.getBindingFunction().invoke(statement11);
                    return Integer.valueOf(statement11.step() ? (int) statement11.getLong(0) : 0);
                } finally {
                    statement11.close();
                }
            // Rows are mapped with HomeItemRepository.cursorToItem. If the mapper throws, the
            // statement is still closed and the partial list is dropped.
            case 11:
                SQLiteConnection database12 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder12 = this.binder;
                SQLiteStatement statement12 = database12.prepare(this.sql);
                try {
                    taggedHolder12.getBindingFunction().invoke(statement12);
                    ArrayList arrayList4 = new ArrayList();
                    while (statement12.step()) {
                        arrayList4.add(HomeItemRepository.cursorToItem(statement12));
                    }
                    return arrayList4;
                } finally {
                    statement12.close();
                }
            // Integer shape, as in kind 1; stepping stops after one row.
            case 12:
                SQLiteConnection database13 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder13 = this.binder;
                SQLiteStatement statement13 = database13.prepare(this.sql);
                try {
                    taggedHolder13.getBindingFunction().invoke(statement13);
                    return Integer.valueOf(statement13.step() ? (int) statement13.getLong(0) : 0);
                } finally {
                    statement13.close();
                }
            // Rows are mapped with AdblockRuleFileDao.readRuleFile, one entry per result row.
            case 13:
                SQLiteConnection database14 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder14 = this.binder;
                SQLiteStatement statement14 = database14.prepare(this.sql);
                try {
                    taggedHolder14.getBindingFunction().invoke(statement14);
                    ArrayList arrayList5 = new ArrayList();
                    while (statement14.step()) {
                        arrayList5.add(AdblockRuleFileDao.readRuleFile(statement14));
                    }
                    return arrayList5;
                } finally {
                    statement14.close();
                }
            // Integer shape, as in kind 1; the Integer is boxed from the narrowed long.
            case 14:
                SQLiteConnection database15 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder15 = this.binder;
                SQLiteStatement statement15 = database15.prepare(this.sql);
                try {
                    taggedHolder15.getBindingFunction().invoke(statement15);
                    return Integer.valueOf(statement15.step() ? (int) statement15.getLong(0) : 0);
                } finally {
                    statement15.close();
                }
            // Integer shape, as in kind 1. An empty result and a stored 0 both give 0, so the two
            // cannot be told apart here.
            case 15:
                SQLiteConnection database16 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder16 = this.binder;
                SQLiteStatement statement16 = database16.prepare(this.sql);
                try {
                    taggedHolder16.getBindingFunction().invoke(statement16);
                    return Integer.valueOf(statement16.step() ? (int) statement16.getLong(0) : 0);
                } finally {
                    statement16.close();
                }
            // Rows are mapped with UserAgentDao.fromRow; an empty table gives an empty list.
            case 16:
                SQLiteConnection database17 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder17 = this.binder;
                SQLiteStatement statement17 = database17.prepare(this.sql);
                try {
                    taggedHolder17.getBindingFunction().invoke(statement17);
                    ArrayList arrayList6 = new ArrayList();
                    while (statement17.step()) {
                        arrayList6.add(UserAgentDao.fromRow(statement17));
                    }
                    return arrayList6;
                } finally {
                    statement17.close();
                }
            // Long shape, as in kind 4. The result is boxed as a Long rather than an Integer, so
            // callers must cast accordingly.
            case 17:
                SQLiteConnection database18 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder18 = this.binder;
                SQLiteStatement statement18 = database18.prepare(this.sql);
                try {
                    taggedHolder18.getBindingFunction().invoke(statement18);
                    return Long.valueOf(statement18.step() ? statement18.getLong(0) : 0L);
                } finally {
                    statement18.close();
                }
            // Rows are mapped with WebSiteDao.fromRow into a new ArrayList on each call, so
            // callers receive their own list.
            case 18:
                SQLiteConnection database19 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder19 = this.binder;
                SQLiteStatement statement19 = database19.prepare(this.sql);
                try {
                    taggedHolder19.getBindingFunction().invoke(statement19);
                    ArrayList arrayList7 = new ArrayList();
                    while (statement19.step()) {
                        arrayList7.add(WebSiteDao.fromRow(statement19));
                    }
                    return arrayList7;
                } finally {
                    statement19.close();
                }
            // Covers kind 19 and every other value, including negatives, with the Integer shape.
            default:
                SQLiteConnection database20 = (SQLiteConnection) obj;
                RoomRawQuery taggedHolder20 = this.binder;
                SQLiteStatement statement20 = database20.prepare(this.sql);
                try {
                    taggedHolder20.getBindingFunction().invoke(statement20);
                    return Integer.valueOf(statement20.step() ? (int) statement20.getLong(0) : 0);
                } finally {
                    statement20.close();
                }
        }
    }
}
