/*
 * Sends a HEAD request for the registry's URL, converts the response into HeaderInfo and passes it
 * to the callback through the main-thread switch. Any exception is swallowed by runCatching, so on
 * failure the callback is not called.
 */
package com.obtezo.bdownload

import model.HeaderInfo

class HeaderInfoTask(
    private val requestSource: TaskRegistry,
    private val callback: (HeaderInfo) -> Unit
) : () -> Unit {
    override fun invoke() {
        runCatching {
            val call = DownloadHttp.client.newCall(
                newRequestBuilder(requestSource.url).head().build()
            )
            val response = call.execute()
            BDownloadThread.switchToMainThread {
                callback(response.toDownloadInfo())
            }
            call.cancel()
        }
    }
}
