/*
 * Manages search engine rows. Inserts and deletes each run in their own transaction, and updates
 * refresh updateTime. getCurrentEngine reads the chosen id from preferences and falls back to a
 * default engine. deleteSearchEngine calls getCurrentEngine first, so the engine in use cannot be
 * removed.
 */
package module.searchengine.room

import unnamed.AppPrefs
import unnamed.CacheLimit
import unnamed.LazyData
import unnamed.RoomCache
import unnamed.RoomDatabaseBase
import unnamed.SearchEngineDao
import unnamed.SearchEngineDefaults
import unnamed.SearchEngineDeleteAdapter
import unnamed.SearchEngineEntity
import unnamed.SearchEngineInsertAdapter

abstract class SearchEngineRoomHelper : RoomDatabaseBase() {

    companion object {
        @JvmField
        val cache2 = RoomCache(CacheLimit(17))
    }

    // 创建一个名为 cache 的自定义缓存
    @JvmField
    val cache = RoomCache(CacheLimit(16))

    abstract fun searchEngineDao(): SearchEngineDao

    fun getLazyData(): LazyData {
        // Throws if the cache value is not a LazyData.
        return cache.value as LazyData
    }


    fun insertSearchEngine(v: SearchEngineEntity) {
        v.updateTime = System.currentTimeMillis()
        v.createTime = System.currentTimeMillis()
        // Only a missing weight is filled in: the highest stored weight plus 5. For example, a
        // maximum of 20 gives 25.
        if (v.weight == null) {
            val currentCount = searchEngineDao().maxWeight()
            v.weight = currentCount + 5
        }
        val dao = searchEngineDao()
        val entities = arrayOf(v)
        val db: RoomDatabaseBase = dao.database as SearchEngineRoomHelper_Impl
        db.assertNotSuspendingTransaction()
        // The insert commits only if setTransactionSuccessful runs. If the insert throws,
        // endTransaction closes the transaction without committing.
        db.beginTransaction()
        try {
            (dao.insertAdapter as SearchEngineInsertAdapter).insert(entities)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }

    }

    fun getCurrentEngine(): SearchEngineEntity {
        val id = AppPrefs.searchEngineId.get()
        // An id of 0 or less, or an id with no stored row, gives the default engine.
        if (id > 0) {
            searchEngineDao().findById(id)?.let {
                return it
            }
        }
        return SearchEngineDefaults.defaultEngine
    }

    fun updateSearchEngine(v: SearchEngineEntity) {
        v.updateTime = System.currentTimeMillis()
        // Only updateTime is refreshed; createTime keeps the value already on the entity.
        searchEngineDao().update(v)
    }

    fun deleteSearchEngine(v: SearchEngineEntity) {
        // the engine currently in use is never deleted
        if (getCurrentEngine().id == v.id) return
        val dao = searchEngineDao()
        val entities = arrayOf(v)
        val db: RoomDatabaseBase = dao.database as SearchEngineRoomHelper_Impl
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        // The same commit-or-discard transaction pattern as the insert.
        try {
            (dao.deleteAdapter as SearchEngineDeleteAdapter).handleAll(entities)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
