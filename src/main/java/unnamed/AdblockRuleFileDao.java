package unnamed;

import java.util.List;
import java.util.TreeMap;

public final class AdblockRuleFileDao implements TableDao {
    public final AppDatabase database;

    public AdblockRuleFileDao(AppDatabase database) {
        this.database = database;
    }

    /**
     * Maps the current row. A column that is missing (index -1) or SQL NULL yields a null field,
     * so rows from partial projections still build.
     */
    public static AdblockRuleFile readRuleFile(Statement statement) {
        int idIndex = CursorUtil.columnIndexOf(statement, "id");
        int titleIndex = CursorUtil.columnIndexOf(statement, "title");
        int urlIndex = CursorUtil.columnIndexOf(statement, "url");
        int homepageIndex = CursorUtil.columnIndexOf(statement, "homepage");
        int prefixesIndex = CursorUtil.columnIndexOf(statement, "prefixes");
        int authorIndex = CursorUtil.columnIndexOf(statement, "author");
        int statusIndex = CursorUtil.columnIndexOf(statement, "status");
        int typeIndex = CursorUtil.columnIndexOf(statement, "ruleFileType");
        int ruleNumIndex = CursorUtil.columnIndexOf(statement, "ruleNum");
        int sizeIndex = CursorUtil.columnIndexOf(statement, "size");
        int updateIndex = CursorUtil.columnIndexOf(statement, "lastUpdateTime");
        int pathIndex = CursorUtil.columnIndexOf(statement, "filePath");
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

        // status is null if the column is missing or NULL. Otherwise any non-zero integer is true
        // and 0 is false, so 2 gives true.
        Boolean status;
        if (statusIndex == -1) {
            status = null;
        } else {
            Integer statusValue;
            if (statement.isNull(statusIndex)) {
                statusValue = null;
            } else {
                // Narrowing to int keeps only the low 32 bits of the stored value.
                statusValue = (int) statement.getLong(statusIndex);
            }

            status = statusValue != null ? Boolean.valueOf(statusValue != 0) : null;
        }

        Integer ruleFileType;
        if (typeIndex == -1 || statement.isNull(typeIndex)) {
            ruleFileType = null;
        } else {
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

        return new AdblockRuleFile(id, title, url, homepage, prefixes, author, status, ruleFileType, ruleNum, size, lastUpdateTime, filePath);
    }

    @Override
    public final String getTableName() {
        return "adblock_rule_file";
    }

    @Override
    public final List queryAll(TaggedHolder query) {
        TreeMap pool = QueryPool.queries;
        TaggedHolder prepared = QueryBuilders.from(query).build();
        // The row-reading lambda gets this DAO, so the query results are mapped by it. The result
        // is cast to List.
        QueryLambda block = new QueryLambda((String) prepared.primary, prepared, this, 13);
        return (List) BuiltinSerializers.perform(database, true, false, block);
    }

    @Override
    public final int countAll(TaggedHolder query) {
        TreeMap pool = QueryPool.queries;
        TaggedHolder prepared = QueryBuilders.from(query).build();
        // Same prepared query, but the lambda variant takes no DAO. The result is read as a Number
        // and narrowed with intValue.
        QueryLambda block = new QueryLambda((String) prepared.primary, prepared, 12);
        return ((Number) BuiltinSerializers.perform(database, true, false, block)).intValue();
    }
}
