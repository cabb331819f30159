package unnamed;

/**
 * Read and write access to one PopupItem; storage is left to implementers.
 */
public interface MenuItemDataHolder {
    PopupItem getItemData();

    void setItemData(PopupItem data);
}
