/*
 * Declares the gm_script operations on top of TableDao: a single-row insert, lookup and delete by
 * id, the highest stored weight, and an update run from a raw query.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * The gm_script DAO as GmDB declares it (GmDB.getDbContext); ScriptDao is Room's implementation.
 */
public interface GmScriptDao extends TableDao {
    long insert(GmScript script);

    GmScript findById(long id);

    void deleteById(long id);

    long maxWeight();

    int rawUpdate(SupportSQLiteQuery query);
}
