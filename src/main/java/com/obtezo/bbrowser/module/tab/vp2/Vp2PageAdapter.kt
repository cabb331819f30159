/*
 * Shows each open page inside the tab pager: each bound item's page view is moved into the
 * holder's container and covered by a transparent dark mask view. The mask is stored back on the
 * item. Adding a page appends it and jumps the ViewPager2 straight to the new last position
 * without animation.
 */
package com.obtezo.bbrowser.module.tab.vp2

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.TabviewPageItemBinding
import com.obtezo.bbrowser.module.tab.PageTab
import w3.PageInfo

class Vp2PageAdapter(var pageTab: PageTab) :
    BaseBindingAdapter<TabviewPageItemBinding, PageInfo>() {
    init {
        // Starts with an empty list so that addData has a list to append to.
        setNewInstance(ArrayList())
    }

    override fun convert(holder: VBViewHolder<TabviewPageItemBinding>, item: PageInfo) {
        holder.vb.proot.removeAllViews()
        (item.pageView.parent as? ViewGroup)?.removeView(item.pageView)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        holder.vb.proot.addView(item.pageView, layoutParams)
        // The mask is added after the page, so it draws on top; alpha 0 keeps it invisible until
        // something changes item.maskView.
        val mask = View(holder.vb.proot.context)
        mask.alpha = 0f
        mask.setBackgroundColor(Color.parseColor("#131313"))
        holder.vb.proot.addView(mask, layoutParams)
        item.maskView = mask
    }

    fun addV1(item: PageInfo) {
        addData(item)
        // After addData, size - 1 is the index of the new item; false switches without a scroll
        // animation.
        pageTab.binding.vp2.setCurrentItem(data.size - 1, false)
    }

    override fun remove(data: PageInfo) {
        super.remove(data)
    }

}
