package com.obtezo.bbrowser.module.admark.room

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obtezo.bbrowser.APP
import dao.AdMarkDao

abstract class AdMarkRoomHelper : RoomDatabase() {
  abstract val dao: AdMarkDao

  /** The file was opened (OpenDelegate): queries and the invalidation tracker use it. */
  fun opened(db: SupportSQLiteDatabase) {
    internalInitInvalidationTracker(db)
  }

  companion object {
    /**
     * Exposed to Java as a plain static field; it stays null until something assigns it.
     */
    @JvmField
    var instance: AdMarkRoomHelper? = null

    /** The ad marks' database ("db_admark"), built on first use; the pages query it on the main thread. */
    @JvmStatic
    fun getInstance(): AdMarkRoomHelper = instance ?: synchronized(this) {
      instance ?: Room.databaseBuilder(APP.instance, AdMarkRoomHelper::class.java, "db_admark")
        .allowMainThreadQueries().build().also { instance = it }
    }
  }
}
