/*
 * List adapter for a menu sheet's non-action items that hides the menu's currently expanded item.
 * It works from one index, excludedIndex, which is the expanded item's position in nonActionItems,
 * or -1 when nothing is hidden. getCount shrinks by one when an item is hidden, and getItem shifts
 * positions past the hidden slot. notifyDataSetChanged recomputes the index before the list
 * refreshes. Each read calls flagActionItems first, so nonActionItems is current before it is
 * used.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obtezo.bbrowser.R;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    /**
     * -1 means no item is hidden. Otherwise it is an index into menu.nonActionItems.
     */
    public int excludedIndex = -1;
    public final MenuSheetView menuView;

    public MenuItemAdapter(MenuSheetView menuSheetView) {
        this.menuView = menuSheetView;
        updateExcludedIndex();
    }

    public final void updateExcludedIndex() {
        MenuModel menu = menuView.menu;
        MenuItemModel expanded = menu.expandedItem;
        // If there is no expanded item, or it is not among the non-action items, the index falls
        // back to -1.
        if (expanded != null) {
            menu.flagActionItems();
            ArrayList<MenuItemModel> arrayList = menu.nonActionItems;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                MenuItemModel item = arrayList.get(i);
                if (item == expanded) {
                    excludedIndex = i;
                    return;
                }
            }
        }
        excludedIndex = -1;
    }

    @Override
    public final MenuItemModel getItem(int i) {
        MenuSheetView menuSheetView = this.menuView;
        MenuModel menu = menuSheetView.menu;
        menu.flagActionItems();
        ArrayList<MenuItemModel> arrayList = menu.nonActionItems;
        menuSheetView.getClass();
        int i2 = this.excludedIndex;
        // skip over the expanded item
        return arrayList.get(i2 >= 0 && i >= i2 ? i + 1 : i);
    }

    @Override
    public final long getItemId(int i) {
        // The position itself serves as the id, so ids change when items move.
        return i;
    }

    @Override
    public final int getCount() {
        MenuSheetView menuSheetView = this.menuView;
        MenuModel menu = menuSheetView.menu;
        menu.flagActionItems();
        int size = menu.nonActionItems.size();
        menuSheetView.getClass();
        if (this.excludedIndex < 0) {
            return size;
        }
        // One fewer than the list size, because the expanded item is not shown.
        return size - 1;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            MenuSheetView sheet = this.menuView;
            // Rows are inflated only when no view is offered for reuse, and the layout's root must
            // implement MenuItemDataHolder.
            view = sheet.inflater.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
        }
        ((MenuItemDataHolder) view).setItemData(getItem(i));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The index is recomputed before super notifies observers, so they read counts and items
        // against the new expanded item.
        updateExcludedIndex();
        super.notifyDataSetChanged();
    }
}
