package unnamed;

import android.view.View;

/**
 * The views of a toolbar item of layout nav_ss2 (NavBarAdapter2), found by id when the row is
 * created.
 */
public final class NavSs2Binding implements RootViewProvider {
    public final android.widget.FrameLayout rootView;
    public final module.navbarv2.AdBlockButton adblock;
    public final androidx.appcompat.widget.LinearLayoutCompat bg;
    public final android.widget.TextView tv;

    public NavSs2Binding(android.widget.FrameLayout rootView, module.navbarv2.AdBlockButton adblock, androidx.appcompat.widget.LinearLayoutCompat bg, android.widget.TextView tv) {
        this.rootView = rootView;
        this.adblock = adblock;
        this.bg = bg;
        this.tv = tv;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
