/*
 * Maps rows of the adblock_rule_file table to AdblockRuleFile objects and runs caller-built raw
 * queries against that table. readRuleFile finds every column by name, so a result set that
 * selects only some columns still yields an object, with the absent fields left null. query and
 * count both turn the incoming SupportSQLiteQuery into a RoomRawQuery. They wrap its SQL in a
 * QueryFunction block and hand it to DBUtil.performBlocking on the shared database, which blocks
 * the calling thread until the block returns. Only query passes this DAO into the block; count
 * builds the block without it.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.room.util.DBUtil;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.List;
import java.util.TreeMap;

public final class AdblockRuleFileDao implements TableDao {
    public final AppDatabase database;

    public AdblockRuleFileDao(AppDatabase database) {
        this.database = database;
    }

    /**
     * Each index is -1 when the statement has no such column, and a missing column is handled like
     * SQL NULL. For example, "SELECT id, title FROM adblock_rule_file" gives an object with id and
     * title set and the other ten fields null.
     */
    public static AdblockRuleFile readRuleFile(SQLiteStatement statement) {
        int idIndex = SQLiteStatementUtil.columnIndexOf(statement, "id");
        int titleIndex = SQLiteStatementUtil.columnIndexOf(statement, "title");
        int urlIndex = SQLiteStatementUtil.columnIndexOf(statement, "url");
        int homepageIndex = SQLiteStatementUtil.columnIndexOf(statement, "homepage");
        int prefixesIndex = SQLiteStatementUtil.columnIndexOf(statement, "prefixes");
        int authorIndex = SQLiteStatementUtil.columnIndexOf(statement, "author");
        int statusIndex = SQLiteStatementUtil.columnIndexOf(statement, "status");
        int typeIndex = SQLiteStatementUtil.columnIndexOf(statement, "ruleFileType");
        int ruleNumIndex = SQLiteStatementUtil.columnIndexOf(statement, "ruleNum");
        int sizeIndex = SQLiteStatementUtil.columnIndexOf(statement, "size");
        int updateIndex = SQLiteStatementUtil.columnIndexOf(statement, "lastUpdateTime");
        int pathIndex = SQLiteStatementUtil.columnIndexOf(statement, "filePath");
        Long id;
        if (idIndex == -1 || statement.isNull(idIndex)) {
            id = null;
        } else {
            id = statement.getLong(idIndex);
        }

        String title;
        if (titleIndex == -1 || statement.isNull(titleIndex)) {
            title = null;
        } else {
            title = statement.getText(titleIndex);
        }

        String url;
        if (urlIndex == -1 || statement.isNull(urlIndex)) {
            url = null;
        } else {
            url = statement.getText(urlIndex);
        }

        String homepage;
        if (homepageIndex == -1 || statement.isNull(homepageIndex)) {
            homepage = null;
        } else {
            homepage = statement.getText(homepageIndex);
        }

        String prefixes;
        if (prefixesIndex == -1 || statement.isNull(prefixesIndex)) {
            prefixes = null;
        } else {
            prefixes = statement.getText(prefixesIndex);
        }

        String author;
        if (authorIndex == -1 || statement.isNull(authorIndex)) {
            author = null;
        } else {
            author = statement.getText(authorIndex);
        }

        // status is stored as an integer and read as a tri-state Boolean: 0 gives false, any other
        // value (for example 2) gives true, and NULL or a missing column gives null.
        Boolean status;
        if (statusIndex == -1) {
            status = null;
        } else {
            Integer statusValue;
            if (statement.isNull(statusIndex)) {
                statusValue = null;
            } else {
                statusValue = (int) statement.getLong(statusIndex);
            }

            status = statusValue != null ? Boolean.valueOf(statusValue != 0) : null;
        }

        Integer ruleFileType;
        if (typeIndex == -1 || statement.isNull(typeIndex)) {
            ruleFileType = null;
        } else {
            // The (int) cast keeps only the low 32 bits of the stored long, so a value above
            // Integer.MAX_VALUE would not survive the cast.
            ruleFileType = (int) statement.getLong(typeIndex);
        }

        Long ruleNum;
        if (ruleNumIndex == -1 || statement.isNull(ruleNumIndex)) {
            ruleNum = null;
        } else {
            ruleNum = statement.getLong(ruleNumIndex);
        }

        Long size;
        if (sizeIndex == -1 || statement.isNull(sizeIndex)) {
            size = null;
        } else {
            size = statement.getLong(sizeIndex);
        }

        Long lastUpdateTime;
        if (updateIndex == -1 || statement.isNull(updateIndex)) {
            lastUpdateTime = null;
        } else {
            lastUpdateTime = statement.getLong(updateIndex);
        }

        String filePath;
        if (pathIndex == -1 || statement.isNull(pathIndex)) {
            filePath = null;
        } else {
            filePath = statement.getText(pathIndex);
        }

        // Arguments follow the same order as the column lookups above: id, title, url, homepage,
        // prefixes, author, status, type, rule count, size, update time, path.
        return new AdblockRuleFile(id, title, url, homepage, prefixes, author, status, ruleFileType, ruleNum, size, lastUpdateTime, filePath);
    }

    @Override
    public final String getTableName() {
        return "adblock_rule_file";
    }

    @Override
    public final List query(SupportSQLiteQuery query) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomRawQuery prepared = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        QueryFunction block = new QueryFunction(prepared.getSql(), prepared, this, 13);
        // In Room's performBlocking the two flags mark the work as read-only and not in a
        // transaction; the untyped result is cast to List.
        return (List) DBUtil.performBlocking(database, true, false, block);
    }

    @Override
    public final int count(SupportSQLiteQuery query) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomRawQuery prepared = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        QueryFunction block = new QueryFunction(prepared.getSql(), prepared, 12);
        // The block's result comes back as a Number and is narrowed to int, so a count beyond the
        // int range would not fit.
        return ((Number) DBUtil.performBlocking(database, true, false, block)).intValue();
    }
}
