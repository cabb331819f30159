/*
 * Declares the database type that exposes the download and download-task DAOs, with one shared
 * instance created lazily on first access.
 */
package com.obtezo.bdownload.db

import unnamed.DownloadDao
import unnamed.DownloadTaskDao
import unnamed.LazyInitializer
import unnamed.RoomDatabaseBase

abstract class DownloadRoomHelper : RoomDatabaseBase() {
    abstract fun getDownloadTaskDao(): DownloadTaskDao
    abstract fun getDownloadDao(): DownloadDao

    companion object {
        // 数据库缓存
        val database by lazy(LazyInitializer(7))

    }
}
