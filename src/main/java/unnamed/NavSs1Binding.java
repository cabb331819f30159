package unnamed;

import android.view.View;

/**
 * The views of a toolbar item of layout nav_ss1 (NavBarAdapter2), found by id when the row is
 * created.
 */
public final class NavSs1Binding implements RootViewProvider {
    public final android.widget.FrameLayout rootView;
    public final module.navbarv2.AdBlockButton adblock;
    public final view.Column bg;
    public final android.widget.TextView t;

    public NavSs1Binding(android.widget.FrameLayout rootView, module.navbarv2.AdBlockButton adblock, view.Column bg, android.widget.TextView t) {
        this.rootView = rootView;
        this.adblock = adblock;
        this.bg = bg;
        this.t = t;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
