/*
 * Inflates one grid card of the tab manager and keeps its root and named children in fields, so
 * the adapter binds data without repeated lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.obtezo.bbrowser.R;

/**
 * A card of the tab manager's grid (PageManageAdapter, grid mode), layout page_manage_grid_item:
 * card (bordered when it is the current tab), title, thumbnail (the page preview), img (the page
 * icon), close.
 */
public final class PageGridItemBinding implements RootViewProvider {
    public final View root;
    public final MaterialCardView card;
    public final TextView title;
    public final ImageView thumbnail;
    public final ImageView img;
    public final ImageView close;

    public PageGridItemBinding(View root, MaterialCardView card, TextView title, ImageView thumbnail, ImageView img, ImageView close) {
        this.root = root;
        this.card = card;
        this.title = title;
        this.thumbnail = thumbnail;
        this.img = img;
        this.close = close;
    }

    public static PageGridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent without adding the view. The view is added below only when asked, because
        // RecyclerView holders must not be attached by the inflater.
        View root = inflater.inflate(R.layout.page_manage_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups happen once, here; an id missing from the layout yields a null field rather
        // than an error.
        return new PageGridItemBinding(root, (MaterialCardView) root.findViewById(R.id.card), (TextView) root.findViewById(R.id.title),
                (ImageView) root.findViewById(R.id.thumbnail), (ImageView) root.findViewById(R.id.img), (ImageView) root.findViewById(R.id.close));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
