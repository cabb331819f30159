/*
 * Binds the views of one search panel section row and folds or unfolds it. collapse and expand
 * change only the container's height, so the row keeps its place while it is empty.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obtezo.bbrowser.R;

/**
 * The views of a search panel section row (layout search_rec_section): root, the container whose
 * height follows the section's results (0 while it has none, WRAP_CONTENT once it has some), and
 * the list of the results inside it.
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

    /** Inflates a section row into parent without attaching it. */
    public static SearchRecViews inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: parent only supplies layout parameters, and the caller adds the
        // root itself.
        View root = inflater.inflate(R.layout.search_rec_section, parent, false);
        // The casts assume that the layout's container is a ViewGroup and recyclerView a
        // RecyclerView; a missing id gives null.
        return new SearchRecViews(root, (ViewGroup) root.findViewById(R.id.container),
                (RecyclerView) root.findViewById(R.id.recyclerView));
    }

    /** Folds the container to height 0 (no results shown). */
    public void collapse() {
        ViewGroup.LayoutParams lp = this.container.getLayoutParams();
        // Height 0 hides the results while the container stays in the layout.
        lp.height = 0;
        // Setting the params again asks for a new layout; changing the height field alone would
        // not redraw.
        this.container.setLayoutParams(lp);
    }

    /** Lets the container take the height of its results. */
    public void expand() {
        ViewGroup.LayoutParams lp = this.container.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.container.setLayoutParams(lp);
    }
}
