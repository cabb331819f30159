/*
 * Lets the user drag rows of the dialog's list vertically. Each move is mirrored in the tab's page
 * list and its page adapter, so both keep the same order. Swiping is turned off.
 */
package com.obtezo.bbrowser.module.option

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * Dragging a row of InTabPageListDialog up or down moves that page within its tab: the dialog's
 * rows and the tab's pages swap the same two positions.
 */
class ItemMoveCallBack(
    private val adapter: InTabPageListDialog.Ada,
    private val dialog: InTabPageListDialog
) : ItemTouchHelper.Callback() {
    /**
     * Drag flags are up and down; swipe flags are 0.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Positions are read at move time; dragging from 2 to 3 swaps entries 2 and 3 in both
        // lists and tells both adapters.
        val from = viewHolder.absoluteAdapterPosition
        val to = target.absoluteAdapterPosition
        Collections.swap(adapter.data, from, to)
        // Swapping by the same indexes requires the dialog rows and mPageList to line up one to
        // one.
        Collections.swap(dialog.pageTab.mPageList, from, to)
        adapter.notifyItemMoved(from, to)
        dialog.pageTab.pageAdapter.notifyItemMoved(from, to)
        return true
    }

    /**
     * Left empty, because swipe flags are 0.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
