/*
 * Holds the database and three write adapters for the search-keyword history table. Each adapter
 * is built once in the constructor and shared by every write through this DAO, which defines no
 * queries of its own.
 */
package unnamed;

/**
 * Room DAO of the history_search table (_SearchHisDB): the search keywords typed into the search
 * bar. Rows are HistoryRecord objects; historyAdapter inserts them (WebActionDispatcher case 7),
 * deleteAdapter and updateAdapter delete and update them.
 */
public final class ConfigHolder2 {
    public final AppDatabase database;
    public final EntityInsertAdapter historyAdapter;
    public final EntityInserter deleteAdapter;
    public final EntityInserter updateAdapter;

    public ConfigHolder2(AppDatabase database) {
        this.database = database;
        this.historyAdapter = new EntityInsertAdapter(13);
        this.deleteAdapter = new EntityInserter(14);
        this.updateAdapter = new EntityInserter(15);
    }
}
