/*
 * Holds the views of a search result tab, which the caller has already found and passes to the
 * constructor, and implements ViewBinding so getRoot returns the root Column. The pager appears
 * twice, as viewPager and pager, and both fields refer to one object.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import module.navbarv3.NavBar3;
import module.supersearch.SSTab;
import module.supersearch.view.SuperSVpX;

import view.BarStub;
import view.Column;
import view.M3Img;

/**
 * The views of a search result tab (SearchTabPage), inflated from super_search_group_page_v5 by
 * SearchPageSupplier: the top and bottom navigation bars with their inset stubs, the engine switch
 * button (id setting), the row of the engine's sites (id tab) and the pager of result pages (id vp).
 */
public final class SearchPageBinding implements ViewBinding {
    public final Column root;
    public final NavBar3 bottomNavBar;
    public final BarStub bottomBarStub;
    public final M3Img engineSwitch;
    public final SSTab engineTabs;
    public final NavBar3 topNavBar;
    public final BarStub topBarStub;
    public final SuperSVpX viewPager;
    /** The same pager as viewPager. */
    public final SuperSVpX pager;

    /**
     * The parameters follow their own order, not the field order, so callers must match this
     * signature position by position.
     */
    public SearchPageBinding(Column root, NavBar3 bottomNavBar, BarStub bottomBarStub, M3Img engineSwitch,
            SSTab engineTabs, NavBar3 topNavBar, BarStub topBarStub, SuperSVpX viewPager) {
        this.root = root;
        this.bottomNavBar = bottomNavBar;
        this.bottomBarStub = bottomBarStub;
        this.engineSwitch = engineSwitch;
        this.engineTabs = engineTabs;
        this.topNavBar = topNavBar;
        this.topBarStub = topBarStub;
        this.viewPager = viewPager;
        this.pager = viewPager;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
