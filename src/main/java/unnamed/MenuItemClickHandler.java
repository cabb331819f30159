/*
 * Handles a row click in a ListHolder choice sheet. The sheet is closed, the clicked position is
 * looked up in the same item list the sheet shows, and the result goes to a callback whose
 * signature depends on kind.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The row click of a choice list shown in a ListHolder sheet: the sheet closes and the chosen item
 * goes to the callback (kind 0: a Function2 given the item and its position, kind 1: a Function1
 * given the item).
 */
public final class MenuItemClickHandler implements OnItemLongClickListener {
    public final List items;
    public final ListHolder holder;
    public final Object callback;
    public final int kind;

    public MenuItemClickHandler(List items, ListHolder holder, Object callback, int kind) {
        this.items = items;
        this.holder = holder;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseAdapter2 adapter, View view, int position) {
        // The sheet is closed first, so it is gone even if the callback fails.
        this.holder.dialog.dismiss();
        // The position indexes items directly. The list must match the adapter's rows, or the
        // wrong item is passed, or an out-of-range position throws.
        Object item = this.items.get(position);
        // Any kind other than 0 is treated as a Function1.
        if (this.kind == 0) {
            ((Function2) this.callback).invoke(item, Integer.valueOf(position));
        } else {
            ((Function1) this.callback).invoke(item);
        }
    }
}
