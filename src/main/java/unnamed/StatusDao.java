/*
 * Holds the database and one insert adapter for the status table's rows.
 */
package unnamed;

/**
 * Room DAO of the adblock_rule_status table (AdblockDB.statusDao): per rule, whether it is on and
 * how often it matched. statusAdapter inserts rows (WebActionDispatcher case 3); DbTask 13 reads
 * one by raw and AdblockStatusUpdate switches one.
 */
public final class StatusDao {
    public final AppDatabase database;
    public final EntityInsertAdapter statusAdapter;

    public StatusDao(AppDatabase database) {
        this.database = database;
        // The adapter is built once per DAO and reused for every insert.
        this.statusAdapter = new EntityInsertAdapter(11);
    }
}
