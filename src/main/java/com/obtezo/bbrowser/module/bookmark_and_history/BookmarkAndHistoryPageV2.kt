/*
 * Shows bookmark, history and local child pages in a ViewPager with tabs, plus a toolbar whose
 * buttons change with the selected tab. createView must run first because it sets the lateinit
 * binding. onViewCreated then adds the children in a fixed order that matches tabTitles, attaches
 * the adapter and tabs, and wires seven toolbar buttons. A child loads only the first time it is
 * shown, guarded by its loaded flag. Back presses go to the current child, and onDestroy releases
 * every child.
 */
package com.obtezo.bbrowser.module.bookmark_and_history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import basepage.BasePage
import childpage.ChildPage
import childpage.ToolbarClickListener
import com.obtezo.bbrowser.databinding.BookmarkAndHistoryPageV2Binding
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.BookmarkChildView
import unnamed.TabManager2 as PageTab
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.module.bookmark_and_history.history.page.HistoryChildView
import com.obtezo.bbrowser.module.bookmark_and_history.offline.OfflineChildView as LocalChildView
import unnamed.ViewState as PageActionData

class BookmarkAndHistoryPageV2(
    context: Context,
    tab: PageTab,
    view: ViewGroup?,
    pageActionData: PageActionData
) : BasePage(context, tab, view, pageActionData) {
    /***默认展示布局**** */
    lateinit var binding: BookmarkAndHistoryPageV2Binding
    /**
     * cut and deleallv2 are always hidden here; sync shows only on tab 0, and tabs 1 and 2 give
     * the same result. Any other position leaves the toolbar as it was.
     */
    fun updateActionsForTab(position: Int) {
        when (position) {
            0 -> {
                binding.apply {
                    cut.visibility = View.GONE
                    deleallv2.visibility = View.GONE
                    sort.visibility = View.VISIBLE
                    search.visibility = View.VISIBLE
                    allselect.visibility = View.VISIBLE
                    more.visibility = View.VISIBLE
                    sync.visibility = View.VISIBLE
                }
            }

            1 -> {
                binding.apply {
                    cut.visibility = View.GONE
                    deleallv2.visibility = View.GONE
                    sort.visibility = View.VISIBLE
                    search.visibility = View.VISIBLE
                    allselect.visibility = View.VISIBLE
                    more.visibility = View.VISIBLE
                    sync.visibility = View.GONE
                }
            }

            2 -> {
                binding.apply {
                    cut.visibility = View.GONE
                    deleallv2.visibility = View.GONE
                    sort.visibility = View.VISIBLE
                    search.visibility = View.VISIBLE
                    allselect.visibility = View.VISIBLE
                    more.visibility = View.VISIBLE
                    sync.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Indexed by getPageTitle, so this order must match the order of childPages.
     */
    private val tabTitles = listOf("书签", "历史", "本地")
    /**
     * Filled once in onViewCreated; a child's index is its ViewPager position.
     */
    private val childPages: MutableList<ChildPage> = mutableListOf()
    /**************当前显示页面**** */
    val currentPage: ChildPage
        get() = childPages[binding.vp.currentItem]

    /**************返回事件**** */
    override fun handleBack(): Boolean {
        // If cut is showing, the toolbar is first reset to the current tab's defaults; the back
        // press still goes on to the child in the same call.
        if (binding.cut.visibility == View.VISIBLE) {
            updateActionsForTab(binding.vp.currentItem)
        }
        if (currentPage.handleBack()) return true
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each child is released after the base teardown.
        childPages.forEach { it.release() }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    inner class MyPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = childPages.size
        /**
         * instantiateItem returns the view itself, so the check is by identity.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
        /**
         * The PagerAdapter default returns POSITION_UNCHANGED, so the pages are never rebuilt on
         * notifyDataSetChanged.
         */
        override fun getItemPosition(`object`: Any): Int {
            return super.getItemPosition(`object`)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        /**
         * Adds the child's existing centerView rather than inflating a new one.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = childPages[position].centerView
            container.addView(view)
            return view
        }

        /**
         * Nothing is removed; the offscreen limit equal to the child count keeps every page
         * attached.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        }
    }

    override fun createView(viewGroup: ViewGroup): View {
        // Not attached to viewGroup; the caller attaches the returned root.
        binding = BookmarkAndHistoryPageV2Binding.inflate(
            LayoutInflater.from(context), viewGroup, false
        )
        return binding.root
    }

    override fun onViewCreated() {
        super.onViewCreated()


        // 添加子页面
        childPages.add(BookmarkChildView(context, binding.root))
        childPages.add(HistoryChildView(context, binding.root))
        // Throws if context is not a BrowserActivity.
        childPages.add(LocalChildView(context as BrowserActivity, binding.root))
        binding.vp.setAdapter(MyPagerAdapter())
        // With three children the limit is 3, so all pages stay alive.
        binding.vp.setOffscreenPageLimit(childPages.size)
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // On the first selection the child loads and is marked loaded, so later selections
            // only update the toolbar.
            override fun onPageSelected(position: Int) {
                val page = childPages[position]
                if (!page.loaded) {
                    page.load()
                    page.loaded = true
                }
                updateActionsForTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The tabs are built from the adapter's getPageTitle.
        binding.tab.setupWithViewPager(binding.vp)

        // 初始定位
        val extra = pageActionData?.get("GOTO_HISTORY")
        if (extra != null) {
            // Moving from item 0 to 1 fires onPageSelected, which loads history.
            binding.vp.setCurrentItem(1) // 这里可触发 onPageSelected
        } else {
            // The pager is already at 0, so no callback fires and the first child is loaded by
            // hand below.
            binding.vp.setCurrentItem(0)

            // 首次需要手动触发，因为 setCurrentItem(0) 不会触发 onPageSelected
            val first = currentPage
            if (!first.loaded) {
                first.load()
                first.loaded = true
            }
        }

        binding.apply {
            // Each button passes this page and a fixed index from 0 to 6 to ToolbarClickListener.
            sort.setOnClickListener(ToolbarClickListener(this@BookmarkAndHistoryPageV2, 0))
            search.setOnClickListener(ToolbarClickListener(this@BookmarkAndHistoryPageV2, 1))
            allselect.setOnClickListener(ToolbarClickListener(this@BookmarkAndHistoryPageV2, 2))
            more.setOnClickListener(ToolbarClickListener(this@BookmarkAndHistoryPageV2, 3))
            cut.setOnClickListener(ToolbarClickListener(this@BookmarkAndHistoryPageV2, 4))
            deleallv2.setOnClickListener(ToolbarClickListener(this@BookmarkAndHistoryPageV2, 5))
            sync.setOnClickListener(ToolbarClickListener(this@BookmarkAndHistoryPageV2, 6))
        }
    }

    override fun pageType(): Int {
        return 4
    }

    override fun pageTitle(): String {
        return "书签/历史"
    }

    override fun pageId(): String {
        return "b:bookmark.and.history"
    }

}
