/*
 * Tracks the load-more row's status and works out where that row sits in the adapter from its
 * header, data and footer counts.
 */
package unnamed;

/**
 * The load-more row of a list adapter (BaseRecyclerViewAdapterHelper's load-more module): status
 * 1 (complete, more to load), 2 (loading), 3 (failed, tap to retry), 4 (end); listener (a
 * RefreshListener) loads the next page. Tapping the row in state 1 or 3 starts a load
 * (ActionClickListener kind 2).
 */
public final class LoadMoreController extends RefreshHolder {
    public final BaseAdapter2 adapter;
    public int status = 1;

    public LoadMoreController(BaseAdapter2 adapter) {
        this.adapter = adapter;
    }

    /** The adapter position of the load-more row: after the headers, the items and the footers. */
    public int loadMorePosition() {
        // While an empty view shows there is no load-more row, so -1 means none.
        if (adapter.hasEmptyView()) {
            return -1;
        }
        // Example: 1 header, 10 items and 0 footers put the row at position 11.
        return adapter.getHeaderLayoutCount() + adapter.getData().size() + adapter.getFooterLayoutCount();
    }
}
