/*
 * Room migration from version 5 to 6 that adds four TEXT columns to BookmarkVO inside one
 * transaction: path, logoBase64, did and pdid.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val m5to6: Migration = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // None of these columns has a default, so every existing bookmark row gets NULL in
            // each new column.
            database.execSQL(" ALTER TABLE BookmarkVO ADD COLUMN path TEXT")
            database.execSQL(" ALTER TABLE BookmarkVO ADD COLUMN logoBase64 TEXT")
            database.execSQL(" ALTER TABLE BookmarkVO ADD COLUMN did TEXT")
            database.execSQL(" ALTER TABLE BookmarkVO ADD COLUMN pdid TEXT")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            database.endTransaction()
        }
    }
}
