/*
 * Declares the database type that exposes RuleFileDao, with one shared instance created lazily on
 * first access.
 */
package module.abp.room

import unnamed.LazyFactory
import unnamed.RoomDatabaseBase
import unnamed.RuleFileDao

abstract class AbpRuleFileRoomDB: RoomDatabaseBase() {
  abstract fun getRuleFileDao(): RuleFileDao
  companion object{
    val database by lazy(LazyFactory(3))
  }

}
