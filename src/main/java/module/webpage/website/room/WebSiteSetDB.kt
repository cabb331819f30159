/*
 * Stores per-URL site settings, built on l40, with a ReadWriteCache in front of the database and
 * subclasses supplying the DAO. findWebSite reads the cache under its read lock, then the
 * database, and saveWebSite inserts or updates by URL.
 */
package module.webpage.website.room

import kotlin.concurrent.withLock
import unnamed.DbFactory
import unnamed.KeyQuery
import unnamed.ReadWriteCache
import unnamed.WebSiteSetting
import unnamed.WebSiteSettingDao
import unnamed.WebSiteSettingWrite
import unnamed.hF
import unnamed.l40

abstract class WebSiteSetDB : l40() {
    val cache = ReadWriteCache(7)

    abstract fun getDao(): WebSiteSettingDao

    /**
     * A null URL gives a fresh WebSiteSetting at once and never touches the cache or the database.
     */
    fun findWebSite(url: String?): WebSiteSetting {
        if (url == null) return WebSiteSetting()

        // The lock covers only the cache lookup; the database query below runs without it.
        cache.readLock.withLock {
            val cacheValue = cache.store.get(url) as WebSiteSetting?
            if (cacheValue != null) {
                return cacheValue
            }
        }

        val data = hF.O(getDao().db, true, false, KeyQuery(15, url)) as WebSiteSetting?
        if (data != null) {
            cache.put(url, data)
            return data
        }
        // A default for an unknown URL is neither cached nor saved, so each call for it queries
        // again.
        return WebSiteSetting().apply { this.url = url }
    }

    fun addWebSite(url: String?) {
        saveWebSite(WebSiteSetting().apply { this.url = url })
    }

    fun saveWebSite(vo: WebSiteSetting) {
        // The cache takes vo before the database write, so findWebSite returns it even if the
        // write below throws.
        cache.put(vo.url, vo)
        val existing = hF.O(getDao().db, true, false, KeyQuery(15, vo.url)) as WebSiteSetting?

        if (existing == null) {
            vo.createTime = System.currentTimeMillis()
            vo.updateTime = System.currentTimeMillis()
            val dao = getDao()
            // On insert, the number that hF.O returns becomes vo.id.
            vo.id = (hF.O(dao.db, false, true, WebSiteSettingWrite(dao, vo, 1)) as Number).toLong()
        } else {
            vo.updateTime = System.currentTimeMillis()
            val dao = getDao()
            hF.O(dao.db, false, true, WebSiteSettingWrite(dao, vo, 0))
        }
    }

    companion object {
        val dbLazy by lazy(DbFactory(12))
    }
}
