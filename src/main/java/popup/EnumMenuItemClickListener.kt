/*
 * Maps a menu item back to its enum value by using the item id as an index into the array.
 */
package popup

import android.view.MenuItem

/** Hands the enum value of the chosen item of menu (BasePopupMenu.setEnumItems) to onChoose. */
class EnumMenuItemClickListener<E : Enum<*>>(
    private val menu: BasePopupMenu,
    private val onChoose: (E) -> Unit
) : (MenuItem) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: MenuItem): Boolean {
        // Ids outside the array, such as items from a menu resource, are left unhandled.
        val value = menu.enumItems.getOrNull(item.itemId) ?: return false
        onChoose(value as E)
        return true
    }
}
