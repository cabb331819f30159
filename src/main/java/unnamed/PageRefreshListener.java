/*
 * Turns the swipe-down gesture into a reload of the page.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import view.Srl;

/**
 * Pull-to-refresh of a web page (BrowserPage, when the site allows pulling down to refresh): the
 * page reloads and the refresh circle goes away.
 */
public final class PageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BrowserPage page;

    public PageRefreshListener(BrowserPage page) {
        this.page = page;
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped right after reload is called, not when loading ends; the refresh
        // layout is read through the page's lazy delegate.
        this.page.reload();
        ((Srl) this.page.refreshLayout$delegate.getValue()).setRefreshing(false);
    }
}
