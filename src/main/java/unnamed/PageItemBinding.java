/*
 * Inflates one list row of the tab manager and caches its child views for the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtezo.bbrowser.R;

/**
 * A row of the tab manager's list (PageManageAdapter, list mode), layout page_manage_item:
 * column (the row's background), img (the page icon), text (title, else address), close.
 */
public final class PageItemBinding implements RootViewProvider {
    public final View root;
    public final View column;
    public final ImageView img;
    public final TextView text;
    public final ImageView close;

    public PageItemBinding(View root, View column, ImageView img, TextView text, ImageView close) {
        this.root = root;
        this.column = column;
        this.img = img;
        this.text = text;
        this.close = close;
    }

    public static PageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent for layout params but not attached, so the caller decides;
        // RecyclerView needs false here.
        View root = inflater.inflate(R.layout.page_manage_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // column is kept as a plain View, so any view type in the layout fits; the other three are
        // cast and would throw if the layout changed their types.
        return new PageItemBinding(root, root.findViewById(R.id.column), (ImageView) root.findViewById(R.id.img),
                (TextView) root.findViewById(R.id.text), (ImageView) root.findViewById(R.id.close));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
