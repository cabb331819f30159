/*
 * On click, ensures the shared SearchBar exists, creating it inside the current tab stack's
 * container the first time. It then calls SearchBar.show on it with null and 3.
 */
package unnamed;

import android.view.View;

/**
 * A click that opens a shared piece of the browser's UI; kind 3: the local home's search bar
 * opens the search panel (created on first use in the tab stack), as pulling the home down does.
 */
public final class NoopClickListener implements View.OnClickListener {
    public final int kind;

    public NoopClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Later clicks reuse the stored instance, so the bar is attached to a container only once.
        if (SearchBar.instance == null) {
            SearchBar.instance = EntityInserter.attachSearchBar(TabManager.instance.getTabStack().container);
        }
        SearchBar.show(SearchBar.instance, null, 3);
    }
}
