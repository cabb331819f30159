package com.obtezo.bbrowser.module.download.room

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import downloaddb.DownloadDao

abstract class DownloadRoomHelper : RoomDatabase() {

    abstract fun dao(): DownloadDao

    companion object {
        /**
         * Lazy, so it is built once on first access. It stays empty with no migrations registered.
         */
        val migrations: Array<Migration> by lazy { emptyArray() }
    }
}
