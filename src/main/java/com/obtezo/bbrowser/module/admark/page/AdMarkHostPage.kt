/*
 * Shows the marked-ad records as a vertical list, one row per host. createView inflates the
 * binding that onCreate later fills, so the view must exist before onCreate runs. onCreate runs a
 * blocking raw query through the ad-mark Room database, copies each cursor row into an AdMarkVO by
 * hand, and gives the list to the adapter. While edit mode is on, back is consumed to leave it and
 * clear every row's selection.
 */
package com.obtezo.bbrowser.module.admark.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout as ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import unnamed.BaseTabPage as BasePage
import unnamed.Destination
import unnamed.NavBarType
import com.obtezo.bbrowser.databinding.AdMarkHostPageBinding
import com.obtezo.bbrowser.module.admark.adapter.AdMarkHostRecAdapter
import com.obtezo.bbrowser.module.admark.vo.AdMarkVO
import com.obtezo.bbrowser.module.admark.room.AdMarkRoomHelper
import dbutil.CursorHelper
import unnamed.ViewState as PageBundle
import unnamed.TabManager2 as PageTab

class AdMarkHostPage(
  context: Context,
  pageTab: PageTab,
  pageBundle: PageBundle
) :
  BasePage(pageTab, pageBundle) {
  /**
   * Adapter built with this page; onCreate attaches it to the list and fills it.
   */
  val ada = AdMarkHostRecAdapter(this)
  override fun getTitle(): String {
    return "标记广告"
  }

  override fun getPageType(): Int {
    return 30
  }

  override fun getUrl(): String {
    return "b.admark.list"
  }

  lateinit var vb: AdMarkHostPageBinding
  override fun createView(viewGroup: ViewGroup): View {
    vb = AdMarkHostPageBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    return vb.root
  }

  /**
   * 是否已进入编辑模式
   */
  var EDMODE = false
  /**
   * Back leaves edit mode first: it resets every isSelect flag, redraws all rows and returns true
   * without navigating; only when not editing does the base class decide.
   */
  override fun canGoBack(): Boolean {
    if (EDMODE) {
      EDMODE = false
      ada.data.forEach {
        it.isSelect = false
      }
      ada.notifyDataSetChanged()
      return true
    }
    return super.canGoBack()
  }


  override fun onCreate() {
    super.onCreate()
    vb.rec.adapter = ada
    vb.rec.layoutManager = LinearLayoutManager(context)
    val dao = AdMarkRoomHelper.getInstance().dao
    // 每个 host 只取一条，按创建时间倒序
    val query = RoomSQLiteQuery.acquire("select *  from AdMarkVO  group by host order by createTime desc", 0)
    // The query runs on the database itself rather than through a dao method, so the dao's db is
    // cast to RoomDatabase.
    val db = dao.db as RoomDatabase
    db.assertNotSuspendingTransaction()
    // No cancellation signal is passed, and the call blocks the current thread until the cursor is
    // ready.
    val cursor = db.query(query, null)
    // Column indexes are looked up once by name before the row loop, so the mapping does not
    // depend on the column order of select *.
    val list: ArrayList<AdMarkVO> = try {
      val idIndex = CursorHelper.getColumnIndex(cursor, "id")
      val urlIndex = CursorHelper.getColumnIndex(cursor, "url")
      val hostIndex = CursorHelper.getColumnIndex(cursor, "host")
      val querySelectIndex = CursorHelper.getColumnIndex(cursor, "querySelect")
      val abpRuleIndex = CursorHelper.getColumnIndex(cursor, "abpRule")
      val remarkIndex = CursorHelper.getColumnIndex(cursor, "remark")
      val createTimeIndex = CursorHelper.getColumnIndex(cursor, "createTime")
      val updateTimeIndex = CursorHelper.getColumnIndex(cursor, "updateTime")
      val weightIndex = CursorHelper.getColumnIndex(cursor, "weight")
      val enableStatusIndex = CursorHelper.getColumnIndex(cursor, "enableStatus")
      // Sized to the cursor's row count, e.g. 12 grouped hosts give capacity 12.
      val items = ArrayList<AdMarkVO>(cursor.count)
      while (cursor.moveToNext()) {
        val vo = AdMarkVO()
        vo.id = if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex)
        vo.url = if (cursor.isNull(urlIndex)) null else cursor.getString(urlIndex)
        vo.host = if (cursor.isNull(hostIndex)) null else cursor.getString(hostIndex)
        vo.querySelect = if (cursor.isNull(querySelectIndex)) null else cursor.getString(querySelectIndex)
        vo.abpRule = if (cursor.isNull(abpRuleIndex)) null else cursor.getString(abpRuleIndex)
        vo.remark = if (cursor.isNull(remarkIndex)) null else cursor.getString(remarkIndex)
        // createTime, updateTime and enableStatus are read without a null check, unlike the other
        // columns.
        vo.createTime = cursor.getLong(createTimeIndex)
        vo.updateTime = cursor.getLong(updateTimeIndex)
        vo.weight = if (cursor.isNull(weightIndex)) null else cursor.getLong(weightIndex)
        // Stored as an integer: any nonzero value maps to true, e.g. 1 gives true and 0 gives
        // false.
        vo.enableStatus = cursor.getInt(enableStatusIndex) != 0
        items.add(vo)
      }
      items
    } finally {
      cursor.close()
      query.release()
    }
    // Replaces the adapter's data with the freshly read list.
    ada.setNewInstance(list)
  }

  /** The marks are an ad-blocking page: its destination and the settings bars. */
  override fun getDestination(): Destination = Destination.ad_setting

  override fun getNavBarType(): NavBarType = NavBarType.set
}
