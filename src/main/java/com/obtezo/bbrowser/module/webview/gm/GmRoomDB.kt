/*
 * Declares a Room database base class that exposes one DAO and keeps a lazily created companion
 * factory.
 */
package com.obtezo.bbrowser.module.webview.gm

import androidx.room.RoomDatabase
import dao.GmDao
import lambdas.SharedLambda

abstract class GmRoomDB : RoomDatabase() {
    abstract fun gmDao(): GmDao

    companion object {
        val factory = lazy(SharedLambda(18))
    }
}
