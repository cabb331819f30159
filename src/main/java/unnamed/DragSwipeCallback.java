/*
 * Touch callback whose movementFlags passes 0 and 12 to makeFlags. Its onItemMoved does nothing
 * beyond the null checks that getClass performs on both arguments.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DragSwipeCallback extends TouchCallback {
    @Override
    public final void onItemMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        recyclerView.getClass();
        viewHolder.getClass();
    }

    @Override
    public final int movementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        recyclerView.getClass();
        viewHolder.getClass();
        return TouchCallback.makeFlags(0, 12);
    }
}
