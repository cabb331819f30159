/*
 * Two public constructors cover the two home layouts. Both forward to one private constructor that
 * sets all eight fields, leaving the other layout's fields null. Code using the holder must check
 * which set is non-null: container for the web home, homeView and iconView for the local one.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import module.home.localhome.homebar.HomeView;
import module.navbarv3.NavBar3;

import view.BarStub;

/**
 * The views of a home page: the root, the top and bottom nav bars with the stubs that keep room
 * for the system bars, and either the container of the web home's WebView (layout home_page2) or
 * the icon grid and its background image (the local home, layout local_home_page).
 */
public final class HomeViewHolder {
    public final RelativeLayout root;
    public final NavBar3 topNavBar;
    public final BarStub topBar;
    public final NavBar3 bottomNavBar;
    public final BarStub bottomBar;
    public final FrameLayout container;
    public final HomeView homeView;
    public final ImageView iconView;

    /** The web home (home_page2). */
    public HomeViewHolder(RelativeLayout root, NavBar3 bottomNavBar, BarStub bottomBar, NavBar3 topNavBar, BarStub topBar, FrameLayout container) {
        this(root, topNavBar, topBar, bottomNavBar, bottomBar, container, null, null);
    }

    /** The local home: its icon grid and background image. */
    public HomeViewHolder(RelativeLayout root, HomeView homeView, ImageView iconView, NavBar3 topNavBar, BarStub topBar, NavBar3 bottomNavBar, BarStub bottomBar) {
        this(root, topNavBar, topBar, bottomNavBar, bottomBar, null, homeView, iconView);
    }

    private HomeViewHolder(RelativeLayout root, NavBar3 topNavBar, BarStub topBar, NavBar3 bottomNavBar, BarStub bottomBar, FrameLayout container, HomeView homeView, ImageView iconView) {
        this.root = root;
        this.topNavBar = topNavBar;
        this.topBar = topBar;
        this.bottomNavBar = bottomNavBar;
        this.bottomBar = bottomBar;
        this.container = container;
        this.homeView = homeView;
        this.iconView = iconView;
    }
}
