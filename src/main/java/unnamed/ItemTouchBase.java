/*
 * Adapts ItemTouchHelper to drag reordering. Each drag step that crosses a row calls onMove, which
 * swaps the two items in data and tells the adapter, and when the gesture ends clearView runs
 * onChange once. Subclasses turn on long-press drags by overriding isDragEnabled. Swiping is off,
 * because the swipe flags are 0.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Drag reordering of a list: adapter gives the RecyclerView adapter, data its mutable item list,
 * and onChange is run once a drag ends. Rows move in the dragFlags directions (15 is up, down,
 * left and right); a long press starts a drag only when isDragEnabled says so.
 */
public abstract class ItemTouchBase extends ItemTouchHelper.Callback {
    public final int dragFlags;
    public final Supplier2 adapter;
    public final Supplier2 data;
    public final Supplier2 onChange;

    public ItemTouchBase(Supplier2 adapter, Supplier2 data, Supplier2 onChange) {
        this(15, adapter, data, onChange);
    }

    public ItemTouchBase(int dragFlags, Supplier2 adapter, Supplier2 data, Supplier2 onChange) {
        this.dragFlags = dragFlags;
        this.adapter = adapter;
        this.data = data;
        this.onChange = onChange;
    }

    public boolean isDragEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return isDragEnabled();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        prepare(recyclerView, viewHolder, target);
        // Returning true tells ItemTouchHelper that the move happened, so it keeps dragging from
        // the new spot.
        return true;
    }

    /** Moves the dragged row to the target's place. */
    public void prepare(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        // Positions are absolute, so data must hold the items of the whole adapter that the
        // RecyclerView shows.
        swapItems(current.getAbsoluteAdapterPosition(), target.getAbsoluteAdapterPosition());
    }

    /** Exchanges the items at from and to and tells the adapter. */
    public void swapItems(int from, int to) {
        List items = (List) data.get();
        Collections.swap(items, from, to);
        ((RecyclerView.Adapter) adapter.get()).notifyItemMoved(from, to);
        // notifyItemMoved shifts the rows in between, so when the gap is more than 1 a second move
        // puts the other item back. For example, from 1 to 4 turns [a,b,c,d,e] into [a,e,c,d,b].
        // The first notice shows [a,c,d,e,b], and moving 3 to 1 then gives [a,e,c,d,b].
        if (Math.abs(from - to) > 1) {
            ((RecyclerView.Adapter) adapter.get()).notifyItemMoved(from < to ? to - 1 : to + 1, from);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (onChange != null) {
            onChange.get();
        }
    }
}
