/*
 * The concrete WebSiteSetDB: each l40 hook returns a fresh empty collection or a newly built
 * object, b() ties the table name "web_site_setting" to this instance, and f() maps
 * WebSiteSettingDao to ps.Q.
 */
package module.webpage.website.room

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass
import unnamed.DaoProvider
import unnamed.DbOpenDelegate
import unnamed.Nr
import unnamed.WebSiteSettingDao
import unnamed.lF
import unnamed.ps

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class WebSiteSetDB_Impl : WebSiteSetDB() {
  /**
   * One DAO is built by DaoProvider with selector 15 on the first getDao() call and reused after
   * that, including by each findWebSite and saveWebSite query.
   */
  private val databaseLazy = lazy(DaoProvider(15, this))

  override fun a(map: LinkedHashMap<*, *>): List<*> = ArrayList<Any>()

  override fun b(): lF {
    val shadowTablesMap = LinkedHashMap<String, String>()
    val viewTables = LinkedHashMap<String, Set<String>>()
    return lF(this, shadowTablesMap, viewTables, "web_site_setting")
  }

  override fun c(): Nr {
    val openHelper = DbOpenDelegate(this)
    return openHelper
  }

  override fun e(): Set<KClass<*>> = LinkedHashSet<KClass<*>>()

  override fun f(): LinkedHashMap<KClass<*>, Any?> {
    val _typeConvertersMap = LinkedHashMap<KClass<*>, Any?>()
    _typeConvertersMap[WebSiteSettingDao::class] = ps.Q
    return _typeConvertersMap
  }

  public override fun getDao(): WebSiteSettingDao = databaseLazy.value as WebSiteSettingDao
}
