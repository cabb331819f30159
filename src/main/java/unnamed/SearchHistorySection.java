/*
 * The constructor passes a factory that builds a BookmarkAdapter whose text goes through a
 * SearchHighlighter and whose click handler is the section itself. load records the row views and
 * collapses them, then, unless the keyword is blank, starts a SearchSectionLoadTask through
 * launchLoad. onItems puts the rows in the adapter, attaches the adapter to the row's RecyclerView
 * if it is not already attached, and expands the row when the section is expanded and has rows.
 * refresh empties the adapter only if it was already built.
 */
package unnamed;

import com.obtezo.bbrowser.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import module.search.SearchRec;

/**
 * The bookmarks and history of the search panel (search source 1): the visited pages and
 * bookmarks whose title or address holds the typed keyword (SearchTaskCoroutineKt
 * .searchHistoryInto, run by SearchSectionLoadTask kind 1), as bookmark rows with the keyword
 * highlighted. A click on a row opens its page.
 */
public final class SearchHistorySection extends SearchItemStateImpl implements SearchCallback, Function1 {
    /** The rows found for the current keyword. */
    public final ItemList itemList = new ItemList();

    public SearchHistorySection(SearchRec searchRec) {
        // section is this object, handed over by the lazy factory in SearchItemStateImpl, and it
        // is passed as the adapter's click function so clicks reach invoke.
        super(searchRec, R.string.book_mark_and_history, 1, (Function1) section -> {
            SearchHighlighter highlighter = new SearchHighlighter(searchRec, 1);
            TextFormatter formatter = text -> highlighter.highlight((CharSequence) text);
            return new BookmarkAdapter(null, (Function1) section, null, null, null, null, formatter, 61);
        });
    }

    @Override
    public final void refresh() {
        // Checking isInitialized avoids building the adapter only to clear it.
        if (this.adapter.isInitialized()) {
            ((BookmarkAdapter) this.adapter.getValue()).setList(new java.util.ArrayList());
        }
    }

    @Override
    public final void load(SearchRecViews views) {
        this.views = views;
        views.collapse();
        // With a blank keyword the row stays collapsed and no load starts, so the adapter keeps
        // whatever rows it last had.
        if (StringUtils.isBlank(this.searchRec.searchKeyword)) {
            return;
        }
        // launchLoad cancels any load still running for an earlier keyword.
        launchLoad(new SearchSectionLoadTask(this, views, null, 1));
    }

    /** The rows found (main thread): shown when the section is expanded and found any. */
    @Override
    public final void onItems(SearchItemState itemState, List items) {
        SearchRecViews views = this.views;
        BookmarkAdapter adapter = (BookmarkAdapter) this.adapter.getValue();
        adapter.setList(items);
        // Even without bound views the adapter already holds the rows, so a later bind can show
        // them.
        if (views == null) {
            return;
        }
        // The layout manager and adapter are set only when the view shows another adapter, so
        // repeated results reuse the attachment.
        if (views.recyclerView.getAdapter() != adapter) {
            views.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.searchRec.getContext()));
            views.recyclerView.setAdapter(adapter);
        }
        // A folded section, or one that found nothing, keeps the row collapsed as load left it.
        if (this.expanded && !items.isEmpty()) {
            views.expand();
            this.searchRec.requestLayout();
        }
    }

    /** A row was clicked: its page opens in place of the search panel. */
    @Override
    public final Object invoke(Object entity) {
        BookmarkEntity bookmark = (BookmarkEntity) entity;
        SearchBar searchBar = SearchBar.instance;
        if (searchBar != null) {
            // The search bar is hidden before navigating, so the page is not opened behind it.
            searchBar.hide();
        }
        TabManager.navigate(TabManager.instance, bookmark.url, 0, 30);
        return Unit.INSTANCE;
    }
}
