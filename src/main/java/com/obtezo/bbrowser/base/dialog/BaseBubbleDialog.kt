package com.obtezo.bbrowser.base.dialog

import adapters.BaseAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.BaseBubbleDialogBinding
import com.obtezo.bbrowser.module.adblocklog.ItemLongClickListener
import com.xujiaji.happybubble.BubbleDialog
import com.xujiaji.happybubble.BubbleLayout
import dialogs.BubbleItem

/**
 * Wraps a BubbleDialog that shows a horizontal list of strings. Each setter call replaces the
 * whole list and its click handling.
 */
class BaseBubbleDialog(
    val context: Context,
    clickView: View,
) {
    val bubble: BubbleDialog = BubbleDialog(context)
    /**
     * The adapter is built on first access. Ada is an inner class, so it keeps a reference to this
     * dialog.
     */
    val adapterLazy = lazy { Ada() }
    val adapter: Ada get() = adapterLazy.value

    val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    inner class Ada : BaseAdapter<String, BaseBubbleDialogBinding>(null) {
        override fun convert(holder: VBViewHolder<BaseBubbleDialogBinding>, item: String) {
            holder.vb.b.text = item
        }
    }

    init {
        val bubbleLayout = BubbleLayout(context).apply {
            setBubbleColor(Color.parseColor("#302F2F"))
        }

        // put the list into the bubble and anchor the bubble at the clicked view
        bubble.apply {
            a = bubbleLayout
            b = recyclerView
            // Clearing FLAG_DIM_BEHIND keeps the page behind the bubble at full brightness.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // The rect starts at 0,0 and spans the anchor's own size. Before the anchor is laid
            // out, its width and height are 0.
            c = Rect(0, 0, clickView.width, clickView.height)
            clickView.getLocationOnScreen(h)
            b()
            if (j != null) {
                c()
                a()
            }
            f = intArrayOf(4, 2)
        }
    }


    fun show() {
        bubble.show()
    }

    fun setClickableItems(list: ArrayList<BubbleItem>, onClickListener: (BubbleItem) -> Unit) {
        // Rows show only each item's text. Map keeps the order, so a row's position indexes the
        // same BubbleItem in the list passed to the listener.
        adapter.setList(list.map { it.text }.toMutableList())
        adapter.onItemClickListener = BubbleItemClickListener(list, this, onClickListener, 0)

    }

    fun setItemsWithAction(list: ArrayList<String>, onItemClick: (View, Int) -> Unit) {
        adapter.setList(list)
        adapter.onItemClickListener = ItemLongClickListener(4, this, onItemClick)
    }


    fun updateLayoutManager() {
        // Replaces the horizontal manager with a default, vertical one.
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Takes the context from the anchor view.
     */
    constructor(clickView: View) : this(clickView.context, clickView)

}
