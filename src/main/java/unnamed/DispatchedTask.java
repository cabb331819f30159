package unnamed;

import androidx.sqlite.SQLiteDriver;

/**
 * A SQLite driver of the Room copy (TaskDispatcher kind 23 opens an in-memory connection on it):
 * the real androidx.sqlite SQLiteDriver.
 */
public interface DispatchedTask extends SQLiteDriver {
}
