package unnamed;

import android.view.View;

/**
 * The views of a toolbar item of layout nav_ss3 (NavBarAdapter2), found by id when the row is
 * created.
 */
public final class NavSs3Binding implements RootViewProvider {
    public final androidx.appcompat.widget.LinearLayoutCompat rootView;
    public final module.navbarv2.AdBlockButton adblock;
    public final android.widget.TextView t;

    public NavSs3Binding(androidx.appcompat.widget.LinearLayoutCompat rootView, module.navbarv2.AdBlockButton adblock, android.widget.TextView t) {
        this.rootView = rootView;
        this.adblock = adblock;
        this.t = t;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
