/*
 * A Room database exposing abpRuleDao, plus one process-wide RuleCache held in the companion.
 */
package com.obtezo.bbrowser.module.abp.room

import androidx.room.RoomDatabase
import cache.RuleCache
import cachesize.CacheSize

abstract class AbpRuleFileRoomDB : RoomDatabase() {
    abstract fun abpRuleDao(): AbpRuleFileDao
    companion object {
        @JvmField
        val ruleCache: RuleCache = RuleCache(CacheSize(20))
    }
}
