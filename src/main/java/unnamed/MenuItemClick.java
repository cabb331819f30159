/*
 * Handles a click on a bookmark sort menu item. The item's key is saved as the sort setting, the
 * item is checked and the list is rebuilt through PageAction kind 5.
 */
package unnamed;

import android.view.MenuItem;

/**
 * A bookmark sort menu item (kind 1): picking it stores its sort key as the bookmark sort order,
 * checks the item and rebuilds the list in that order.
 */
public final class MenuItemClick implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final String key;
    public final BookmarkView view;

    public MenuItemClick(int kind, String key, BookmarkView view) {
        this.kind = kind;
        this.key = key;
        this.view = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The key is saved before the rebuild runs.
        SettingsKeys.bookmarkSortType.set(key);
        item.setChecked(true);
        new PageAction(view, 5).invoke();
        // Returning true marks the click as handled, so no further handler runs.
        return true;
    }
}
