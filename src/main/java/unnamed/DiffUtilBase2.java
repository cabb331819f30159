/*
 * Handles clicks and long presses on menu rows. A click runs the entry's action on the current
 * page when one exists, and the menu is then closed through CompatUtils.sharedMaterialTheme
 * whatever the action did.
 */
package unnamed;

import android.view.View;

/**
 * The row listener of the main menu's entries (MenuItemAdapter2): a click runs the entry's action
 * on the current page (BrowserMenuHelper.runIfSupported) and closes the menu. A long press does
 * nothing the program shows, so it is left to the list (not consumed).
 */
public final class DiffUtilBase2 implements OnItemLongClickListener, ItemLongClickListener2 {
    public final MenuItemAdapter2 adapter;

    public DiffUtilBase2(MenuItemAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseAdapter2 adapter, View view, int position) {
        MenuEntry entry = (MenuEntry) adapter.items.get(position);
        if (entry.action != null) {
            // With no TabManager or no current page the action is skipped, but the menu still
            // closes below.
            TabManager manager = TabManager.instance;
            WebContent page = manager != null ? manager.getCurrentWebContent() : null;
            if (page != null) {
                BrowserMenuHelper.runIfSupported(page, entry.key, entry.action);
            }
        }
        MultiTaskRunner2 menuHolder = CompatUtils.sharedMaterialTheme;
        // The close is skipped unless the shared holder currently contains a MenuController.
        if (menuHolder != null && menuHolder.value instanceof MenuController) {
            ((MenuController) menuHolder.value).dismissDialog();
        }
    }

    @Override
    public boolean onItemLongClick(BaseAdapter2 adapter, View view, int position) {
        return false;
    }
}
