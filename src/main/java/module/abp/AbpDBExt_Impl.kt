/*
 * Supplies a concrete AbpDBExt whose hooks return empty migrations and table names, a rule DAO
 * wrapping this instance, an "abp_rule_status" table object, and one type-converter entry.
 */
package module.abp

import unnamed.AbpDBExtDelegate
import unnamed.AbpRuleStatusDao
import unnamed.D20
import unnamed.Ir
import unnamed.gF
import unnamed.ks

class AbpDBExt_Impl : AbpDBExt() {

  override fun getMigrations(conf: LinkedHashMap<Any, Any>): List<Any> = ArrayList()

  /**
   * Each call builds a new delegate around this instance.
   */
  override fun getRuleDao(): Ir = AbpDBExtDelegate(this)

  override fun getRuleStatusTable(): gF {
    val shadowTablesMap = LinkedHashMap<Any, Any>()
    val viewTablesMap = LinkedHashMap<Any, Any>()
    // Both maps start empty and are passed to the table object.
    return gF(this, shadowTablesMap, viewTablesMap, "abp_rule_status")
  }

  override fun getTableNames(): Set<Any> = LinkedHashSet()

  override fun getTypeConverters(): LinkedHashMap<Any, Any> {
    val _typeConvertersMap = LinkedHashMap<Any, Any>()
    // The only converter entry, keyed by D20.a.b's result for AbpRuleStatusDao.
    _typeConvertersMap.put(D20.a.b(AbpRuleStatusDao::class.java), ks.Q)
    return _typeConvertersMap
  }

  public companion object {
    public const val VERSION: Int = 0
  }
}
