/*
 * Handles a long click on one adapter row, with behaviour picked by type. Types 0 and 1 only look
 * up the item at the holder's binding position, and type 1 also reads the SparseArray entry for
 * the holder's view type; neither returns true. Any other type hands the adapter, view and
 * position to the zq2 in the adapter's h and returns its answer. Every branch first ignores clicks
 * whose binding position is -1, RecyclerView's NO_POSITION.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final BaseViewHolder holder;
    public final rq adapter;

    /**
     * Always selects type 0; the provider argument is not kept in any field.
     */
    public ItemLongClickListener(final BaseViewHolder holder, final im1 adapter, final cq1 provider) {
        this.type = 0;
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * Lets the caller pick any branch; a type of 0 or 1 here requires adapter to be an im1, or the
     * cast in onLongClick throws ClassCastException.
     */
    public ItemLongClickListener(final BaseViewHolder holder, final rq adapter, final int type) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(final View view) {
        switch (this.type) {
            case 0:
            {
                final rq multiAdapter = (im1) this.adapter;

                final int position;
                // -1 means the holder is not bound to a position in its adapter, so there is no
                // item to read.
                if ((position = holder.getBindingAdapterPosition()) != -1) {
                    // the item is looked up, but the long click is not consumed
                    multiAdapter.d.get(position);
                }

                break;
            }
            case 1:
            {
                final im1 multiAdapter = (im1) this.adapter;

                final int position;

                if ((position = holder.getBindingAdapterPosition()) != -1) {
                    ((SparseArray) ((y22) multiAdapter.m).getValue()).get(holder.getItemViewType());
                    multiAdapter.d.get(position);
                }

                break;
            }
            default:
            {
                final int position;

                // Same -1 guard as the other branches, so the listener is never called without a
                // valid position.
                if ((position = holder.getBindingAdapterPosition()) != -1) {
                    final rq listAdapter = this.adapter;
                    final zq2 listener = listAdapter.h;
                    if (listener != null) {
                        // The listener's boolean decides whether the long click counts as handled.
                        return listener.c(listAdapter, view, position);
                    }
                }

                break;
            }
        }
        // Reached when the position is -1, the listener is missing, or type is 0 or 1; false
        // leaves the event unconsumed.
        return false;
    }

}
