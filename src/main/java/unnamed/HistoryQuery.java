/*
 * Runs one paged history search on a SQLite connection and maps each row to a History object.
 * invoke first binds the URL and title patterns and the paging values. It then looks up each
 * column index by name once and steps through the rows, leaving nullable fields null when a column
 * is NULL. The statement is closed in finally on every path. Any throwable is rethrown unchanged
 * through rethrow, without wrapping.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class HistoryQuery implements Function1 {
    public final String urlKeyword;
    public final String titleKeyword;
    public final int limit;
    public final int page;

    public HistoryQuery(int limit, int page, String urlKeyword, String titleKeyword) {
        this.urlKeyword = urlKeyword;
        this.titleKeyword = titleKeyword;
        this.limit = limit;
        this.page = page;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String urlKeyword = this.urlKeyword;
            String titleKeyword = this.titleKeyword;
            int limit = this.limit;
            int page = this.page;
            SQLiteConnection database = (SQLiteConnection) obj;
            database.getClass();
            // Rows are grouped by url and ordered newest createTime first. The offset skips
            // (page-1)*limit rows, so pages start at 1: with limit 20 and page 3 the query returns
            // rows 41 to 60.
            SQLiteStatement statement = database.prepare("select * from history where (url like ? or title like ?) group by url order by createTime desc  limit ? offset (?-1)*?");
            ArrayList list;
            try {
                // The keywords are bound as-is, so any LIKE wildcards such as % must already be in
                // them; without wildcards LIKE matches only the whole value.
                statement.bindText(1, urlKeyword);
                statement.bindText(2, titleKeyword);
                long pageSize = limit;
                statement.bindLong(3, pageSize);
                statement.bindLong(4, page);
                // Parameter 5 repeats the limit for the offset expression, so it must equal
                // parameter 3.
                statement.bindLong(5, pageSize);
                int idIndex = SQLiteStatementUtil.columnIndexOf(statement, "id");
                int weightIndex = SQLiteStatementUtil.columnIndexOf(statement, "weight");
                int urlIndex = SQLiteStatementUtil.columnIndexOf(statement, "url");
                int titleIndex = SQLiteStatementUtil.columnIndexOf(statement, "title");
                int sameDayIndex = SQLiteStatementUtil.columnIndexOf(statement, "sameDayStr");
                int visitTimeIndex = SQLiteStatementUtil.columnIndexOf(statement, "visitTime");
                int createTimeIndex = SQLiteStatementUtil.columnIndexOf(statement, "createTime");
                int updateTimeIndex = SQLiteStatementUtil.columnIndexOf(statement, "updateTime");
                int logoIndex = SQLiteStatementUtil.columnIndexOf(statement, "logoBase64");
                list = new ArrayList();
                while (statement.step()) {
                    History entry = new History();
                    if (statement.isNull(idIndex)) {
                        entry.id = null;
                    } else {
                        entry.id = statement.getLong(idIndex);
                    }
                    if (statement.isNull(weightIndex)) {
                        entry.weight = null;
                    } else {
                        // weight is narrowed from long to int.
                        entry.weight = (int) statement.getLong(weightIndex);
                    }
                    if (statement.isNull(urlIndex)) {
                        entry.url = null;
                    } else {
                        entry.url = statement.getText(urlIndex);
                    }
                    if (statement.isNull(titleIndex)) {
                        entry.title = null;
                    } else {
                        entry.title = statement.getText(titleIndex);
                    }
                    if (statement.isNull(sameDayIndex)) {
                        entry.sameDayStr = null;
                    } else {
                        entry.sameDayStr = statement.getText(sameDayIndex);
                    }
                    // These three time columns are read without a NULL check, unlike the other
                    // columns.
                    entry.visitTime = statement.getLong(visitTimeIndex);
                    entry.createTime = statement.getLong(createTimeIndex);
                    entry.updateTime = statement.getLong(updateTimeIndex);
                    if (statement.isNull(logoIndex)) {
                        entry.logoBase64 = null;
                    } else {
                        entry.logoBase64 = statement.getText(logoIndex);
                    }
                    list.add(entry);
                }
            } finally {
                // Runs even when binding, stepping or reading throws.
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets the method end here.
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass out unwrapped and
        // undeclared.
        throw (T) thrown;
    }
}
