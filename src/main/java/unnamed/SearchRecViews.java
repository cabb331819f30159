package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of a search panel section row: root, the container whose height follows the
 * section's results, and the list of the results.
 */
public final class SearchRecViews implements ViewBinding {
    public final View root;
    public final ViewGroup container;
    public final RecyclerView recyclerView;

    public SearchRecViews(View root, ViewGroup container, RecyclerView recyclerView) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
