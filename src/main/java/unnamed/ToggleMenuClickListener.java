/*
 * Handles a tap on the menu item by flipping the stored flag, checking the item to match, and
 * reloading the page's list.
 */
package unnamed;

import android.view.MenuItem;

/**
 * A checkable menu item that switches a setting of a page. Kind 1: the download page's "unfinished
 * first" item (dl_no_success_top): the stored flag is flipped, the check mark follows it and the
 * page reloads its list in the new order.
 */
public final class ToggleMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final DownloadPage page;

    public ToggleMenuClickListener(int kind, DownloadPage page) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The stored value must be a Boolean. It is read fresh on every tap, so the item's own
        // check state plays no part.
        boolean enabled = !((Boolean) SettingsKeys.dlNoSuccessTop.get()).booleanValue();
        SettingsKeys.dlNoSuccessTop.set(Boolean.valueOf(enabled));
        item.setChecked(enabled);
        this.page.reloadData();
        return true;
    }
}
