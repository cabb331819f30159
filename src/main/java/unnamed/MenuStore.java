/*
 * Keeps the user's menu order in one shared list and saves it in the setting as one key per entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The main menu's entries in the order the user arranged them: menuItems (MenuEntry), stored as
 * their keys in the menu_config setting.
 */
public final class MenuStore {
    public static final ArrayList menuItems = new ArrayList();

    private MenuStore() {
    }

    /** Keeps items as the menu's entries and stores their keys in menu_config. */
    public static void saveItems(List items) {
        // Keys come from the passed items before the lock is taken; an item that is not a
        // MenuEntry is stored as its String.valueOf text.
        ArrayList keys = new ArrayList();
        for (Object item : items) {
            keys.add(item instanceof MenuEntry ? ((MenuEntry) item).key : String.valueOf(item));
        }
        synchronized (menuItems) {
            // Needed when items is menuItems itself: clear() would empty the list before addAll
            // copied from it, and every entry would be lost.
            if (menuItems != items) {
                menuItems.clear();
                menuItems.addAll(items);
            }
        }
        SettingsKeys.menuConfig.set(keys);
    }

    /**
     * The entries the main menu shows: those arranged in the menu settings (menu_config, through
     * AlternatePresenter.menuEntries), or every entry while none are arranged.
     */
    public static List shownEntries() {
        List arranged = AlternatePresenter.menuEntries();
        return arranged.isEmpty() ? MenuEntry.entries : arranged;
    }
}
