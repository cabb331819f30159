/*
 * A RecyclerView that styles itself through a wrapped context and lists items vertically. When it
 * is handed an EmptyViewAdapter, it inflates the empty view into that adapter's FrameLayout holder
 * and turns the empty view on; the holder is reused on later setAdapter calls.
 */
package com.obtezo.bbrowser.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obtezo.bbrowser.R

import unnamed.EmptyViewAdapter
import unnamed.StyledContextWrapper

open class MyRecyclerView : RecyclerView {
    /**
     * Both constructors wrap the context with MyRecyclerViewStyle before calling super, and
     * LinearLayoutManager defaults to vertical.
     */
    constructor(context: Context) : super(
        StyledContextWrapper(
            context,
            R.style.MyRecyclerViewStyle
        ), null
    ) {
        layoutManager = LinearLayoutManager(context)

    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        StyledContextWrapper(context, R.style.MyRecyclerViewStyle), attrs
    ) {
        layoutManager = LinearLayoutManager(context)

    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        if (adapter !is EmptyViewAdapter) return
        //emptyView 会放到FrameLayout 所以必须要这个mEmptyLayout
        val containerView = adapter.recyclerView ?: return
        // attachToRoot is false, so the inflated root keeps the layout params from its XML but is
        // not added to the RecyclerView.
        val emptyView = LayoutInflater.from(containerView.context).inflate(
            R.layout.layout_adaper_empty_view, containerView, false
        )
        val emptyLayoutParams: ViewGroup.LayoutParams? = emptyView.layoutParams
        // This is the item count before useEmpty is switched on, compared below with the count
        // after.
        val oldBoundary = adapter.getItemTotal()
        var firstEnter = false
        when {
            adapter.mEmptyLayout == null -> {
                val mEmptyLayout = FrameLayout(emptyView.context).also { adapter.mEmptyLayout = it }
                mEmptyLayout.layoutParams = emptyLayoutParams?.let {
                    ViewGroup.LayoutParams(it.width, it.height)
                } ?: ViewGroup.LayoutParams(-1, -1)
                firstEnter = true
            }
            else -> {
                // On reuse, the holder's params are resized in place and set again so the change
                // is laid out; if there are no params, the holder keeps its old size.
                emptyLayoutParams?.also {
                    adapter.mEmptyLayout!!.layoutParams.also { oldLp ->
                        oldLp.width = emptyLayoutParams.width
                        oldLp.height = emptyLayoutParams.height
                        adapter.mEmptyLayout!!.layoutParams = oldLp
                    }
                }
            }
        }
        adapter.mEmptyLayout!!.removeAllViews()
        //本质就是给 mEmptyLy 设置 width height 然后 addView(emptyView)
        adapter.mEmptyLayout!!.addView(emptyView)
        adapter.useEmpty = true
        // Notifies only on first creation: for example, 0 items before and 1 after gives
        // notifyInserted(0), while an unchanged count refreshes everything.
        if (firstEnter && adapter.hasEmptyView()) {
            val newBoundary = adapter.getItemTotal()
            // 条目数变多则通知插入首项，否则整体刷新
            if (newBoundary > oldBoundary) {
                adapter.notifyInserted(0)
            } else {
                adapter.refreshAll()
            }
        }
    }
}
