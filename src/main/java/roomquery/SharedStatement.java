/*
 * A Room statement that is compiled once and reused; the caller binds the sno at index 1, and kind
 * does not change the query.
 */
package roomquery;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** A shared statement of a module database; kind 1: delete a user script by its sno. */
public final class SharedStatement extends SharedSQLiteStatement {
    private final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM java_script WHERE sno = ?";
    }
}
