package unnamed;

/**
 * Read and write access to one MenuItemData; storage is left to implementers.
 */
public interface MenuItemDataHolder {
    MenuItemData getItemData();

    void setItemData(MenuItemData data);
}
