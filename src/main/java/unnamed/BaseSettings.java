/*
 * Adds database(), which returns HistoryDB.getDb() to callers that hold only the settings type.
 */
package unnamed;

/**
 * The app's settings (SettingsKeys) under the name some callers read them by.
 */
public abstract class BaseSettings extends SettingsKeys {
    /** The browsing-history database (PrefetchJob.prefetchHistory clears its rows). */
    public static module.bookmark_and_history.history.room.HistoryDB database() {
        return module.bookmark_and_history.history.room.HistoryDB.getDb();
    }
}
