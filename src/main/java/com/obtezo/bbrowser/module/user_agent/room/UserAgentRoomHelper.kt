/*
 * Room database for UserAgentVO rows in the user_agent table, with helpers to add a user agent and
 * to read the one in use. insertUserAgent stamps both times, reads the highest weight with a raw
 * query, and inserts inside a transaction. getNowUserAgent reads the current id from preferences.
 * The single instance and the preferences holder are each created lazily on first use.
 */
package com.obtezo.bbrowser.module.user_agent.room

import lambdas.LazyInitializer

import dao.UserAgentDao
import dao.UserAgentInsertionAdapter

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import com.obtezo.bbrowser.module.user_agent.vo.UserAgentVO

import prefs.PrefsHolder

@Database(
    entities = [UserAgentVO::class], version = 1, exportSchema = false
)


abstract class UserAgentRoomHelper : RoomDatabase() {
    abstract fun userAgentDao(): UserAgentDao


    fun insertUserAgent(vo: UserAgentVO) {
        vo.createTime = System.currentTimeMillis()
        vo.updateTime = System.currentTimeMillis()
        //獲取已插入當前最大的權重是多少
        val weightDao = userAgentDao()
        // With an empty table, ifnull gives 1, so the first row gets weight 6. With a maximum of
        // 20, the next row gets 25. If no result row comes back, the fallback of 0 gives 5.
        val query = RoomSQLiteQuery.a(0, "select  ifnull(max(weight),1)   from user_agent")
        val weightDb = weightDao.db as RoomDatabase
        weightDb.assertNotSuspendingTransaction()
        val cursor = weightDb.query(query, null)
        val maxWeight = try {
            if (cursor.moveToFirst()) cursor.getLong(0) else 0L
        } finally {
            // The cursor is closed and the query released even if reading the value throws.
            cursor.close()
            query.g()
        }
        vo.weight = maxWeight + 5
        val insertDao = userAgentDao()
        val insertDb = insertDao.db as RoomDatabase
        insertDb.assertNotSuspendingTransaction()
        // The insert is committed only if setTransactionSuccessful is reached; an exception ends
        // the transaction without committing.
        insertDb.beginTransaction()
        try {
            (insertDao.insertionAdapter as UserAgentInsertionAdapter).insert(arrayOf(vo))
            insertDb.setTransactionSuccessful()
        } finally {
            insertDb.endTransaction()
        }
    }

    fun getNowUserAgent(): UserAgentVO {
        //獲取當前使用者代理的 id
        val ua = (prefsHolder.value as PrefsHolder).prefs.getLong(
            "now_user_agent", -1L
        )
        val vo = userAgentDao().findById(ua)
        // -1 marks "no id stored". Both that case and an id with no matching row fall back to
        // UserAgentVO.BZBROWSER.
        if (ua != -1L && vo != null) {
            return vo
        }
        return UserAgentVO.BZBROWSER
    }


    companion object {
        private val instanceHolder = lazy(LazyInitializer(6))

        val instance: UserAgentRoomHelper
            get() = instanceHolder.value as UserAgentRoomHelper
    }

    private val prefsHolder = lazy(LazyInitializer(7))
}
