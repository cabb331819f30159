/*
 * Lets callers attach a helper through a short final method that forwards to attachToRecyclerView
 * with the same list.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** androidx's ItemTouchHelper; attach is attachToRecyclerView. */
public class ItemTouchHelperCompat extends ItemTouchHelper {
    public ItemTouchHelperCompat(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public final void attach(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
