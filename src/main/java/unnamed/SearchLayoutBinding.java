/*
 * Holds the page's views as passed to its constructor and gives the root frame back through
 * getRoot. It inflates and finds nothing itself, so the caller supplies each view. tagBar and
 * viewPager are one object, and the container is whichever frame the caller passes third.
 */
package unnamed;

import android.view.View;

import module.tab.view.PageFrameLayout;
import view.BahViewPagerX;

import view.M3Img;
import view.MyTabLayout;


/**
 * View binding of the bookmark and history page (BookmarkHistoryPage): the root frame (also the
 * container the bookmark search panel is added to), the tab bar of the sub pages (tab), the pager
 * (vp; tagBar is the same view: its setCanScrollTag turns paging between the sub pages on and off) and the tool buttons more (endButton), search (centerButton) and
 * sort (startButton).
 */
public final class SearchLayoutBinding implements RootViewProvider {
    public final PageFrameLayout root;
    public final M3Img endButton;
    public final PageFrameLayout container;
    public final M3Img centerButton;
    public final M3Img startButton;
    public final MyTabLayout tabLayout;
    public final BahViewPagerX tagBar;
    public final BahViewPagerX viewPager;

    public SearchLayoutBinding(PageFrameLayout root, M3Img endButton, PageFrameLayout container, M3Img centerButton,
                               M3Img startButton, MyTabLayout tabLayout, BahViewPagerX viewPager) {
        this.root = root;
        this.endButton = endButton;
        this.container = container;
        this.centerButton = centerButton;
        this.startButton = startButton;
        this.tabLayout = tabLayout;
        // Both fields receive the constructor's viewPager argument, so a change made through one
        // is seen through the other.
        this.tagBar = viewPager;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
