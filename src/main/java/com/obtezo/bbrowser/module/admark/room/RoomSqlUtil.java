package com.obtezo.bbrowser.module.admark.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The checkpoint step of a Room database's clearAllTables: runs the WAL checkpoint pragma and
 * tells whether the database is still inside a transaction (then VACUUM must not run).
 */
public final class RoomSqlUtil {
    private RoomSqlUtil() {
    }

    public static boolean runWalCheckpoint(SupportSQLiteDatabase db, String pragma) {
        // The rows are never read; the cursor is closed at once, and a failing query throws to the
        // caller.
        Cursor cursor = db.query(pragma);
        cursor.close();
        return db.inTransaction();
    }
}
