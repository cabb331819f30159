/*
 * An immutable pair, set once in the constructor, that lets one reference carry both list
 * adapters.
 */
package unnamed;

/** The menu editor's two lists: menuAdapter (the entries in the menu) and otherAdapter (the rest). */
public final class AdapterHolder {
    public final MenuItemAdapter2 menuAdapter;
    public final MenuItemAdapter2 otherAdapter;

    public AdapterHolder(MenuItemAdapter2 menuAdapter, MenuItemAdapter2 otherAdapter) {
        this.menuAdapter = menuAdapter;
        this.otherAdapter = otherAdapter;
    }
}
