/*
 * Holds only the database it was built with and has no queries of its own.
 */
package unnamed;

/**
 * The fifth DAO of AdblockDB (AdblockDB.historyDao), registered in Koin by AppProvider case 11.
 * No caller in the program reads anything from it but its database.
 */
public final class HistoryDao {
    public final AppDatabase database;

    public HistoryDao(AppDatabase database) {
        this.database = database;
    }
}
