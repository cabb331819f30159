/*
 * Shows browsing history as a list of day groups, where each group has a date header and a nested
 * list of entries. The outer adapter binds a HistoryGroup, reformats its date, and builds a fresh
 * inner adapter over the group's list. The inner adapter binds each History entry. A tap opens the
 * entry's URL, and a long press offers a popup of bookmark menu items. Each row shows a checkbox
 * when the owning HistoryChildView is in edit mode.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.history.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.HistoryItem2Binding
import com.obtezo.bbrowser.databinding.HistoryItemBinding
import com.obtezo.bbrowser.module.bookmark_and_history.BookmarkItem
import com.obtezo.bbrowser.module.bookmark_and_history.history.room.History
import com.obtezo.bbrowser.module.bookmark_and_history.history.room.HistoryGroup
import core.TabManager
import history.HistoryChildView
import menu.HistoryMenuHandler
import popup.MenuPopup
import popup.PopupItemClickListener
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Keeps historyChildView so that the inner adapters can read its editMode each time a row is
 * bound.
 */
class HistoryRecAdapter(
    var historyChildView: HistoryChildView
) :
    BaseBindingAdapter<HistoryItemBinding, HistoryGroup>() {
        override fun convert(
            holder: VBViewHolder<HistoryItemBinding>,
            item: HistoryGroup
        ) {
            // 这里进行item更新操作
            try {
                // The stored date is an eight-digit yyyyMMdd string. It is parsed, then formatted
                // again with year, month and day markers to become the header text.
                val originalFormat: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyyMMdd")
                val date: Date = originalFormat.parse(item.date)
                val targetFormat: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy年MM月dd日")
                val h = targetFormat.format(date)
                holder.vb.ty.setText(h)
            } catch (e: Exception) {
            }

            holder.vb.ty.visibility = View.VISIBLE
            // 子列表设置
            holder.vb.rec.layoutManager = LinearLayoutManager(context).apply {
                initialPrefetchItemCount = 5
            }
            // Up to 200 off-screen entry views are kept for each group, so scrolling back to them
            // does not rebind them.
            holder.vb.rec.setItemViewCacheSize(200)
            holder.vb.rec.setHasFixedSize(true) // 固定高度优化
            holder.vb.rec.isNestedScrollingEnabled = false
            // A new inner adapter is created on every bind, so each group gets its own listeners
            // and its own data set.
            holder.vb.rec.adapter = ZAda().apply { setList(item.list) }
        }

        /**
         * Declared inner so that convert can read historyChildView.editMode.
         */
        inner class ZAda :
            BaseBindingAdapter<HistoryItem2Binding, History>() {
            init {
                setOnItemLongClickListener(
                    BaseQuickAdapter.OnItemLongClickListener { adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int ->
                        this.onItemLongClick(
                            adapter,
                            view,
                            position
                        )
                    })
            }

            private fun onItemLongClick(
                adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
                v: View,
                i: Int
            ): Boolean {
                // The History at the pressed position becomes the target of whichever menu item is
                // chosen.
                val view = data[i]
                val popupMenu =
                    MenuPopup(v)
                popupMenu.setItems(
                    BookmarkItem.menuItems()
                )
                popupMenu.setOnMenuItemClickListener(
                    PopupItemClickListener(
                        popupMenu
                    ) { bookmarkHistoryItem(view, it) }
                )
                popupMenu.show()
                // Returning true consumes the long press, so no normal click follows it.
                return true
            }

            private fun onItemClick(item: History, view: View?) {
                val tabManager =
                    TabManager.instance
                tabManager.openUrl(item.url)
            }

            private fun bookmarkHistoryItem(historyVO: History, item: BookmarkItem) {
                // Menu choices are passed to HistoryMenuHandler together with the entry and this
                // adapter's context.
                HistoryMenuHandler.handle(item, historyVO, context)
            }

            override fun convert(
                holder: VBViewHolder<HistoryItem2Binding>,
                item: History
            ) {
                val vb = holder.vb

                // 标题
                holder.setText(R.id.ty, item.title + "")
                // URL
                holder.setText(R.id.sub, item.url + "")
                // Item点击事件
                holder.itemView.setOnClickListener { v: View? ->
                    this.onItemClick(
                        item,
                        v
                    )
                }

                // Visibility is set only when a row is bound. After editMode changes, the lists
                // must be rebound before the checkboxes appear or hide.
                if (historyChildView.editMode) {
                    vb.cb.visibility = View.VISIBLE
                } else {
                    vb.cb.visibility = View.GONE
                }
            }
        }
    }
