/*
 * Shows a bubble dialog anchored to clickView that lists the pages of pageTab, checks the current
 * page and supports drag reordering through ItemMoveCallBack. Clicks and long clicks go to
 * listener objects. ItemMenuAction runs one of six page actions chosen by index: select, close all
 * but the current page, close the pages before it, close it, copy its title or copy its URL. The
 * actions change pageTab.mPageList directly. They notify pageTab.pageAdapter about removals and
 * then refresh this adapter in full.
 */
package com.obtezo.bbrowser.module.option

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.BaseAdapter
import com.blankj.utilcode.util.ClipboardUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.base.dialog.BaseBubbleDialog
import com.obtezo.bbrowser.databinding.InTabPageListDialogBinding
import com.obtezo.bbrowser.module.abp.page.ItemClickListener
import com.obtezo.bbrowser.module.adblocklog.ItemLongClickListener
import unnamed.TabManager2 as PageTab
import unnamed.WebContent as PageContext
import com.obtezo.bbrowser.util.shortToast

class InTabPageListDialog(val clickView: View, val pageTab: PageTab) {

    fun showPageList() {
        val pages = pageTab.mPageList
        val ada = Ada()
        val context = clickView.context
        BaseBubbleDialog(context, clickView).apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(clickView.context, LinearLayoutManager.VERTICAL, false)
                adapter = ada
                // The touch helper is attached only after the adapter is set, so the callback
                // works on the same adapter the list shows.
                ItemTouchHelper(ItemMoveCallBack(ada, this@InTabPageListDialog)).attachToRecyclerView(this)
            }
            // The list is filled after the recycler view is configured, so the first layout
            // already has its manager and adapter.
            ada.setList(pages)
        }.show()
    }

    inner class Ada:BaseAdapter<Any, InTabPageListDialogBinding>(null){
        init {
            // Item click and long-click handlers
            onItemClickListener = ItemClickListener(5, this, this@InTabPageListDialog)
            onItemLongClickListener = ItemLongClickListener(11, this, this@InTabPageListDialog)
        }

        override fun convert(holder: VBViewHolder<InTabPageListDialogBinding>, item: Any) {
            val holder = holder as VBViewHolder<InTabPageListDialogBinding>
            val pageContext = item as PageContext
            holder.vb.apply {
                // If the favicon fails to load, the logo drawable is shown instead.
                Glide.with(context).load(pageContext.favicon()).error(R.drawable.logo2_300_t).into(icon)
                titleText.text = pageContext.title
                // Only the page equal to pageTab.currentPage() is checked; if it returns null, no
                // box is checked.
                checkBox.isChecked = pageContext == pageTab.currentPage()

                // String and Bitmap favicons keep their own colours; any other favicon type gets a
                // white tint.
                if (pageContext.favicon() is String || pageContext.favicon() is Bitmap){
                    icon.imageTintList = null
                }else{
                    icon.imageTintList = ColorStateList.valueOf(Color.WHITE)
                }
            }
        }

        // Runs the menu entry chosen for a page, selected by its position
        inner class ItemMenuAction(private val item:PageContext) : Function2<String, Int, Unit> {
            override fun invoke(str: String, index: Int) {
                when(index){
                    0->{
                        pageTab.selectPage(item)
                        notifyDataSetChanged()
                    }
                    1->{
                        val list1 = pageTab.mPageList
                        // With a single page, or no current page, nothing is closed and only the
                        // refresh below runs.
                        if (list1.size != 1) {
                            val current = pageTab.currentPage()
                            if (current != null) {
                                // Filtering first gives a separate list, so removing from list1
                                // does not disturb the loop.
                                val list2=list1.filter { it!=current }
                                list2.forEach {
                                    // The position is read before each removal, so the notice
                                    // matches the list at that moment. For [A, B(current), C], A
                                    // goes at 0, leaving [B, C], then C goes at 1.
                                    val indexOf = list1.indexOf(it)
                                    list1.remove(it)
                                    pageTab.pageAdapter.notifyItemRemoved(indexOf)
                                    it.destroy()
                                }
                            }
                        }
                        notifyDataSetChanged()
                    }
                    2->{
                        val list1 = pageTab.mPageList
                        val total = list1.size
                        val index = list1.indexOf(item)
                        // Index 0 has no pages before it, and one page leaves nothing to close.
                        if (index != 0 && total > 1) {
                            // For [A, B, C] with item C at index 2, this collects A and B.
                            val list2=(0 until index).map { list1[it] }
                            // The item is selected before removal, so the current page does not
                            // end up among the destroyed ones.
                            if (pageTab.currentPage() in list2) pageTab.selectPage(item)
                            list2.forEach {
                                list1.remove(it)
                                it.destroy()
                            }
                            // All removed pages sat at positions 0 to index-1, so one range notice
                            // covers them.
                            pageTab.pageAdapter.notifyItemRangeRemoved(0,index)
                        }
                        notifyDataSetChanged()
                    }
                    3->{
                        pageTab.closePage(item)
                        notifyDataSetChanged()
                    }
                    4 ->{
                        ClipboardUtils.copyText(item.title)
                        "已复制".shortToast()
                        "已复制标题".shortToast()
                    }
                    5->{
                        ClipboardUtils.copyText(item.url())
                        "已复制".shortToast()
                        "已复制链接".shortToast()
                    }
                }
            }
        }

    }
}
