/*
 * Wraps the inflated suggestion row in its own holder, so callers reach the root, icon and text
 * without the generated binding class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtezo.bbrowser.databinding.SearchViewTipItemBinding;

/**
 * The views of one text row of the search panel (a suggestion): an icon and a text under the
 * row's root, inflated from the search_view_tip_item layout.
 */
public final class ItemTextBinding implements RootViewProvider {
    public final View root;
    public final View iconView;
    public final TextView textView;

    public ItemTextBinding(View root, View iconView, TextView textView) {
        this.root = root;
        this.iconView = iconView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /** Inflates a row into parent without attaching it. */
    public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Because attachToParent is false, parent only supplies layout params, and the caller,
        // such as a RecyclerView, adds the row itself.
        SearchViewTipItemBinding views = SearchViewTipItemBinding.inflate(inflater, parent, false);
        // Only the three views are kept, and the generated binding object is dropped.
        return new ItemTextBinding(views.getRoot(), views.iconView, views.textView);
    }
}
