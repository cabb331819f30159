/*
 * Declares the base DAO: the table name plus two raw queries over prepared SupportSQLiteQuery
 * objects, so that callers can build SQL for any table on one interface.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

/**
 * The program's base DAO: the table a DAO works on plus its two raw queries (Room @RawQuery), one
 * returning rows and one returning a count or change count. EntityInserter.queryPage and
 * deleteByIds build their SQL on these.
 */
public interface TableDao {
    String getTableName();

    List query(SupportSQLiteQuery query);

    /**
     * Returns a single int, whether the SQL counts rows or reports changed rows.
     */
    int count(SupportSQLiteQuery query);
}
