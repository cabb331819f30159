/*
 * Only forwards to HistoryDB.getDb; no HistoryRepo instance can be made.
 */
package unnamed;

import module.bookmark_and_history.history.room.HistoryDB;

/** The history store: the HistoryDB (saveHistory(url, title, icon, siteSettings)). */
public final class HistoryRepo {
    private HistoryRepo() {
    }

    public static HistoryDB instance() {
        return HistoryDB.getDb();
    }
}
