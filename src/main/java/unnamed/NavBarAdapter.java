package unnamed;

import module.navbarv3.NavBar3;

public final class NavBarAdapter extends Group {
    public final NavBar3 navBar;

    public NavBarAdapter(NavBar3 navBar) {
        this.navBar = navBar;
        super(4, false);
    }

    @Override
    public final int getItemType(int position) {
        // The position must index navBar.data, and the element there must be a NavItem, or the
        // cast throws.
        return ((NavItem) this.navBar.data.get(position)).type;
    }
}
