/*
 * Room migration from schema version 4 to 5. It adds two columns to BookmarkVO inside one
 * transaction: sync, which defaults to 0, and a nullable lastSyncTime.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val m4to5: Migration = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL(" ALTER TABLE BookmarkVO ADD COLUMN sync INTEGER  DEFAULT 0")
            database.execSQL(" ALTER TABLE BookmarkVO ADD COLUMN lastSyncTime INTEGER")
            // endTransaction commits both columns only after this success mark is set.
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            database.endTransaction()
        }
    }
}
