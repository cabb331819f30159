/*
 * Mutable left/top pair. captureBounds fills it from a view holder's item view as it stands at the
 * time of the call, and the no-argument constructor leaves both values at 0.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewBounds {
    public int left;
    public int top;

    public ItemViewBounds(int left, int top) {
        this.left = left;
        this.top = top;
    }

    public void captureBounds(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }

    public ItemViewBounds() {
    }
}
