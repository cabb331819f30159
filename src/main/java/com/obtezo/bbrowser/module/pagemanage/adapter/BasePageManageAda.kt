/*
 * Base for the page-manager adapters over PageTab items. It attaches an item touch helper once the
 * adapter is attached to a RecyclerView, and it routes every bind through the abstract bindItem
 * that subclasses implement.
 */
package com.obtezo.bbrowser.module.pagemanage.adapter

import pagetab.PageTab
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import pageitem.ItemTouchCallback
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder

abstract class BasePageManageAda<VB : ViewBinding>() :
    BaseBindingAdapter<VB, PageTab>(null) {

    /**
     * Marked final so subclasses cannot leave out attaching the touch helper.
     */
    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val it = ItemTouchHelper(ItemTouchCallback())
        it.attachToRecyclerView(this.recyclerView)
    }

    final override fun convert(holder: VBViewHolder<VB>, pageTab: PageTab) {
        bindItem(holder, pageTab)
    }

    abstract fun bindItem(holder: VBViewHolder<VB>, pageTab: PageTab)
}
