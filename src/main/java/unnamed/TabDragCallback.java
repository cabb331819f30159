/*
 * Reorders tabs by dragging rows of the page-list dialog. One move changes the tab manager's list
 * and sends the same from and to positions to both the dialog's adapter and the pager adapter, so
 * the list and the pages stay aligned.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag to reorder the page list (DispatchHolder's page-list dialog): a dragged row moves its tab
 * in the tab manager's list, and both the list and the pages follow.
 */
public final class TabDragCallback extends TouchCallback {
    public final MultiTypeAdapter adapter;
    public final DispatchHolder holder;

    public TabDragCallback(MultiTypeAdapter adapter, DispatchHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAbsoluteAdapterPosition();
        int to = target.getAbsoluteAdapterPosition();
        // A holder that is not bound reports a negative position (NO_POSITION), and a move onto
        // the same place changes nothing, so both cases return before the list is touched.
        if (from < 0 || to < 0 || from == to) {
            return;
        }
        TabManager2 tabManager = (TabManager2) holder.second;
        ListenerList tabs = tabManager.getTabs();
        // Remove then insert: in [A, B, C, D], a move from 1 to 3 removes B to give [A, C, D] and
        // inserts it at 3 to give [A, C, D, B].
        Object moved = tabs.remove(from);
        tabs.add(to, moved);
        adapter.notifyItemMoved(from, to);
        // The pager adapter gets the same move as the dialog's adapter, because both show the same
        // list.
        tabManager.getAdapter().notifyItemMoved(from, to);
    }
}
