/*
 * Sizes grid cells per navigation item: each position spans as many columns as the span field of
 * the item at that position.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import module.navbarv3.NavBar3;

public final class NavBarAdapter extends GridLayoutManager.SpanSizeLookup {
    public final NavBar3 navBar;

    public NavBarAdapter(NavBar3 navBar) {
        this.navBar = navBar;
    }

    @Override
    public final int getSpanSize(int position) {
        return ((NavItem) this.navBar.data.get(position)).span;
    }
}
