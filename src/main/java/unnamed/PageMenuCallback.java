/*
 * Handles a drag-sort move by swapping the two rows' items in the adapter's list and telling the
 * adapter about the move. kind is stored, but invoke treats every call as a move in the password
 * panel's account list.
 */
package unnamed;

import java.util.Collections;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

/**
 * Row moves of a drag-sortable list (recycler view, moved holder, target holder), by kind:
 * 19, the account list of the password fill panel's manage dialog (target: the panel's
 * ColorFilterProvider, whose adapterLazy holds the adapter): the two rows trade places.
 */
public final class PageMenuCallback implements Content {
    public final int kind;
    public final Object target;

    public PageMenuCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object recyclerView, Object viewHolder, Object targetHolder) {
        ColorFilterProvider provider = (ColorFilterProvider) this.target;
        BaseAdapter2 adapter = (BaseAdapter2) ((kotlin.Lazy) provider.adapterLazy).getValue();
        int from = ((RecyclerView.ViewHolder) viewHolder).getAbsoluteAdapterPosition();
        int to = ((RecyclerView.ViewHolder) targetHolder).getAbsoluteAdapterPosition();
        // The list is changed before notifyItemMoved, so rows that are rebound read the new order;
        // e.g. a move from 2 to 3 swaps items 2 and 3.
        Collections.swap(adapter.items, from, to);
        adapter.notifyItemMoved(from, to);
        return Unit.INSTANCE;
    }
}
