/*
 * Implementations receive the adapter, the clicked view and the position, so one listener can
 * serve several adapters.
 */
package unnamed;

import android.view.View;

/**
 * The click listener of a list row (or of a child view of a row, for the child ids an adapter
 * registers).
 */
public interface OnItemLongClickListener {
    void onItemClick(BaseAdapter2 adapter, View view, int position);
}
