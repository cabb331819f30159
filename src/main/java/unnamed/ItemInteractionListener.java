/*
 * Routes both taps and long presses on a list item to the owning DownloadingAdapter's item menu
 * for that view and position.
 */
package unnamed;

import android.view.View;

public final class ItemInteractionListener implements OnItemLongClickListener, ItemLongClickListener2 {

    public final DownloadingAdapter owner;

    public ItemInteractionListener(DownloadingAdapter downloadingAdapter) {
        this.owner = downloadingAdapter;
    }

    @Override
    public boolean onItemLongClick(BaseAdapter2 baseAdapter2, View view, int position) {
        this.owner.showItemMenu(view, position);
        // Returning true marks the long press as handled.
        return true;
    }

    @Override
    public void onItemClick(BaseAdapter2 baseAdapter2, View view, int position) {
        this.owner.showItemMenu(view, position);
    }
}
