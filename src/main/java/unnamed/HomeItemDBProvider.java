/*
 * Gives Java code one typed getter for the home icons database, so callers skip casting the
 * companion's value.
 */
package unnamed;

import module.home.localhome.room.HomeItemDB;

/** The home icons database (the lazily built HomeItemDB of HomeItemDB.Companion). */
public final class HomeItemDBProvider {
    private HomeItemDBProvider() {
    }

    public static HomeItemDB get() {
        return (HomeItemDB) HomeItemDB.Companion.getValue();
    }
}
