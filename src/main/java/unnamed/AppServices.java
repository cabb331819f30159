package unnamed;

import module.bookmark_and_history.history.room.HistoryDB;

/**
 * Application-wide services: system services of the application context and the history
 * database.
 */
public final class AppServices {
    private AppServices() {
    }

    public static Object getSystemService(String name) {
        return AppContext.getApplication().getSystemService(name);
    }

    public static HistoryDB historyDatabase() {
        return OptionsResolver.getHistoryDatabase();
    }
}
