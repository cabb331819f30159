/*
 * Holds the two views of one menu pager page, so the adapter reaches the frame and the item grid
 * without looking them up again; getRoot hands the frame back as the page's view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import module.menu.ExpandOnlyRec;

/**
 * The binding of one page of the menu pager (layout menu_view_v2_vp_item): the page's frame and
 * the grid of menu items in it (@id/rec).
 */
public final class MenuPageBinding implements RootViewProvider {
    public final FrameLayout root;
    public final ExpandOnlyRec recycler;

    public MenuPageBinding(FrameLayout root, ExpandOnlyRec recycler) {
        this.root = root;
        this.recycler = recycler;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
