/*
 * Supplies a search result tab's pager with one web view per entry of pages. Each view itself
 * serves as its page's key, and each page's title comes from its SearchTabState.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of a search result tab: one web page (SearchTabState) per site of the engine, in the
 * order of the engine's site row.
 */
public final class SearchPagerAdapter extends Ada {
    /** The SearchTabState of each page. */
    public List pages;

    @Override
    public int getCount() {
        // No list yet means an empty pager.
        return this.pages == null ? 0 : this.pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = ((SearchTabState) this.pages.get(position)).getView();
        // A view can have only one parent: a view still held by an earlier container is detached
        // first, or addView would throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object item) {
        container.removeView((View) item);
    }

    @Override
    public boolean isViewFromObject(View view, Object item) {
        return view == item;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((SearchTabState) this.pages.get(position)).getTitle();
    }
}
