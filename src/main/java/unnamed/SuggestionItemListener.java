/*
 * Both handlers look up the string at the tapped position in the adapter's data and act on the
 * shared SearchBar.instance. Nothing happens if that instance is null or the item is null.
 */
package unnamed;

import android.view.View;

/**
 * Click and long click of a suggestion row of the search panel (TextSuggestionAdapter): a click
 * searches the suggestion, a long click puts it into the search box to be edited.
 */
public final class SuggestionItemListener implements OnItemLongClickListener, ItemLongClickListener2 {
    public final TextSuggestionAdapter adapter;

    public SuggestionItemListener(TextSuggestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseAdapter2 baseAdapter2, View view, int position) {
        String text = (String) this.adapter.getData().get(position);
        SearchBar searchBar = SearchBar.instance;
        if (searchBar == null || text == null) {
            return;
        }
        // A short click starts a search for the suggestion text right away.
        SearchBar.search$default(searchBar, text, 0, 6);
    }

    @Override
    public boolean onItemLongClick(BaseAdapter2 baseAdapter2, View view, int position) {
        String text = (String) this.adapter.getData().get(position);
        SearchBar searchBar = SearchBar.instance;
        if (searchBar == null || text == null) {
            // Returning false leaves the long press unconsumed when nothing could be done. The
            // true below marks it as handled.
            return false;
        }
        searchBar.setText2(text);
        return true;
    }
}
