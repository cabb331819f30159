/*
 * RecyclerView holder that keeps the row binding and passes its root view to the base ViewHolder.
 */
package unnamed;

public final class SearchHistoryViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final RootViewProvider binding;

    public SearchHistoryViewHolder(RootViewProvider rootViewProvider) {
        super(rootViewProvider.getRoot());
        this.binding = rootViewProvider;
    }
}
