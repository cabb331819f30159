/*
 * A horizontal breadcrumb strip in which selectedIndex and nowTab mark the current tab among the
 * adapter's tabs. addTab drops the tabs after the current one, appends the new tab and reports
 * onTabAdded; selectTab jumps to an existing tab and reports onTabSelected. Both rebind the old
 * and new rows, since a row is bold only when it is the same object as nowTab.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.BreadCrumbsNavigationViewItemBinding
import com.obtezo.bbrowser.view.vp.ViewPagerX

class BaseBreadCrumbsNavigationView(
  context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {
  var onSelectTab: TabSelectListener? = null
  val ada: Ada = Ada()
  /**
   * Starts at -1 so the first addTab gives its tab index 0.
   */
  var selectedIndex: Int = INITIAL_POSITION - 1
  lateinit var nowTab: BreadCrumbTab
  /**
   * Nearest ViewPagerX above this view, or null; it is resolved lazily on the first touch.
   */
  val vpx: ViewPagerX? by lazy {
    var p = parent
    while (p != null && p !is ViewPagerX) {
      p = p.parent
    }
    p as ViewPagerX?
  }
  init {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    setAdapter(ada)
    ada.setNewInstance(mutableListOf())
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    when(ev.action){
      // While a finger is down or moving, the pager's tag is cleared and the parent may not
      // intercept, so horizontal drags scroll the crumbs instead of the pager.
      MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
        vpx?.handleTouchEventTag = false
        parent.requestDisallowInterceptTouchEvent(true)
      }
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL->{
        vpx?.handleTouchEventTag = true
        // 是否监听DOWN和MOVE的事件，有父类决定
        parent.requestDisallowInterceptTouchEvent(false)
      }
    }
    return super.dispatchTouchEvent(ev)
  }
  override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
    return super.onInterceptTouchEvent(e)
  }

  override fun onTouchEvent(e: MotionEvent): Boolean {
    return super.onTouchEvent(e)
  }
  fun addTab(tab: BreadCrumbTab) {
    val s = selectedIndex
    removeTabsAfter(selectedIndex)
    tab.index = ++selectedIndex
    ada.addData(tab)
    nowTab = tab
    smoothScrollToPosition(selectedIndex)
    onSelectTab!!.onTabAdded(nowTab!!)
    ada.notifyItemChanged(s)
    ada.notifyItemChanged(selectedIndex)
  }

  fun canGoBack(): Boolean {
    // Needs at least two tabs and a selection past the first, e.g. size 3 with selectedIndex 1
    // gives true, with selectedIndex 0 false.
    return ada.data.size > 1 && selectedIndex > INITIAL_POSITION
  }

  /**
   * Removes every tab after fromIndex and reports each with onTabRemoved; i stays fixed because
   * each removeAt shifts the next tab into that slot, e.g. size 4 and fromIndex 1 removes
   * positions 2 and 3.
   */
  fun removeTabsAfter(fromIndex: Int) {
    if (fromIndex < ada.data.size - 1) {
      val i = fromIndex + 1
      while (i < ada.data.size) {
        onSelectTab!!.onTabRemoved(ada.data[i])
        ada.removeAt(i)
      }
    }
  }

  fun selectTab(i: Int) {
    val s = selectedIndex
    nowTab = ada.data[i]
    selectedIndex = i
    ada.notifyItemChanged(s)
    ada.notifyItemChanged(selectedIndex)
    smoothScrollToPosition(i)
    onSelectTab!!.onTabSelected(nowTab!!)
  }

  inner class Ada : BaseBindingAdapter<BreadCrumbsNavigationViewItemBinding, BreadCrumbTab>(null) {
    override fun convert(holder: VBViewHolder<BreadCrumbsNavigationViewItemBinding>, item: BreadCrumbTab) {
      val vb = holder.vb as BreadCrumbsNavigationViewItemBinding
      vb.textView.text = item.title
      vb.rootView.setOnClickListener {
        selectTab(holder.layoutPosition)
      }
      if (nowTab === item) {
        vb.textView.setTextColor(resources.getColor(R.color.text_and_icon_on_surface))
        vb.textView.setTypeface(null, Typeface.BOLD)
      } else {
        vb.textView.setTextColor(Color.parseColor("#999999"))
        vb.textView.setTypeface(null, Typeface.NORMAL)
      }
    }
  }

  companion object {
    private const val INITIAL_POSITION: Int = 0
  }
}
