/*
 * Wraps a support-library PopupMenu. setEnumItems replaces its items with the given values and
 * keeps the array, which EnumMenuItemClickListener reads back by item id.
 */
package popup

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu

/**
 * A popup menu at a view: from a menu resource, or one item per enum value (setEnumItems; an
 * item's id is the value's position).
 */
class BasePopupMenu(context: Context, anchor: View, menuRes: Int = 0) {
    constructor(anchor: View) : this(anchor.context, anchor)

    private val popup = PopupMenu(context, anchor)
    var enumItems: Array<out Enum<*>> = emptyArray()
        private set

    init {
        if (menuRes != 0) popup.inflate(menuRes)
    }

    fun setEnumItems(values: Array<out Enum<*>>) {
        enumItems = values
        popup.menu.clear()
        // Id and order are both the index, so three values give ids 0, 1 and 2 in array order;
        // each label is the value's toString.
        values.forEachIndexed { i, value -> popup.menu.add(0, i, i, value.toString()) }
    }

    fun setOnMenuItemClickListener(listener: (MenuItem) -> Boolean) {
        popup.setOnMenuItemClickListener { listener(it) }
    }

    fun show() = popup.show()
}
