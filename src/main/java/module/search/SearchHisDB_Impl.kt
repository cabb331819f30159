/*
 * The concrete SearchHisDB: each l40 hook returns a fresh empty collection or a newly built
 * object, b() ties the table name "history_search" to this instance, and f() maps SearchHistoryDao
 * to ps.Q.
 */
package module.search

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass
import unnamed.DaoProvider
import unnamed.DbOpenDelegate
import unnamed.Nr
import unnamed.SearchHistoryDao
import unnamed.lF
import unnamed.ps

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class SearchHisDB_Impl : SearchHisDB() {
  /**
   * One DAO is built on the first getDatabase() call and reused afterwards.
   */
  private val databaseLazy = lazy(DaoProvider(7, this))

  override fun a(map: LinkedHashMap<*, *>): List<*> = ArrayList<Any>()

  override fun b(): lF {
    val shadowTablesMap = LinkedHashMap<String, String>()
    val viewTables = LinkedHashMap<String, Set<String>>()
    return lF(this, shadowTablesMap, viewTables, "history_search")
  }

  override fun c(): Nr {
    val openHelper = DbOpenDelegate(this)
    return openHelper
  }

  override fun e(): Set<KClass<*>> = LinkedHashSet<KClass<*>>()

  override fun f(): LinkedHashMap<KClass<*>, Any?> {
    val _typeConvertersMap = LinkedHashMap<KClass<*>, Any?>()
    _typeConvertersMap[SearchHistoryDao::class] = ps.Q
    return _typeConvertersMap
  }

  public override fun getDatabase(): SearchHistoryDao = databaseLazy.value as SearchHistoryDao
}
