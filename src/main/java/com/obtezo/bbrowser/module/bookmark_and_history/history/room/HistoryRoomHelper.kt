/*
 * Keeps one process-wide history Room database, built on first request under a lock and reached
 * through instance and its dao. createInstanceIfNecessary must run before instance is read, or the
 * lateinit access throws.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.history.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import historydb.HistoryDao
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

abstract class HistoryRoomHelper : RoomDatabase() {

    abstract fun dao(): HistoryDao

    companion object {
        lateinit var instance: HistoryRoomHelper
        val lock = ReentrantLock()

        fun createInstanceIfNecessary(context: Context, dbName: String?) {
            if (!Companion::instance.isInitialized) {
                lock.withLock {
                    // The second check inside the lock stops two threads that both passed the
                    // outer check from each building a database.
                    if (!Companion::instance.isInitialized) {
                        // A null dbName falls back to history.db, and main-thread queries are
                        // allowed so callers may query on the UI thread.
                        instance =
                            Room.databaseBuilder(context, HistoryRoomHelper::class.java, dbName ?: "history.db")
                                .allowMainThreadQueries()
                                .build()
                    }
                }
            }
        }
    }
}
