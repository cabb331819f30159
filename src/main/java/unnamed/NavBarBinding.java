/*
 * Exposes the navbar_ui3 views under NavBarPanel's names and also passes them to NavItemList, so
 * each field here and its NavItemList counterpart hold the same object. The arguments go to super
 * unchanged, so this constructor's parameter order must match NavItemList's.
 */
package unnamed;

import module.navbarv3.NavBar3;

import view.Column;
import view.M3Button;

/**
 * The views of layout navbar_ui3 under the names NavBarPanel gives them: the same views as
 * NavItemList (nav = navBar, columnCountButton = columns (l), gestureColumn = gestures (lx),
 * baButton = ba, mButton = m, qkButton = qk, ttButton = tt).
 */
public final class NavBarBinding extends NavItemList {
    public final NavBar3 nav;
    public final M3Button baButton;
    public final M3Button columnCountButton;
    public final Column gestureColumn;
    public final M3Button mButton;
    public final M3Button qkButton;
    public final M3Button ttButton;

    public NavBarBinding(Column root, M3Button ba, M3Button columns, Column gestures, M3Button m, NavBar3 nav,
            M3Button qk, M3Button tt) {
        super(root, ba, columns, gestures, m, nav, qk, tt);
        this.nav = nav;
        this.baButton = ba;
        this.columnCountButton = columns;
        this.gestureColumn = gestures;
        this.mButton = m;
        this.qkButton = qk;
        this.ttButton = tt;
    }
}
