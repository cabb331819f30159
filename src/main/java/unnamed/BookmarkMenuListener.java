/*
 * Hands the string picked from menuState.items to the shared SearchBar. Each handler first creates
 * SearchBar.instance if it is null, by inflating a search view into the container of TabManager's
 * current TabStack. A long-press passes the string to setText2 and returns true. A click hides the
 * bar and then runs SearchBar.search on the string.
 */
package unnamed;

import android.view.View;

import view.BrowserViewGroup;

public final class BookmarkMenuListener implements OnItemLongClickListener, ItemLongClickListener2 {
    public final TextSuggestionAdapter menuState;

    public BookmarkMenuListener(TextSuggestionAdapter menuState) {
        this.menuState = menuState;
    }

    @Override
    public boolean onItemLongClick(
            BaseAdapter2 adapter, View v, int position) {
        // Each entry of items is cast to String, so a non-string entry throws ClassCastException.
        String item = (String) menuState.items.get(position);
        SearchBar instance;
        if (SearchBar.instance == null) {
            TabManager instance2 = TabManager.instance;
            TabStack tabStack = instance2.getTabStack();
            BrowserViewGroup container = tabStack.container;
            SearchBar.instance = EntityInserter.inflateSearchView(container);
        }
        instance = SearchBar.instance;
        instance.setText2(item);
        return true;
    }

    @Override
    public void onItemClick(BaseAdapter2 adapter, View view, int position) {
        String url = (String) menuState.items.get(position);
        SearchBar instance;
        if (SearchBar.instance == null) {
            TabManager instance2 = TabManager.instance;
            TabStack tabStack = instance2.getTabStack();
            BrowserViewGroup container = tabStack.container;
            SearchBar.instance = EntityInserter.inflateSearchView(container);
        }
        instance = SearchBar.instance;
        instance.hide();
        // The instance is checked and read again after hide(), so the search goes to whatever
        // SearchBar.instance holds at that point.
        if (SearchBar.instance == null) {
            TabManager instance2 = TabManager.instance;
            TabStack tabStack = instance2.getTabStack();
            BrowserViewGroup container = tabStack.container;
            SearchBar.instance = EntityInserter.inflateSearchView(container);
        }
        instance = SearchBar.instance;
        SearchBar.search(instance, url, 0, 6);
    }
}
