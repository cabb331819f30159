/*
 * Responds to SQLite corruption by deleting database files. It wraps the corrupted database and
 * caches that wrapper in dbHolder. A closed database has its main file removed; an open one is
 * closed first and its attached files are removed.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
    public DatabaseCorruptionHandler(ContentHolder a, ConstraintHolder b) {
        owner = a;
        dbHolder = b;
    }

    @Override
    public final void onCorruption(SQLiteDatabase sQLiteDatabase) {
        ConstraintHolder b = dbHolder;
        DatabaseWrapper wrapper = (DatabaseWrapper) b.value;
        // The cached wrapper is reused only when it wraps this same database object; otherwise a
        // new wrapper replaces it in the holder.
        if (wrapper == null || !wrapper.delegate.equals(sQLiteDatabase)) {
            wrapper = new DatabaseWrapper(sQLiteDatabase);
            b.value = wrapper;
        }
        SQLiteDatabase sQLiteDatabase2 = wrapper.delegate;
        // A closed database whose path is null has nothing deleted.
        if (!sQLiteDatabase2.isOpen()) {
            String path = sQLiteDatabase2.getPath();
            if (path != null) {
                ContentHolder.deleteDatabaseFile(path);
                return;
            }
        } else {
            List<Pair<String, String>> list = null;
            try {
                try {
                    // If the attached list cannot be read, list stays null and the finally block
                    // falls back to the main path.
                    list = sQLiteDatabase2.getAttachedDbs();
                } catch (SQLiteException ignored) {
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Closing comes before any deletion. An IOException from close is ignored, and
                    // the finally block deletes even if closing throws something else.
                    wrapper.close();
                } catch (IOException ignored) {
                }
            } finally {
                // Delete every attached database file, or the main one if none could be listed.
                if (list != null) {
                    for (Pair<String, String> pair : list) {
                        ContentHolder.deleteDatabaseFile(pair.second);
                    }
                } else {
                    String path2 = sQLiteDatabase2.getPath();
                    if (path2 != null) {
                        ContentHolder.deleteDatabaseFile(path2);
                    }
                }
            }
        }
    }

    public final ContentHolder owner;

    public final ConstraintHolder dbHolder;
}
