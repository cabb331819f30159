/*
 * A second Room migration from 4 to 5 that adds only lastSyncTime to BookmarkVO, as a non-null
 * integer, inside a transaction.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val m4to5old: Migration = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // SQLite needs the DEFAULT to add a NOT NULL column to a table that already has rows,
            // so existing rows get 0.
            database.execSQL(" ALTER TABLE BookmarkVO ADD COLUMN lastSyncTime INTEGER NOT NULL DEFAULT 0")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
        } finally {
            database.endTransaction()
        }
    }
}
