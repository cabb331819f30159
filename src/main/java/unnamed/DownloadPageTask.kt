/*
 * A coroutine body that reads rows on the IO dispatcher and only then switches to Main, where it
 * changes the adapter, the load-more state and the views. The adapter and views are touched only
 * inside the Main block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the download page's list off the main thread and shows it: kind 1 the first page (the
 * list is replaced), kind 2 the next page (appended). A page shorter than the page size ends the
 * paging; the pull-to-refresh spinner stops and the empty view shows its text instead of its
 * progress bar.
 */
class DownloadPageTask(
    private val kind: Int,
    private val completion: Any?,
    private val page: DownloadPage
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = withContext(Dispatchers.IO) { DownloadPage.queryItems(page) }
        withContext(Dispatchers.Main) {
            val adapter = page.getAdapter()
            if (kind == 1) {
                adapter.setList(items)
            } else {
                adapter.addData(items)
            }
            val loadMore = adapter.loadMoreModule
            // For example, with pageSize 20, a page of 20 rows keeps load-more active, while 7
            // rows or none call loadMoreEnd; passing true hides the end-of-list footer.
            if (items.size < page.pageSize) {
                loadMore.loadMoreEnd(true)
            } else {
                loadMore.loadMoreComplete()
            }
            page.getBinding().refreshLayout.isRefreshing = false
            // emptyLayout is null until the adapter has an empty view, and a missing child with
            // either id is skipped by the safe calls.
            val empty = adapter.emptyLayout
            if (empty != null) {
                empty.findViewById<android.view.View>(com.obtezo.bbrowser.R.id.pb)?.visibility = android.view.View.GONE
                empty.findViewById<android.view.View>(com.obtezo.bbrowser.R.id.t)?.visibility = android.view.View.VISIBLE
            }
        }
    }
}
