/*
 * Keeps a search result tab in step with its pager. When a page is selected, its index becomes the
 * tab page's current index, the site row marks that position, and both navigation bars redraw;
 * scrolling events change nothing.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Page changes of a search result tab's pager: the selected page becomes the tab's current page
 * (its address and title are the tab's), the site row marks it, and the navigation bars redraw.
 */
public final class SearchPageListener implements ViewPager.OnPageChangeListener {
    public final SearchTabPage page;

    public SearchPageListener(SearchTabPage page) {
        this.page = page;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Set before the refreshes below, so that they see the new page.
        this.page.currentIndex = position;
        SearchPageBinding binding = this.page.getBinding();
        binding.engineTabs.setNowPos(position);
        binding.topNavBar.refresh();
        binding.bottomNavBar.refresh();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
