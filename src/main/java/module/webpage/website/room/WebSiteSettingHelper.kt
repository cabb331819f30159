/*
 * Keeps website settings for each host in a Room table, with an in-memory host cache in front of
 * it. Upsert updates the cache first. It then inserts the record or updates it, depending on
 * whether a row for that host exists, and each write runs in its own transaction. addHost wraps a
 * bare host in a new record and upserts it. Lookups try the cache, then the database, and cache
 * only the rows they find.
 */
package module.webpage.website.room

import unnamed.CacheStore
import unnamed.EntityInserter
import unnamed.EntityUpdater
import unnamed.RoomCache
import unnamed.RoomDatabaseBase
import unnamed.SiteCacheInitializer
import unnamed.WebSiteSettingDao
import unnamed.WebSiteSettingVo

abstract class WebSiteSettingHelper : RoomDatabaseBase() {

    companion object {
        @JvmField
        val sharedCache: RoomCache = RoomCache(SiteCacheInitializer(0))

    }

    @JvmField
    val hostCache: CacheStore = CacheStore(11, 0.toByte())

    fun upsert(vo: WebSiteSettingVo) {
        // The cache is written before the database, so the entry stays cached even if the write
        // that follows throws. The value comes first and the host key second.
        this.hostCache.put(vo, vo.host)
        if (this.siteSettingDao().findByHost(vo.host) == null) {
            vo.createTime = System.currentTimeMillis()
            vo.updateTime = System.currentTimeMillis()
            val db = this.siteSettingDao()
            val entities = arrayOf(vo)
            val database: WebSiteSettingHelper_Impl = db.database as WebSiteSettingHelper_Impl
            database.assertNotSuspendingTransaction()
            database.beginTransaction()

            try {
                (db.inserter as EntityInserter).insertAll(entities)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }

        } else {
            // Only updateTime is refreshed, so the update stores whatever createTime the passed
            // object carries.
            vo.updateTime = System.currentTimeMillis()
            val db = this.siteSettingDao()
            val database: WebSiteSettingHelper_Impl = db.database as WebSiteSettingHelper_Impl
            database.assertNotSuspendingTransaction()
            database.beginTransaction()

            try {
                (db.updater as EntityUpdater).update(vo)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }

        }
    }

    fun addHost(host: String?) {
        val setting = WebSiteSettingVo()
        setting.host = host
        this.upsert(setting)
    }

    abstract fun siteSettingDao(): WebSiteSettingDao

    fun getSiteSetting(host: String?): WebSiteSettingVo {
        // A null host gets an empty record that is not stored anywhere.
        if (host == null) {
            return WebSiteSettingVo()
        } else {
            var setting = this.hostCache.get(host) as WebSiteSettingVo?
            if (setting != null) {
                return setting
            } else {
                setting = this.siteSettingDao().findByHost(host)
                return if (setting != null) {
                    this.hostCache.put(setting, host)
                    setting
                } else {
                    // A host with no row gets a fresh record that is saved neither to the database
                    // nor to the cache, so each call for it queries again.
                    val created = WebSiteSettingVo()
                    created.host = host
                    created
                }
            }
        }
    }
}
