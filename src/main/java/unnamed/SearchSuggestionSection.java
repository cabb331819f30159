/*
 * A panel section whose chip adapter is created lazily, with a highlighter bound to the same
 * SearchRec. load collapses the row and starts a kind 0 load only for a non-blank keyword; refresh
 * empties the chips once the adapter exists.
 */
package unnamed;

import com.obtezo.bbrowser.R;

import java.util.ArrayList;

import module.search.SearchRec;

/**
 * The network suggestions of the search panel (search source 0): the suggestion engine's
 * completions of the typed keyword, as text chips (TextSuggestionAdapter with the keyword
 * highlighted). SearchSectionLoadTask kind 0 fetches them; SwitchLambda kind 13 shows them.
 */
public final class SearchSuggestionSection extends SearchItemStateImpl {

    public SearchSuggestionSection(SearchRec searchRec) {
        super(searchRec, R.string.net_tip, 0, (kotlin.jvm.functions.Function1) section -> new TextSuggestionAdapter(new SearchHighlighter(searchRec, 0)));
    }

    /** Forgets the shown suggestions (the keyword changed). */
    @Override
    public final void refresh() {
        // Before the lazy adapter is first used there is nothing to clear, and reading it would
        // create it.
        if (this.adapter.isInitialized()) {
            ((TextSuggestionAdapter) this.adapter.getValue()).updateItems(new ArrayList());
        }
    }

    @Override
    public final void load(SearchRecViews views) {
        this.views = views;
        views.collapse();
        if (StringUtils.isBlank(this.searchRec.searchKeyword)) {
            return;
        }
        launchLoad(new SearchSectionLoadTask(this, views, null, 0));
    }
}
