/*
 * Groups the settings page's views once they are inflated. It passes the preview bar and the
 * column button up to SettingRowBinding so the column-count setting can work on them, and getRoot
 * returns the page's outer column.
 */
package unnamed;

import android.view.View;

import module.navbarv3.NavBar3;

import view.Column;
import view.M3Button;

/**
 * The views of the toolbar settings page (layout navbar_ui3): the preview bar (navBar) whose item
 * list is edited, the column of the gesture settings and the page's buttons. As the column-count
 * setting sees them (SettingRowBinding) the bar is grid and the column-count button (columns) label.
 */
public class NavItemList extends SettingRowBinding implements RootViewProvider {
    public final Column root;
    public final M3Button ba;
    public final M3Button columns;
    public final Column gestures;
    public final M3Button m;
    public final NavBar3 navBar;
    public final M3Button qk;
    public final M3Button tt;

    public NavItemList(Column root, M3Button ba, M3Button columns, Column gestures, M3Button m, NavBar3 navBar,
            M3Button qk, M3Button tt) {
        // The super call runs first, so SettingRowBinding receives the bar and the button before
        // this class's own fields are assigned.
        super(navBar, columns);
        this.root = root;
        this.ba = ba;
        this.columns = columns;
        this.gestures = gestures;
        this.m = m;
        this.navBar = navBar;
        this.qk = qk;
        this.tt = tt;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
