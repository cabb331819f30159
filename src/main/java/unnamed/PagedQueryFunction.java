package unnamed;

import java.util.ArrayList;

/**
 * Runs one of three paged queries against the Database passed to h. mode selects the table and the
 * sort order.
 */
public final class PagedQueryFunction implements le1 {
    public final int mode;
    public final int pageSize;
    public final int page;

    /**
     * Argument order is pageSize, page, mode, which differs from the field order. Swapping the
     * first two still compiles but pages wrongly.
     */
    public PagedQueryFunction(int pageSize, int page, int mode) {
        this.mode = mode;
        this.pageSize = pageSize;
        this.page = page;
    }


    @Override
    public final Object h(Object database) {
        switch (this.mode) {
            case 0:
                int limit3 = this.pageSize;
                int offset3 = this.page;

                Database db = (Database) database;

                db.getClass();

                // page is 1-based and the offset is (page-1)*pageSize. With pageSize 20 and page
                // 3, 40 rows are skipped and rows 41 to 60 are returned.
                Statement statement3 = db.compileStatement("select * from backup_log order by createTime desc limit ? offset (?-1)*?");
                try {
                    // Parameter indices follow the placeholders: 1 and 3 are both the limit, and 2
                    // is the page.
                    statement3.bindLong(1, limit3);

                    statement3.bindLong(2, offset3);

                    statement3.bindLong(3, limit3);

                    // Column positions are resolved by name once, before the row loop.
                    int id3 = yb0.x(statement3, "id");

                    int createdAt3 = yb0.x(statement3, "createTime");

                    int updatedAt3 = yb0.x(statement3, "updateTime");

                    int name = yb0.x(statement3, "name");

                    int path = yb0.x(statement3, "path");

                    int size = yb0.x(statement3, "size");

                    int type = yb0.x(statement3, "type");

                    ArrayList result3 = new ArrayList();

                    while (statement3.step()) {
                        BackupLog backupLog = new BackupLog();

                        backupLog.id = statement3.getLong(id3);

                        backupLog.createTime = statement3.getLong(createdAt3);

                        backupLog.updateTime = statement3.getLong(updatedAt3);

                        String string6 = statement3.getString(name);

                        // A null name or path throws NullPointerException instead of being stored.
                        string6.getClass();

                        backupLog.name = string6;

                        String string7 = statement3.getString(path);

                        string7.getClass();

                        backupLog.path = string7;

                        backupLog.size = statement3.getLong(size);

                        // The stored long is narrowed to int, so values beyond int range would
                        // wrap.
                        backupLog.type = (int) statement3.getLong(type);

                        result3.add(backupLog);
                    }

                    return result3;
                } finally {
                    statement3.close();
                }
            case 1:
                int limit2 = this.pageSize;
                int offset2 = this.page;

                Database db2 = (Database) database;
                db2.getClass();

                Statement statement2 = db2.compileStatement("select * from history  order by createTime limit ? offset (?-1)*?");

                try {
                    statement2.bindLong(1, limit2);

                    statement2.bindLong(2, offset2);

                    statement2.bindLong(3, limit2);

                    int id2 = yb0.x(statement2, "id");

                    int weight2 = yb0.x(statement2, "weight");

                    int url2 = yb0.x(statement2, "url");

                    int title2 = yb0.x(statement2, "title");

                    int sameDayString2 = yb0.x(statement2, "sameDayStr");

                    int visitTime2 = yb0.x(statement2, "visitTime");

                    int createdAt2 = yb0.x(statement2, "createTime");

                    int updatedAt2 = yb0.x(statement2, "updateTime");

                    int logo2 = yb0.x(statement2, "logoBase64");

                    ArrayList result2 = new ArrayList();

                    while (statement2.step()) {
                        History item = new History();

                        // History fields that may be null are guarded with isNull. The three
                        // timestamps are read directly.
                        if (statement2.isNull(id2)) item.id = null;
                        else item.id = statement2.getLong(id2);

                        if (statement2.isNull(weight2)) item.weight = null;
                        else item.weight = (int) statement2.getLong(weight2);

                        if (statement2.isNull(url2)) item.url = null;
                        else item.url = statement2.getString(url2);

                        if (statement2.isNull(title2)) item.title = null;
                        else item.title = statement2.getString(title2);

                        if (statement2.isNull(sameDayString2)) item.sameDayStr = null;
                        else item.sameDayStr = statement2.getString(sameDayString2);

                        item.visitTime = statement2.getLong(visitTime2);

                        item.createTime = statement2.getLong(createdAt2);

                        item.updateTime = statement2.getLong(updatedAt2);

                        if (statement2.isNull(logo2)) item.logoBase64 = null;
                        else item.logoBase64 = statement2.getString(logo2);

                        result2.add(item);
                    }

                    return result2;
                } finally {
                    statement2.close();
                }
            default:
                int limit = this.pageSize;
                int offset = this.page;

                Database db3 = (Database) database;
                db3.getClass();

                // Sorts by day string, then by visit time within a day, both descending.
                Statement statement = db3.compileStatement("select * from history  order by sameDayStr desc,visitTime desc limit ? offset (?-1)*?");

                try {
                    statement.bindLong(1, limit);

                    statement.bindLong(2, offset);

                    statement.bindLong(3, limit);

                    int id = yb0.x(statement, "id");

                    int weight = yb0.x(statement, "weight");

                    int url = yb0.x(statement, "url");

                    int title = yb0.x(statement, "title");

                    int sameDayString = yb0.x(statement, "sameDayStr");

                    int visitTime = yb0.x(statement, "visitTime");

                    int createdAt = yb0.x(statement, "createTime");

                    int updatedAt = yb0.x(statement, "updateTime");

                    int logo = yb0.x(statement, "logoBase64");

                    ArrayList result = new ArrayList();

                    while (statement.step()) {
                        History item = new History();

                        if (statement.isNull(id)) item.id = null;
                        else item.id = statement.getLong(id);

                        if (statement.isNull(weight)) item.weight = null;
                        else item.weight = (int) statement.getLong(weight);

                        if (statement.isNull(url)) item.url = null;
                        else item.url = statement.getString(url);

                        if (statement.isNull(title)) item.title = null;
                        else item.title = statement.getString(title);

                        if (statement.isNull(sameDayString)) item.sameDayStr = null;
                        else item.sameDayStr = statement.getString(sameDayString);

                        item.visitTime = statement.getLong(visitTime);

                        item.createTime = statement.getLong(createdAt);

                        item.updateTime = statement.getLong(updatedAt);

                        if (statement.isNull(logo)) item.logoBase64 = null;
                        else item.logoBase64 = statement.getString(logo);

                        result.add(item);
                    }

                    return result;
                } finally {
                    statement.close();
                }
        }
    }
}
