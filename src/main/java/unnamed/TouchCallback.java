/*
 * Sets up ItemTouchHelper for reordering list rows by dragging. The framework hooks
 * getMovementFlags and onMove only forward to movementFlags and onItemMoved, so a subclass can
 * override those instead. onMove accepts every move by returning true and changes no adapter data
 * itself; the optional onMove callback is where a move takes effect.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag support for a list: rows are dragged up and down and onMove, when given, is told of each
 * move (recycler view, moved holder, target holder).
 */
public class TouchCallback extends ItemTouchHelper.Callback {
    private final Content onMove;

    public TouchCallback() {
        this(null);
    }

    public TouchCallback(Content onMove) {
        this.onMove = onMove;
    }

    public static int makeFlags(int dragFlags, int swipeFlags) {
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    // 3 is ItemTouchHelper.UP | DOWN.
    public int movementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swipe flags of 0 turn swiping off, so onSwiped can stay empty.
        return makeFlags(3, 0);
    }

    public void onItemMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // With the no-argument constructor onMove is null, so moves are accepted but reported to
        // no one.
        if (onMove != null) {
            onMove.invoke(recyclerView, viewHolder, target);
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return movementFlags(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        onItemMoved(recyclerView, viewHolder, target);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
