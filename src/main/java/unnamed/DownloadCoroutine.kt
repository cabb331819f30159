/*
 * Wrappers that start downloads from coroutines. DownloadCoroutine passes its task to
 * DownloadRunner, with start, progress and finish callbacks tied to the service, s and i, and does
 * nothing when the task is null. DownloadJobCoroutine checks for cancellation and then hands the
 * task to DownloadWorker.
 */
package unnamed

import bz.download.DownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class DownloadCoroutine(
    private val task: DownloadTask?,
    private var service: DownloadService,
    private val s: String,
    private val i: Int
) {
    suspend operator fun invoke() {
        val parsedTask = task ?: return
        DownloadRunner.run(
            parsedTask,
            TaskStartCallback(service, s, i, 1),
            TaskProgressCallback(service, i, 1),
            TaskFinishCallback(service, i, s),
            true
        )
    }
}

// Runs one download job; any failure, cancellation included, is swallowed
class DownloadJobCoroutine(
    private val task: DownloadTask,
    private val i: Int,
    private val config: DownloadConfig
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // If the scope is already cancelled, this throws before the download starts. The catch
            // below absorbs it, so a cancelled job returns without downloading.
            scope.coroutineContext.ensureActive()
            DownloadWorker.download(task, i, config, scope)
        } catch (e: Throwable) {
            e.toString()
        }
    }
}
