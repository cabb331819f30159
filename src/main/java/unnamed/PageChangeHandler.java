/*
 * Loads a pager's sub pages on demand; only selection is handled, and the scroll callbacks do
 * nothing.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Page changes of a pager of sub pages; kind 0, the bookmark and history page: a sub page is
 * loaded the first time it is selected.
 */
public final class PageChangeHandler implements ViewPager.OnPageChangeListener {
    public final BookmarkHistoryPage page;
    public final int kind;

    public PageChangeHandler(BookmarkHistoryPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The list index must match the pager position; an entry that is not Lifecycled throws
        // ClassCastException.
        Lifecycled current = (Lifecycled) this.page.pageList.get(position);
        if (!current.loaded) {
            current.load();
            // The flag is set only after load returns, so a load that throws is tried again on the
            // next selection.
            current.loaded = true;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
