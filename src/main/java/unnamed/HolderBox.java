/*
 * Only stores the database it is given; it neither opens nor closes it.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Holds an open database (MultiTaskRunner2 kind 10 asks whether it can still be written). */
public final class HolderBox {
    public final SupportSQLiteDatabase database;

    public HolderBox(SupportSQLiteDatabase database) {
        this.database = database;
    }
}
