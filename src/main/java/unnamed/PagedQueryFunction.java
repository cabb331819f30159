/*
 * Runs one of three paged SQLite queries on a given connection and maps each row into an
 * ArrayList. Mode 0 reads backup_log rows as BackupLog, newest createTime first. Mode 1 reads
 * history rows as History, oldest createTime first, and every other mode reads history ordered by
 * sameDayStr, then visitTime, both descending. Pages are 1-based, and the SQL derives the offset.
 * Each prepared statement is closed in a finally block, so it is released even when a column
 * lookup or row read throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class PagedQueryFunction implements Function1 {
    /**
     * 0 selects backup_log; 1 selects history by createTime ascending; any other value selects
     * history by sameDayStr and visitTime descending.
     */
    public final int mode;
    public final int pageSize;
    /**
     * A 1-based page number; page 1 maps to offset 0 in the SQL.
     */
    public final int page;

    /**
     * The arguments come in the order pageSize, page, mode, which is not the order the fields are
     * declared in.
     */
    public PagedQueryFunction(int pageSize, int page, int mode) {
        this.mode = mode;
        this.pageSize = pageSize;
        this.page = page;
    }


    @Override
    public final Object invoke(Object database) {
        switch (this.mode) {
            case 0:
                int limit3 = this.pageSize;
                int offset3 = this.page;

                SQLiteConnection db = (SQLiteConnection) database;

                db.getClass();

                // The three placeholders take limit, page and limit again, so the offset is
                // (page-1)*pageSize. For example, pageSize 20 and page 3 give limit 20 and offset
                // 40, which is rows 41 to 60.
                SQLiteStatement statement3 = db.prepare("select * from backup_log order by createTime desc limit ? offset (?-1)*?");
                try {
                    statement3.bindLong(1, limit3);

                    statement3.bindLong(2, offset3);

                    statement3.bindLong(3, limit3);

                    // Column positions are resolved by name once, before the row loop. A missing
                    // column throws here, and the finally block still closes the statement.
                    int id3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "id");

                    int createdAt3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "createTime");

                    int updatedAt3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "updateTime");

                    int name = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "name");

                    int path = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "path");

                    int size = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "size");

                    int type = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "type");

                    ArrayList result3 = new ArrayList();

                    // step returns false once the rows run out, so an empty page returns an empty
                    // list, never null.
                    while (statement3.step()) {
                        BackupLog backupLog = new BackupLog();

                        backupLog.id = statement3.getLong(id3);

                        backupLog.createTime = statement3.getLong(createdAt3);

                        backupLog.updateTime = statement3.getLong(updatedAt3);

                        String string6 = statement3.getText(name);

                        // The getClass call rejects a null name with NullPointerException, which
                        // aborts the whole page; path is checked the same way below.
                        string6.getClass();

                        backupLog.name = string6;

                        String string7 = statement3.getText(path);

                        string7.getClass();

                        backupLog.path = string7;

                        backupLog.size = statement3.getLong(size);

                        // The stored value is read as a long and narrowed to int, keeping only its
                        // low 32 bits.
                        backupLog.type = (int) statement3.getLong(type);

                        result3.add(backupLog);
                    }

                    // The list is returned from inside the try block; the finally block closes the
                    // statement after the list is complete.
                    return result3;
                } finally {
                    statement3.close();
                }
            case 1:
                int limit2 = this.pageSize;
                int offset2 = this.page;

                SQLiteConnection db2 = (SQLiteConnection) database;
                db2.getClass();

                // Ascending createTime puts the oldest history entries on page 1; the binding and
                // column mapping match the other modes.
                SQLiteStatement statement2 = db2.prepare("select * from history  order by createTime limit ? offset (?-1)*?");

                try {
                    statement2.bindLong(1, limit2);

                    statement2.bindLong(2, offset2);

                    statement2.bindLong(3, limit2);

                    int id2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");

                    int weight2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "weight");

                    int url2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "url");

                    int title2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "title");

                    int sameDayString2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "sameDayStr");

                    int visitTime2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "visitTime");

                    int createdAt2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "createTime");

                    int updatedAt2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "updateTime");

                    int logo2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "logoBase64");

                    ArrayList result2 = new ArrayList();

                    while (statement2.step()) {
                        History item = new History();

                        // Each nullable column is tested with isNull before reading, so an SQL
                        // NULL becomes a Java null rather than a value from getLong or getText.
                        if (statement2.isNull(id2)) item.id = null;
                        else item.id = statement2.getLong(id2);

                        if (statement2.isNull(weight2)) item.weight = null;
                        else item.weight = (int) statement2.getLong(weight2);

                        if (statement2.isNull(url2)) item.url = null;
                        else item.url = statement2.getText(url2);

                        if (statement2.isNull(title2)) item.title = null;
                        else item.title = statement2.getText(title2);

                        if (statement2.isNull(sameDayString2)) item.sameDayStr = null;
                        else item.sameDayStr = statement2.getText(sameDayString2);

                        // visitTime, createTime and updateTime are read directly as longs, with no
                        // null test.
                        item.visitTime = statement2.getLong(visitTime2);

                        item.createTime = statement2.getLong(createdAt2);

                        item.updateTime = statement2.getLong(updatedAt2);

                        if (statement2.isNull(logo2)) item.logoBase64 = null;
                        else item.logoBase64 = statement2.getText(logo2);

                        result2.add(item);
                    }

                    return result2;
                } finally {
                    statement2.close();
                }
            default:
                int limit = this.pageSize;
                int offset = this.page;

                SQLiteConnection db3 = (SQLiteConnection) database;
                db3.getClass();

                // Rows are grouped by sameDayStr in descending string order, and within each group
                // the latest visitTime comes first.
                SQLiteStatement statement = db3.prepare("select * from history  order by sameDayStr desc,visitTime desc limit ? offset (?-1)*?");

                try {
                    statement.bindLong(1, limit);

                    statement.bindLong(2, offset);

                    statement.bindLong(3, limit);

                    int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");

                    int weight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weight");

                    int url = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");

                    int title = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");

                    int sameDayString = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sameDayStr");

                    int visitTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visitTime");

                    int createdAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");

                    int updatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");

                    int logo = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoBase64");

                    ArrayList result = new ArrayList();

                    while (statement.step()) {
                        History item = new History();

                        // History mapping is the same as in mode 1: nullable columns go to null,
                        // and the three time columns are read as plain longs.
                        if (statement.isNull(id)) item.id = null;
                        else item.id = statement.getLong(id);

                        if (statement.isNull(weight)) item.weight = null;
                        else item.weight = (int) statement.getLong(weight);

                        if (statement.isNull(url)) item.url = null;
                        else item.url = statement.getText(url);

                        if (statement.isNull(title)) item.title = null;
                        else item.title = statement.getText(title);

                        if (statement.isNull(sameDayString)) item.sameDayStr = null;
                        else item.sameDayStr = statement.getText(sameDayString);

                        item.visitTime = statement.getLong(visitTime);

                        item.createTime = statement.getLong(createdAt);

                        item.updateTime = statement.getLong(updatedAt);

                        if (statement.isNull(logo)) item.logoBase64 = null;
                        else item.logoBase64 = statement.getText(logo);

                        result.add(item);
                    }

                    return result;
                } finally {
                    statement.close();
                }
        }
    }
}
