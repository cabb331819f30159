/*
 * Implements AdblockDB by supplying the DAO objects and the schema hooks the base database asks
 * for. Each DAO is made on first request by an AdblockDaoFactory bound to this database and a
 * fixed index from 0 to 4, then cached by its lazy holder, so repeated getter calls return the
 * same object. The hook methods report no type converters and no auto-migrations, an
 * AdblockOpenDelegate for opening the schema, and a TableTracker over three table names.
 */
package module.abp

import kotlin.reflect.KClass

import unnamed.AdblockDaoFactory
import unnamed.AdblockOpenDelegate
import unnamed.CustomRuleDao
import unnamed.FilterDao
import unnamed.RuleDao
import unnamed.RuleFileDao
import unnamed.RuleStatusDao
import unnamed.SchemaOpenDelegate
import unnamed.TableTracker

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AdblockDB_Impl : AdblockDB() {
    private val ruleDao = lazy(AdblockDaoFactory(this, 0))

    private val ruleFileDao = lazy(AdblockDaoFactory(this, 1))

    private val ruleStatusDao = lazy(AdblockDaoFactory(this, 2))

    private val customRuleDao = lazy(AdblockDaoFactory(this, 3))

    private val filterDao = lazy(AdblockDaoFactory(this, 4))

    /**
     * Every DAO class maps to an empty list, so none of them declares a required type converter.
     */
    public override fun getRequiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val thevalue = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        thevalue.put(RuleDao::class, emptyList())
        thevalue.put(RuleFileDao::class, emptyList())
        thevalue.put(RuleStatusDao::class, emptyList())
        thevalue.put(CustomRuleDao::class, emptyList())
        thevalue.put(FilterDao::class, emptyList())
        return thevalue
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Any> {
        val thevalue = LinkedHashSet<Any>()
        return thevalue
    }

    public override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<Any> {
        return ArrayList()
    }

    public override fun createOpenDelegate(): SchemaOpenDelegate {
        return AdblockOpenDelegate(this)
    }

    public override fun createInvalidationTracker(): TableTracker {
        return TableTracker(
            this,
            LinkedHashMap<String, Set<String>>(),
            LinkedHashMap<String, Set<String>>(),
            *arrayOf("adblock_rule_file", "adblock_custom_rule", "adblock_rule_status")
        )
    }

    public override fun getRuleDao(): RuleDao {
        // The index passed to the factory decides the type. The cast throws ClassCastException if
        // index 0 yields anything other than a RuleDao.
        return ruleDao.value as RuleDao
    }

    public override fun getRuleFileDao(): RuleFileDao {
        return ruleFileDao.value as RuleFileDao
    }

    public override fun getRuleStatusDao(): RuleStatusDao {
        return ruleStatusDao.value as RuleStatusDao
    }

    public override fun getCustomRuleDao(): CustomRuleDao {
        return customRuleDao.value as CustomRuleDao
    }

    public override fun getFilterDao(): FilterDao {
        return filterDao.value as FilterDao
    }
}
