package unnamed;

/**
 * Single-method callback, so it can be supplied as a lambda.
 */
public interface RefreshListener {
    void onRefresh();

    /** The same call made by a list's load-more row (the listener of a LoadMoreController). */
    default void onLoadMore() {
        onRefresh();
    }

    /** The refresh itself under its other name (ClickDispatcher's cases implement this one). */
    default void refresh() {
        onRefresh();
    }
}
