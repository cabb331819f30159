/*
 * Base for panel sections that holds the lazily made adapter, the expanded flag, the bound
 * SearchRecViews and the job of the current load. Subclasses implement load and start their work
 * through launchLoad. launchLoad cancels the previous job before launching the new task on the IO
 * dispatcher, so a section keeps a handle to one load at a time. The second constructor lets the
 * adapter factory receive the section itself.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import module.search.SearchRec;

/**
 * A section of the search panel that shows its results in a list of its own (for the suggestions
 * a TextSuggestionAdapter, built on first use) and can be folded: expanded says whether its list
 * is shown. views is the section row the section was last bound to (SearchAdapter).
 */
public abstract class SearchItemStateImpl extends SearchItemState {
    /** The section's list adapter, built on first use. */
    public final Lazy adapter;
    public boolean expanded = true;
    public SearchRecViews views;
    /** The running load of the section's results, cancelled when a newer one starts. */
    public Job loadJob;

    public SearchItemStateImpl(SearchRec searchRec, int groupIndex, int itemIndex, Lazy adapter) {
        super(searchRec, groupIndex, itemIndex);
        this.adapter = adapter;
    }

    /** The same, with an adapter that the factory makes for this section on first use. */
    public SearchItemStateImpl(SearchRec searchRec, int groupIndex, int itemIndex, Function1 adapterFactory) {
        super(searchRec, groupIndex, itemIndex);
        // The lambda captures this, and the factory runs on the first getValue, after the
        // constructor has finished. Kotlin's lazy without a mode synchronizes that first call.
        this.adapter = LazyKt.lazy(() -> adapterFactory.invoke(this));
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    /** Runs task off the main thread in the browser's scope, in place of a load still running. */
    public final void launchLoad(SearchSectionLoadTask task) {
        // Cancellation is requested before the replacement starts, so only the latest load's job
        // is kept in loadJob.
        if (this.loadJob != null) {
            this.loadJob.cancel(null);
        }
        this.loadJob = StringUtils.launch(TabManager.instance, Dispatchers.getIO(), task);
    }

    /** Fills the section row views with the results for the panel's keyword (loaded off the main thread). */
    public abstract void load(SearchRecViews views);
}
