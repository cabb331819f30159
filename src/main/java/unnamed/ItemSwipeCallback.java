/*
 * Forwards a swiped row's absolute adapter position to the ImageReaderWrapper instance, whatever
 * the swipe direction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSwipeCallback extends DragSwipeCallback {
    @Override
    public final void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
        viewHolder.getClass();
        ImageReaderWrapper.getInstance().onItemSelected(viewHolder.getAbsoluteAdapterPosition());
    }
}
