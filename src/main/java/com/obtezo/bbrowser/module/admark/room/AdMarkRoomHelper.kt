package com.obtezo.bbrowser.module.admark.room

import androidx.room.RoomDatabase
import dao.AdMarkDao

abstract class AdMarkRoomHelper : RoomDatabase() {
  abstract fun getDao(): AdMarkDao

  companion object {
    /**
     * Exposed to Java as a plain static field; it stays null until something assigns it.
     */
    @JvmField
    var instance: AdMarkRoomHelper? = null
  }
}
