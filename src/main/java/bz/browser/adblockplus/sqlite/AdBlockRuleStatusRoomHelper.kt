/*
 * Declares a Room database for ad-block rule statuses, built once on first read of instanceLazy
 * into the file "blockRuleStatus"; a schema change without a migration drops and recreates it.
 */
package bz.browser.adblockplus.sqlite

import androidx.room.Room
import com.obtezo.bbrowser.App
import unnamed.AdBlockRuleStatusDao
import unnamed.RoomDatabaseBase

abstract class AdBlockRuleStatusRoomHelper : RoomDatabaseBase() {
    companion object {
        @JvmField
        val instanceLazy = lazy {
            Room.databaseBuilder(
                App.context,
                AdBlockRuleStatusRoomHelper::class.java,
                "blockRuleStatus"
            ).fallbackToDestructiveMigration().build()
        }
    }

    abstract fun ruleStatusDao(): AdBlockRuleStatusDao
}
