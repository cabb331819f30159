/*
 * Declares the ad-block database with accessors for five DAO types. The shared instance is built
 * by AdblockDBFactory(5) on the first access of instance and is reused afterward.
 */
package module.abp

import unnamed.AdblockDBFactory
import unnamed.BaseDatabase
import unnamed.CustomRuleDao
import unnamed.FilterDao
import unnamed.RuleDao
import unnamed.RuleFileDao
import unnamed.RuleStatusDao

abstract class AdblockDB: BaseDatabase() {
    abstract fun getRuleDao(): RuleDao
    abstract fun getRuleFileDao(): RuleFileDao
    abstract fun getRuleStatusDao(): RuleStatusDao
    abstract fun getCustomRuleDao(): CustomRuleDao
    abstract fun getFilterDao(): FilterDao

    companion object {
        val instance by lazy(AdblockDBFactory(5))
    }
}
