/*
 * Shows a list of strings in a popup bubble anchored to a view and reports which entry was tapped.
 * The constructor builds a horizontal RecyclerView, puts it in a BubbleDialog attached to the
 * clicked view, and leaves the list empty. Callers fill it with one of the two setters and then
 * call show(). Each item click dismisses the bubble before running the caller's callback.
 */
package com.obtezo.bbrowser.base.dialog

import adapters.BaseAdapter
import android.content.Context
import android.graphics.Color
import com.chad.library.adapter.base.listener.OnItemClickListener
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.BaseBubbleDialogBinding
import com.xujiaji.happybubble.BubbleDialog
import com.xujiaji.happybubble.BubbleLayout
import dialogs.BubbleItem

class BaseBubbleDialog(
    val context: Context,
    clickView: View,
) {
    val bubble: BubbleDialog = BubbleDialog(context)
    /**
     * The first read of adapter creates the Ada, and the recyclerView initializer below is that
     * first read because property initializers run in declaration order.
     */
    val adapterLazy = lazy { Ada() }
    val adapter: Ada get() = adapterLazy.value

    val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = this@BaseBubbleDialog.adapter
    }

    inner class Ada : BaseAdapter<String, BaseBubbleDialogBinding>(null) {
        override fun convert(holder: VBViewHolder<BaseBubbleDialogBinding>, item: String) {
            holder.vb.textView.text = item
        }
    }

    init {
        val bubbleLayout = BubbleLayout(context).apply {
            setBubbleColor(Color.parseColor("#302F2F"))
        }

        // put the list into the bubble and anchor the bubble at the clicked view
        bubble.apply {
            setBubbleLayout(bubbleLayout)
            addContentView(recyclerView)
            // Clearing the dim flag leaves the rest of the screen undimmed while the bubble is
            // open.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setClickedView(clickView)
            setPosition(BubbleDialog.Position.BOTTOM, BubbleDialog.Position.TOP)
        }
    }


    fun show() {
        bubble.show()
    }

    fun setClickableItems(list: ArrayList<BubbleItem>, onClickListener: (BubbleItem) -> Unit) {
        adapter.setList(list.map { it.text }.toMutableList())
        // position indexes the original list, which works because map keeps order: the text at
        // position n came from list[n].
        adapter.onItemClickListener = OnItemClickListener { _, _, position -> bubble.dismiss(); onClickListener(list[position]) }

    }

    fun setItemsWithAction(list: ArrayList<String>, onItemClick: (View, Int) -> Unit) {
        adapter.setList(list)
        // Unlike setClickableItems, the callback gets the tapped row view and its index rather
        // than the item.
        adapter.onItemClickListener = OnItemClickListener { _, view, position -> bubble.dismiss(); onItemClick(view, position) }
    }


    fun updateLayoutManager() {
        // A LinearLayoutManager built with only a context lays items out vertically, so this turns
        // the horizontal strip into a vertical list.
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Uses the anchor view's own context, so callers only need the view.
     */
    constructor(clickView: View) : this(clickView.context, clickView)

}
