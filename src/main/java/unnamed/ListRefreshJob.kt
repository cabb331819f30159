/*
 * Loads download items and hands them to the page. Refresh type 0 advances the page and appends
 * the results, and any other value shows loading, fetches and replaces the items. UI calls switch
 * to the main thread, while fetching stays on the caller's dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun listRefreshJob(refreshType: Int, downloadListProvider: DownloadPage) {
    when (refreshType) {
        0 -> {
            // The page is incremented before fetching, so the fetch sees the advanced page value.
            downloadListProvider.page++

            val downloadData = downloadListProvider.fetchDownloadItems()

            // The fetched data is copied into a fresh list before it crosses to the main thread.
            val data = ArrayList(downloadData)

            // 主线程
            withContext(Dispatchers.Main) {
                // 发送数据
                downloadListProvider.appendItems(data)
            }
        }

        else -> {
            withContext(Dispatchers.Main) {
                downloadListProvider.showLoading()
            }

            val downloadData = downloadListProvider.fetchDownloadItems()

            val data = ArrayList(downloadData)

            // 主线程
            withContext(Dispatchers.Main) {

                // 发送数据
                downloadListProvider.setItems(data)
            }
        }
    }
}
