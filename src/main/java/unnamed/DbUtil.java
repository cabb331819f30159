/*
 * A holder that is never instantiated, for one shared Migration object created when the class
 * loads.
 */
package unnamed;

import androidx.room.migration.Migration;

/** The bookmark database's schema step: version 1 to 2 (VersionMigration kind 1, the bookmark tables). */
public final class DbUtil {
    public static final Migration bookmarkMigration = new VersionMigration(1, 2, 1);

    private DbUtil() {
    }
}
