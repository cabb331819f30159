/*
 * Room database for per-host website settings, fronted by an in-memory HashMap. findByHost checks
 * the cache, then the dao, and caches only rows that came from the database; hosts with no row get
 * a fresh default holding that host, which is not cached. save updates the cache first, then
 * inserts or updates through the dao's adapters inside a transaction, depending on whether a row
 * for the host exists.
 */
package com.obtezo.bbrowser.module.webpage.website.room

import I2.b_2
import K3.a_2
import androidx.room.Database
import androidx.room.RoomDatabase
import com.obtezo.bbrowser.module.webpage.website.vo.WebSiteSettingVO
import dao.WebSiteSettingDao

@Database(entities = [WebSiteSettingVO::class], version = 1)
abstract class WebSiteSettingHelper:RoomDatabase(){
    abstract fun dao(): WebSiteSettingDao

    companion object {
        @JvmField
        var instance: WebSiteSettingHelper? = null
    }

    /**
     * Keyed by host; keys may be null because save uses the object's host as it stands.
     */
    val cache = HashMap<String?, WebSiteSettingVO>()

    fun findByHost(host: String?): WebSiteSettingVO {
        if (host == null) {
            // A null host gets a default with no host set, and nothing is cached.
            return WebSiteSettingVO()
        }
        val webSiteSettingVO = cache[host]
        if (webSiteSettingVO != null) {
            return webSiteSettingVO
        }
        val webSiteSettingVOByHost = dao().queryByHost(host)
        return if (webSiteSettingVOByHost != null) {
            cache[host] = webSiteSettingVOByHost
            webSiteSettingVOByHost
        } else {
            // Defaults are not cached, so each lookup of an unsaved host queries the dao again.
            val webSiteSettingVODefault = WebSiteSettingVO()
            webSiteSettingVODefault.host = host
            webSiteSettingVODefault
        }
    }

    fun save(webSiteSettingVO: WebSiteSettingVO) {
        // The cache changes before the write, so findByHost sees the new value even if the write
        // then throws.
        cache[webSiteSettingVO.host] = webSiteSettingVO
        val byHost = dao().queryByHost(webSiteSettingVO.host)
        if (byHost == null) {
            // createTime is set only on first insert; later saves refresh only updateTime.
            webSiteSettingVO.createTime = System.currentTimeMillis()
            webSiteSettingVO.updateTime = System.currentTimeMillis()
            val settingDao = dao()
            val database = settingDao.database as RoomDatabase
            // The write is committed only if setTransactionSuccessful runs; the finally block ends
            // the transaction either way, so an exception from the adapter rolls it back.
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                (settingDao.insertionAdapter as a_2<WebSiteSettingVO>).insert(arrayOf(webSiteSettingVO))
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } else {
            webSiteSettingVO.updateTime = System.currentTimeMillis()
            val settingDao = dao()
            val database = settingDao.database as RoomDatabase
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                (settingDao.updateAdapter as b_2<WebSiteSettingVO>).handle(webSiteSettingVO)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

}
