/*
 * Leaves the data change of a drag to subclasses. onMove hands the two holders to swapItems and
 * always reports the move as done, so ItemTouchHelper goes on dragging.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper.Callback whose move is handled by swapItems, which exchanges the moved row with
 * the target row.
 */
public abstract class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    public abstract void swapItems(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        swapItems(recyclerView, viewHolder, target);
        return true;
    }
}
