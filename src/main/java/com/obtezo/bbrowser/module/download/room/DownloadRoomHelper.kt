package com.obtezo.bbrowser.module.download.room

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.module.download.vo.DownloadInfoVO

abstract class DownloadRoomHelper : RoomDatabase() {

    abstract fun dao(): DownloadDao

    /** The row of an Aria task, by its task id; null when the id is no number or no row has it. */
    fun getByTaskId(taskId: String): DownloadInfoVO? = taskId.toLongOrNull()?.let { dao().findByTaskId(it) }

    fun add(vo: DownloadInfoVO) = dao().insert(vo)

    fun del(vo: DownloadInfoVO) = dao().delete(vo)

    companion object {
        /**
         * Lazy, so it is built once on first access. It stays empty with no migrations registered.
         */
        val migrations: Array<Migration> by lazy { emptyArray() }

        /** The download list database (download_info.db), built once on the application context. */
        private val database: DownloadRoomHelper by lazy {
            Room.databaseBuilder(APP.context, DownloadRoomHelper::class.java, "download_info.db")
                .addMigrations(*migrations)
                .allowMainThreadQueries()
                .build()
        }

        @JvmStatic
        fun getInstance(): DownloadRoomHelper = database
    }
}
