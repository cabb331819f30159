/*
 * Holds two helpers for the paged menu: a grid layout manager that sizes itself to fit all rows
 * and does not scroll vertically, and a pager adapter. Each page is a MenuItemVO list shown in a
 * nested grid with its own new MenuViewRecAdapter. VP2Ada records each page's inner adapter by
 * position in adapterByPosition so it can be looked up later. Column count and page height are
 * read from AppSettings each time a page is bound.
 */
package com.obtezo.bbrowser.module.menu

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.MenuViewV2VpItemBinding
import com.obtezo.bbrowser.module.AppState
import com.obtezo.bbrowser.module.menu.vo.MenuItemVO
import config.AppSettings
import util.DensityUtil

object MenuXXView {
    class FullyExpandedGridLayoutManager protected constructor() :
        GridLayoutManager(null, 0) {

        override fun onMeasure(
            recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int,
            heightSpec: Int
        ) {

            // Every row is assumed to be as tall as item 0, so with 12 items, spanCount 5 and a
            // 200px item the rounded-up row count is (12 + 4) / 5 = 3 and the height is 600px. The
            // width is simply the size in widthSpec.
            if (state.itemCount > 0) {
                // 假设所有项都具有相同的高度，通过测量第一项来获取单个项的高度
                val view = recycler.getViewForPosition(0)
                measureChild(view, widthSpec, heightSpec)

                val itemWidth = View.MeasureSpec.getSize(widthSpec)
                val itemHeight = view.measuredHeight

                // 设置 RecyclerView 的高度为所有项的总高度
                val totalHeight =
                    (state.itemCount + spanCount - 1) / spanCount * itemHeight

                setMeasuredDimension(itemWidth, totalHeight)
            } else {
                // With no items there is no first child to measure, so the default measuring is
                // used.
                super.onMeasure(recycler, state, widthSpec, heightSpec)
            }
        }

        override fun canScrollVertically(): Boolean {
            // 禁用 RecyclerView 的垂直滚动
            return false
        }
    }

    class VP2Ada : BaseBindingAdapter<MenuViewV2VpItemBinding, MutableList<MenuItemVO>>() {
        /**
         * Maps each page position to the inner adapter made for it, and binding the same position
         * again replaces the entry.
         */
        val adapterByPosition = HashMap<Int, MenuViewRecAdapter>()

        @SuppressLint("NotifyDataSetChanged")
        override fun convert(holder: BaseViewHolder, item: MutableList<MenuItemVO>) {
            holder as VBViewHolder

            val v = holder.vb as MenuViewV2VpItemBinding


            val menuViewRecAdapter =
                MenuViewRecAdapter()

            //每行item数设置
            val count = AppSettings.menuColumns.get()
            // A column setting of zero or less falls back to 5 columns, and AppState.instance
            // serves as the context.
            v.recyclerView.layoutManager =
                androidx.recyclerview.widget.GridLayoutManager(
                    AppState.instance!!, if (count > 0) count else 5
                )

            //行数设置
            v.recyclerView.adapter = menuViewRecAdapter
            // Fixed rows give a height of menuRows times 73dp, so 2 rows are 146dp converted to
            // pixels, while otherwise the grid matches its parent.
            if (AppSettings.fixedMenuRows.get()) {
                val lp = v.recyclerView.layoutParams
                lp.height = AppSettings.menuRows.get() * DensityUtil.dp2px(73f)
            } else {
                val lp = v.recyclerView.layoutParams
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT

            }
            // The page's own list is handed to the inner adapter.
            menuViewRecAdapter.setNewInstance(item)

            adapterByPosition[holder.adapterPosition] = menuViewRecAdapter
        }
    }
}
