package unnamed;

import kotlin.Lazy;

import module.search.SearchRec;

/**
 * A section of the search panel that shows its results in a list of its own (a
 * TextSuggestionAdapter built on first use) and can be folded: expanded says whether its list is
 * shown.
 */
public abstract class SearchItemStateImpl extends SearchItemState {
    /** The section's list adapter (a TextSuggestionAdapter), built on first use. */
    public final Lazy adapter;
    public boolean expanded = true;

    public SearchItemStateImpl(SearchRec searchRec, int groupIndex, int itemIndex, Lazy adapter) {
        super(searchRec, groupIndex, itemIndex);
        this.adapter = adapter;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }
}
