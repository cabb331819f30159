/*
 * Routes the adapter's load-more and the swipe-refresh to the page. They share the page's pageNo:
 * onLoadMore advances it, and refresh leaves the reset to reloadData.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * The download list's paging: scrolling to the end loads the next page, pulling down reloads the
 * first page.
 */
public final class DownloadPageListener implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final DownloadPage page;

    public DownloadPageListener(DownloadPage page) {
        this.page = page;
    }

    @Override
    public void onLoadMore() {
        // pageNo is raised before DownloadPageTask is launched, so the task already sees the new
        // value.
        this.page.pageNo++;
        StringUtils.launch(new DownloadPageTask(2, null, this.page));
    }

    @Override
    public void onRefresh() {
        this.page.reloadData();
    }
}
