/*
 * Handles a click by saving the chosen sort key and reloading the target list; it keeps no state
 * beyond what the constructor received.
 */
package unnamed;

import android.view.MenuItem;

/**
 * A sort menu item: kind 5 (the offline pages' sort menu, target OfflinePagesView) stores its
 * sort key (time_desc / time_asc) as offline_sort_type and loads the list again in that order.
 */
public final class SortMenuListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final String key;
    public final Object target;

    public SortMenuListener(int kind, String key, Object target) {
        this.kind = kind;
        this.key = key;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Saved before load, so the reload reads the new order.
        SettingsKeys.offlineSortType.set(this.key);
        ((OfflinePagesView) this.target).load();
        // Returning true tells the menu the click was handled.
        return true;
    }
}
