/*
 * Holds the two views of one inflated crumb row and hands back the row as the root through
 * RootViewProvider, so code written against any binding can reach it.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import view.M3Text;

/** One crumb of the bread-crumb bar (layout bread_crumbs_navigation_view_item): the row and its title. */
public final class BreadCrumbsItemBinding implements RootViewProvider {
    public final LinearLayoutCompat root;
    public final M3Text title;

    public BreadCrumbsItemBinding(LinearLayoutCompat root, M3Text title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
