/*
 * Shows one folder level of bookmarks at a time in a RecyclerView, with a breadcrumb bar
 * (searchtip) for moving between levels and a per-folder cache of loaded lists and scroll
 * positions. Lists are read through BookmarkRoomHelper in GlobalScope coroutines and handed to the
 * adapter on the main thread via withMain. Edit mode turns on drag reordering and the bulk
 * selection that cut, delete and the more-menu act on. The view registers with EventBus when it is
 * constructed and unregisters in onDestroy. Cut, delete and refresh events reload or prune the
 * list that is currently shown.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.databinding.BookmarkChildViewBinding
import com.obtezo.bbrowser.module.account.auth.AuthSheetDialog
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.adapter.BookmarkRecAdaperV2
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkEntity
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkRoomHelper
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.updateBookmark
import tabs.PageTab
import com.obtezo.bbrowser.util.toast

import com.blankj.utilcode.util.LogUtils

import com.obtezo.bbrowser.module.account.AccountManager
import coroutine.withMain
import events.CutBookmarkSuccessEvent
import events.DeleteBookmarkEvent
import events.RefreshNowBookmarkListEvent
import ext.startActivity
import childpage.ChildPage
import panel.OverlayPanel
import popup.BasePopupMenu
import popup.EnumMenuItemClickListener
import com.obtezo.bbrowser.module.bookmark_and_history.base.constant.BookmarkSortEnum as BookmarkSortType
import tabs.TabManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.Collections
import java.util.HashMap

@SuppressLint("ViewConstructor")
class BookmarkChildView(context: Context, private val container: FrameLayout) : ChildPage(context) {
    lateinit var binding: BookmarkChildViewBinding

    /**
     * 是否是编辑模式
     */
    private var editMode = false
    /**
     * Created lazily by showOverlay and kept afterwards; onBackPressed hides it rather than
     * removing it.
     */
    private var overlay: OverlayPanel? = null
    /**
     * Key of the folder currently on screen, where null stands for the root list;
     * getCurrentBreadCache and the refresh handlers look up and reload by this key.
     */
    private var currentPbid: String? = null

    @SuppressLint("NotifyDataSetChanged")
    val adapter = BookmarkRecAdaperV2(mutableListOf())
    val layoutManager = LinearLayoutManager(context)
    /**
     * Per-folder cache keyed by parent pbid, with the null key for the root, holding the loaded
     * children and the first visible row so that returning to a breadcrumb can skip the database
     * and restore the scroll position.
     */
    private val breadCacheMap = HashMap<String?, BookmarkItem>()
    override fun createView(): View {
        binding = BookmarkChildViewBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    /**
     * Pairs with the register call in init so that EventBus stops delivering events to a destroyed
     * page.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each back press undoes only one layer, in this order: a visible overlay, then edit mode,
     * then one breadcrumb level. Returning false lets the caller handle the press.
     */
    override fun onBackPressed(): Boolean {
        // A visibility of 0 is View.VISIBLE.
        if (overlay != null && overlay!!.vb.root.visibility ==0){
            overlay!!.vb.root.visibility =View.GONE
            return true
        }
        if (editMode) {
            editMode = false
            // Leaving edit mode also clears every selection, so a later cut or delete does not act
            // on rows picked earlier.
            adapter.data.forEachIndexed { index, it ->
                it.isSelect = false
                adapter.notifyItemChanged(index)
            }
            return true
        }
        if (binding.searchtip.canGoBack()) {
            binding.searchtip.goBack()
            return true
        }
        return false
    }

    /**
     * Allows vertical dragging only, with no swipe directions, and dragging starts only through a
     * long press while editMode is true.
     */
    internal inner class MyItemTouchHelperCallback : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
        ): Int {
            return makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
            )
        }

        override fun isLongPressDragEnabled(): Boolean {
            return editMode
        }

        /**
         * Swaps the parentId values of the two rows and the on-screen rows at once. Both rows are
         * written to the database later in the background.
         */
        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean {
            var data1 = adapter.data[viewHolder.absoluteAdapterPosition]
            var data2 = adapter.data[target.absoluteAdapterPosition]
            val aa = data1.parentId
            data1.parentId=data2.parentId
            data2.parentId=aa
            // The positions are read before the swap so that notifyItemMoved reports the move from
            // the old slot to the new one, keeping the adapter in step with its list.
            val from = viewHolder.absoluteAdapterPosition
            val to = target.absoluteAdapterPosition
            Collections.swap(adapter.data, from, to)
            adapter.notifyItemMoved(from, to)
            // The database writes run after the list has already changed on screen, so the UI does
            // not wait for Room.
            GlobalScope.launch {
                BookmarkRoomHelper.getInstance().updateBookmark(data1)
                BookmarkRoomHelper.getInstance().updateBookmark(data2)
            }
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        override fun onMoved(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, fromPos: Int, target: RecyclerView.ViewHolder, toPos: Int, x: Int, y: Int
        ) {
            super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }
    }

    init {
        EventBus.getDefault().register(this)
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.rec.layoutManager = layoutManager
        binding.rec.adapter = adapter

        ItemTouchHelper(MyItemTouchHelperCallback()).attachToRecyclerView(binding.rec);
        /**
         *记录滚动条的位置
         */
        binding.rec.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Accumulates the negated scroll deltas, and the total is only logged. The value that
            // is restored later is the first visible position stored below.
            var mmRvScrollY = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mmRvScrollY -= dy
                var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                LogUtils.d(dy, mmRvScrollY, firstVisibleItemPosition)

                getCurrentBreadCache()
                getCurrentBreadCache()?.scrollPosition = firstVisibleItemPosition

            }
        })
        // A tab that carries a bookmark opens that folder, and a tab without one opens the root
        // list.
        binding.searchtip.setOnSelectTab { _, tab ->
            if (tab.bookmark != null) {
                val bookmarkItem = breadCacheMap[tab.bookmark?.pbid]
                // A cached folder whose children list is empty is treated as not cached and is
                // read from the database again.
                if (bookmarkItem!=null&&bookmarkItem.children.isNotEmpty()) {
                    adapter.setNewInstance(bookmarkItem.children)
                    currentPbid = bookmarkItem.pbid
                    layoutManager.scrollToPosition(bookmarkItem.scrollPosition)
                    return@setOnSelectTab
                }


                GlobalScope.launch {
                    val list = BookmarkRoomHelper.getInstance().daov2().getByParentPbid(tab.bookmark?.pbid)
                    breadCacheMap[tab.bookmark?.pbid] = BookmarkItem().apply {
                        pbid = tab.bookmark?.pbid
                        currentPbid = tab.bookmark?.pbid
                        val state = layoutManager.onSaveInstanceState()
                        LogUtils.d(state)
                        scrollPosition = 0
                        children = list
                    }
                    withMain {
                        adapter.setNewInstance(list)
                    }
                }
            } else {
                // The root list is cached under the null key, which matches currentPbid being null
                // at the root.
                GlobalScope.launch {
                    val list = BookmarkRoomHelper.getInstance().daov2().rootList
                    breadCacheMap[null] = BookmarkItem().apply {
                        currentPbid = null
                        scrollPosition = 0
                        children = list
                    }
                    withMain {
                        adapter.setNewInstance(list)
                    }
                }
            }
        }


        // Sets up the root crumb and its cache entry, then loads the root list in the background.
        // The adapter stays empty until withMain delivers that list.
        val itemHead = BookmarkItem().apply {
            scrollPosition = 0
        }
        binding.searchtip!!.addTab(BreadCrumbTab().apply {
            title = "默认目录"
        })
        GlobalScope.launch {
            val list = BookmarkRoomHelper.getInstance().daov2().rootList
            itemHead.children = list
            breadCacheMap[itemHead.pbid] = itemHead;
            withMain {
                adapter.setNewInstance(list)
            }
        }
    }


    /**
     * The first call only enters edit mode and rebinds every row. Each later call selects all rows
     * unless every row is already selected, in which case it clears them all. For example, with 2
     * of 3 rows selected, b ends up false and all 3 rows become selected.
     */
    override fun toggleEditMode() {
        if (!editMode) {
            editMode = true
            adapter.notifyDataSetChanged()
            return
        }
        // When the list is empty, b stays true and no rows are touched.
        var b = true
        adapter.data.forEachIndexed { _, bookmarkEntity ->
            if (!bookmarkEntity.isSelect) b = false
        }
        adapter.data.forEachIndexed { index, bookmarkEntity ->
            bookmarkEntity.isSelect = !b
            adapter.notifyItemChanged(index)
        }
    }

    override fun cutSelected() {
        val list = arrayListOf<BookmarkEntity>()
        adapter.data.forEach {
            if (it.isSelect) list.add(it)
        }
        if (list.size == 0) {
            toast("请选择")
            return
        }
        // The selection is handed to BookmarkCutActivity through a static field rather than intent
        // extras, so it has to be set before startActivity.
        BookmarkCutActivity.items = list
        startActivity(context, BookmarkCutActivity::class, null)

    }

    override fun deleteSelected() {
        val list = arrayListOf<BookmarkEntity>()
        adapter.data.forEach {
            if (it.isSelect) list.add(it)
        }
        if (list.size == 0) {
            toast("请选择")
            return
        }
        // The dialog states the count of selected entries before anything is removed. Only the
        // positive button starts the deletion.
        MaterialAlertDialogBuilder(context).setTitle("确定删除所选项吗?")
            .setMessage("此操作不可逆转， " + "即将删除 ${list.size} 个书签/文件夹 。")
            .setPositiveButton("删除") { d, _ ->
                d.dismiss()
                GlobalScope.launch {
                    list.forEach {
                        // For a folder, only the direct children returned by getByParentPbid are
                        // deleted, and the folder itself is deleted afterwards.
                        if (it.isFolder) {
                            BookmarkRoomHelper.getInstance().daov2().getByParentPbid(it.pbid).forEach { child ->
                                BookmarkRoomHelper.getInstance().daov2().delete(child)
                            }
                        }
                        BookmarkRoomHelper.getInstance().daov2().delete(it)
                    }
                    // The list on screen is not changed here. The refresh handler, which runs on
                    // the main thread, reloads the current folder from the database.
                    EventBus.getDefault().post(RefreshNowBookmarkListEvent())
                }
            }.setNeutralButton("算了", null).show()
    }

    override fun showMoreMenu(it: View) {
        val menu = BasePopupMenu(context, it, R.menu.bookmark_more_menu)

        // 在新标签页中打开所选书签（跳过文件夹），keepCurrent 时回到原来的标签页
        fun openSelected(keepCurrent: Boolean) {
            val list = arrayListOf<BookmarkEntity>()
            adapter.data.forEach {
                if (it.isSelect && !it.isFolder) list.add(it)
            }
            list.forEachIndexed { index, bookmarkEntity ->
                val pt = PageTab().apply {
                    pageType = 1
                    title = bookmarkEntity.title
                    url = bookmarkEntity.url
                    autoOpen = false
                    // Every tab except the last one is added hidden. For example, with 3 selected
                    // bookmarks, indices 0 and 1 are hidden and index 2 is shown.
                    hidden = list.size - 1 != index
                }
                if (keepCurrent) {
                    // The index is captured before addPage and switched back to afterwards, so the
                    // new tab does not stay in the foreground.
                    val current = TabManager.currentIndex()
                    TabManager.addPage(pt)
                    TabManager.switchTo(current)
                } else {
                    TabManager.addPage(pt)
                }
            }
        }

        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.open_in_new -> {
                    openSelected(false)
                    toast("添加成功")
                    true
                }

                R.id.open_in_se_new -> {
                    openSelected(true)
                    toast("添加成功")
                    true
                }

                R.id.edit -> {
                    true
                }

                R.id.cut -> {
                    cutSelected()
                    true
                }

                R.id.delete -> {
                    deleteSelected()
                    true
                }
                else -> false
            }
        }
        menu.show()
    }

    override fun showOverlay() {
        // The panel is built and attached to the container only once, and later calls just show
        // the existing panel.
        if (overlay == null) {
            overlay = OverlayPanel(context, container)
            container.addView(overlay!!.vb.root)
            overlay?.show()
        } else {
            overlay!!.show()
        }
    }

    override fun showSortMenu(it: View) {
        val menu = BasePopupMenu(it)
        menu.setEnumItems(BookmarkSortType.values())
        // Choosing any sort entry reloads the current folder through the same handler that a
        // refresh event uses.
        menu.setOnMenuItemClickListener(EnumMenuItemClickListener(menu) { _: BookmarkSortType ->
            onRefreshNowBookmarkListEvent(RefreshNowBookmarkListEvent())
        })
        menu.show()
    }

    override fun checkAuth() {
        // The auth sheet is shown only when AccountManager reports that the login is invalid.
        if (AccountManager.getInstance().isLoginInvalid()) {
            AuthSheetDialog().show2()
        }
    }

    fun getCurrentBreadCache(): BookmarkItem? {
        return breadCacheMap[currentPbid]
    }

    @Subscribe
    fun OnCutBookmarkSuccessEvent(ev: CutBookmarkSuccessEvent) {
        val nowBreadCache = getCurrentBreadCache()
        val nowPbid = currentPbid
        GlobalScope.launch {
            val list = if (nowPbid == null) {
                BookmarkRoomHelper.getInstance().daov2().rootList
            } else {
                BookmarkRoomHelper.getInstance().daov2().getByParentPbid(nowPbid)
            }
            // An existing cache entry is reused with only its children replaced, which keeps its
            // saved scroll position.
            breadCacheMap[nowPbid] = (nowBreadCache ?: BookmarkItem().apply { pbid = nowPbid }).apply { children = list }
            withMain {
                adapter.setNewInstance(list)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteBookmark(ev: DeleteBookmarkEvent) {
        if (ev.pbid != null) {
            // The loop runs over a copy (toList) so that removing from the adapter during
            // iteration does not modify the list being walked. Every entry with a matching pbid is
            // removed, not only the first.
            adapter.data.toList().forEach { bookmarkItem ->
                if (bookmarkItem.pbid == ev.pbid) {
                    adapter.remove(bookmarkItem)
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshNowBookmarkListEvent(ev: RefreshNowBookmarkListEvent) {
        if (currentPbid != null) {
            GlobalScope.launch {
                val list = BookmarkItem().apply {
                    val listse = BookmarkRoomHelper.getInstance().daov2().getByParentPbid(currentPbid)
                    children = listse
                    pbid = currentPbid
                    breadCacheMap[pbid] = this;
                    withMain {
                        adapter.setNewInstance(listse)
                    }
                }


            }
        } else {
            GlobalScope.launch {
                val list = BookmarkItem().apply {
                    val listse = BookmarkRoomHelper.getInstance().daov2().rootList
                    children = listse
                    breadCacheMap[pbid] = this;
                    withMain {
                        adapter.setNewInstance(listse)
                    }
                }
            }
        }
    }

}
