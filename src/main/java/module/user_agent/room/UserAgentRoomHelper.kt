/*
 * Stores user-agent records in a Room database and picks the one to use by default. Insert works
 * in two steps. It first reads the highest weight with a raw cursor query, then inserts the new
 * record inside a transaction, so each new record sorts after the existing ones. Both steps reach
 * the database by casting the DAO's database to the generated implementation. The default lookup
 * reads a saved id from the app settings and falls back to a preset record. Several preset
 * user-agent strings are built for each instance from the Android release, and most of them also
 * use the device model and locale.
 */
package module.user_agent.room

import android.database.Cursor
import android.os.Build
import unnamed.AppSettings
import unnamed.CacheInitializer
import unnamed.EntityInserter
import unnamed.LocaleHelper
import unnamed.RoomCache
import unnamed.RoomDatabaseBase
import unnamed.RoomQuery
import unnamed.UserAgentDao
import unnamed.UserAgentVo

abstract class UserAgentRoomHelper : RoomDatabaseBase() {

    companion object {
        /**
         * Belongs to the companion, so one cache is shared by every instance, unlike the
         * per-instance cache below.
         */
        @JvmField
        val sharedCache: RoomCache = RoomCache(CacheInitializer(24))

    }

    @JvmField
    val cache: RoomCache = RoomCache(CacheInitializer(25))

    abstract fun userAgentDao(): UserAgentDao

    /**
     * Each timestamp reads the clock separately, so createTime and updateTime can differ by a
     * millisecond.
     */
    fun insert(vo: UserAgentVo) {
        vo.createTime = System.currentTimeMillis()
        vo.updateTime = System.currentTimeMillis()
        var v = 0L
        run {
            val dao: UserAgentDao = this.userAgentDao()
            // ifnull turns an empty table's null max into 1, so the first record gets weight 6.
            // With a current max of 20, the next record gets 25.
            val query: RoomQuery = RoomQuery.acquire("select  ifnull(max(weight),1)   from user_agent", 0)
            val database: UserAgentRoomHelper_Impl = dao.database as UserAgentRoomHelper_Impl
            // Room check that rejects this blocking call when it runs inside a suspending
            // transaction.
            database.assertNotSuspendingTransaction()
            val cursor: Cursor = database.query(query, null)
            try {
                if (cursor.moveToFirst()) {
                    v = cursor.getLong(0)
                }
            } finally {
                // Closing the cursor and releasing the query in finally frees them even if reading
                // the row throws.
                cursor.close()
                query.release()
            }
        }

        // New entries are placed after the current highest weight
        vo.weight = v + 5L
        run {
            val dao: UserAgentDao = this.userAgentDao()
            val entities = arrayOf(vo)
            val database: UserAgentRoomHelper_Impl = dao.database as UserAgentRoomHelper_Impl
            database.assertNotSuspendingTransaction()
            // The insert commits only if setTransactionSuccessful runs. If insertAll throws,
            // endTransaction rolls the insert back.
            database.beginTransaction()

            try {
                (dao.inserter as EntityInserter).insertAll(entities)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    /**
     * The saved record is returned only when the id is positive and a row matches. A zero id or a
     * deleted row gives the preset instead, and findById is still called in that case.
     */
    fun getDefaultUserAgent(): UserAgentVo {
        // Touches the settings holder before the stored id is read
        val preferences = AppSettings.preferences
        val id = AppSettings.userAgentId.get()
        val ua = this.userAgentDao().findById(id)
        return if (id > 0 && ua != null) {
            ua
        } else {
            UserAgentVo.BZBROWSER
        }
    }

    init {
        // Makes sure the preset user agents are loaded
        UserAgentVo.JIANDAN
    }

    /**
     * Built when the object is constructed, so on Android release 14 the string reads "Android
     * 14".
     */
    @JvmField
    val edgeUserAgent: UserAgentVo = UserAgentVo("Edge", "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/134.0.0.0 Mobile Safari/537.36 EdgA/134.0.0.0")

    /**
     * Adds the current locale and the device model, while the build id after them is fixed text.
     */
    @JvmField
    val xiaomiUserAgent: UserAgentVo = UserAgentVo(
        "XiaomiBrowser",
        "Mozilla/5.0 (Linux; U; Android ${Build.VERSION.RELEASE}; ${LocaleHelper.currentLocale()}; ${Build.MODEL} Build/AQ3A.240627.003) " +
                "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/122.0.6261.119 Mobile Safari/537.36 XiaoMi/MiuiBrowser/19.2.820324"
    )

    @JvmField
    val ucUserAgent: UserAgentVo = UserAgentVo(
        "UCBrowser",
        "Mozilla/5.0 (Linux; U; Android ${Build.VERSION.RELEASE}; ${LocaleHelper.currentLocale()}; ${Build.MODEL} Build/AQ3A.240627.003) " +
                "AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/100.0.4896.58 UCBrowser/17.5.0.1381 Mobile Safari/537.36"
    )

    @JvmField
    val qqUserAgent: UserAgentVo = UserAgentVo(
        "QQBrowser",
        "Mozilla/5.0 (Linux; U; Android ${Build.VERSION.RELEASE}; ${LocaleHelper.currentLocale()}; ${Build.MODEL} Build/AQ3A.240627.003) " +
                "AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/109.0.5414.86 MQQBrowser/16.1 Mobile Safari/537.36 COVC/046915"
    )

    @JvmField
    val quarkUserAgent: UserAgentVo = UserAgentVo(
        "QuarkBrowser",
        "Mozilla/5.0 (Linux; U; Android ${Build.VERSION.RELEASE}; ${LocaleHelper.currentLocale()}; ${Build.MODEL} Build/AQ3A.240627.003) " +
                "AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/100.0.4896.58 Quark/7.9.6.781 Mobile Safari/537.36"
    )
}
