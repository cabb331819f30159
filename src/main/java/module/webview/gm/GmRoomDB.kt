/*
 * Room database base whose subclasses supply a per-instance cache, alongside one companion cache
 * shared by every instance.
 */
package module.webview.gm

import unnamed.CacheStore
import unnamed.GmCacheInitializer
import unnamed.RoomCache
import unnamed.RoomDatabaseBase

abstract class GmRoomDB : RoomDatabaseBase() {

    abstract val cache: CacheStore

    companion object {
        @JvmField
        val sharedCache: RoomCache = RoomCache(GmCacheInitializer(11))
    }
}
