/*
 * A settings variant of the nav bar that uses the same binding and grid layout, but receives its
 * items from a caller instead of loading them itself. The binding is inflated and the adapter
 * attached at construction, so items can be submitted right away. submitWithSpan() sums the items'
 * span sizes into a column count and passes it to submitItems(), which installs the grid, colors
 * each item and hands the list to the adapter. setItemTouchHelper() adds drag handling through
 * TouchCallback, which reaches the adapter and its items through providers at call time.
 */
package com.obtezo.bbrowser.module.navbar.setting.view

import a9.b_2
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import barprovider.ItemTypeDivider
import barprovider.ListItemDivider
import com.obtezo.bbrowser.databinding.BottomNavViewBinding
import com.obtezo.bbrowser.module.abp.page.PageItemFactory
import com.obtezo.bbrowser.module.adblocklog.LogItemListener
import e8.m_2
import h3.f_2
import navitem.NavItem
import settingprovider.SettingBarExtraProvider
import settingprovider.SettingBarItemProvider

class SettingNavBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {


    lateinit var vb: BottomNavViewBinding
    /**
     * Declared before the init block, so it already exists when that block attaches it to the
     * RecyclerView.
     */
    val ada = SettingAdapter()

    init {
        vb = BottomNavViewBinding.inflate(
            LayoutInflater.from(context), this, false
        )

        this.addView(vb.root)
        vb.recyclerView.adapter = ada

    }


    var mItemTouchHelper: ItemTouchHelper? = null

    fun submitItems(spanCount: Int, dataList: MutableList<NavItem>) {
        setSpanCount(spanCount)

        for (item in dataList) {
            // The continue stops the white color from being overwritten by the black assignment
            // below.
            if (b_2.s0()) {
                item.color = Color.WHITE
                continue
            }
            item.color = Color.BLACK
        }
        ada.u(dataList)

    }

    fun setItemTouchHelper(chanage: () -> m_2) {

        // The providers read ada and ada.b when they are invoked, not when this callback is built.
        var callback = TouchCallback(chanage, AdapterProvider(this), ItemsProvider(this))
        ItemTouchHelper(
            callback
        ).let {
            it.attachToRecyclerView(vb.recyclerView)
            mItemTouchHelper = it
        }
    }


    fun setSpanCount(spanCount: Int?) {
        // A null count falls back to the sum of span sizes of the entries already in ada.b.
        val count = spanCount ?: run {
            var spancount = 0
            ada.b.forEach { item ->
                spancount += item.spanSize()
            }
            spancount
        }
        vb.recyclerView.setLayoutManager(
            GridLayoutManager(
                context, count
            ).apply {
                this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val item = ada.k(position)
                        return item.spanSize()
                    }
                }
            })
    }


    companion object {
        fun submitWithSpan(view: SettingNavBarView, list: MutableList<NavItem>) {
            // 计算总列数
            var count = 0
            for (item in list) {
                count += item.spanSize()
            }

            view.submitItems(count.coerceAtLeast(1), list)

        }
    }


    inner class SettingAdapter() : f_2<NavItem>() {
        init {
            v(SettingBarItemProvider())
            v(ListItemDivider())
            v(SettingBarExtraProvider())
            v(ItemTypeDivider(1))
            f = LogItemListener(this@SettingNavBarView, 21)
            e = PageItemFactory(21)
        }

        override fun x(position: Int, data: List<NavItem>): Int {
            return data[position].itemType.toInt()
        }

    }
}
