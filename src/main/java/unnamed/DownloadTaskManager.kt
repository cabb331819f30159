/*
 * Moves a download off the caller's thread onto the IO dispatcher and limits how many run at once
 * with a shared semaphore. It then turns the engine's outcome into one of two callbacks. The
 * engine writes its progress and status into the task it is given. The result is judged by the
 * task's final status as well as by whether the engine threw.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import java.io.File
import java.io.IOException

/**
 * Runs downloads the program starts for its own use (rule subscriptions, images to share) with the
 * download engine, at most [maxTasks] at a time (FileTarget.MAX_POOL), and reports the end to the
 * caller's callbacks.
 */
class DownloadTaskManager(@JvmField val maxTasks: Int) {
    /**
     * Created on first use and sized by maxTasks, so a manager whose permits are never touched
     * allocates no semaphore.
     */
    private val permits by lazy { Semaphore(maxTasks) }

    companion object {
        /**
         * Starts [task] (a FileTarget's info, with url and file path set). When the file is complete
         * [onDone] gets the task, otherwise [onError] gets the cause.
         */
        @JvmStatic
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        fun enqueue(task: DownloadTask, onDone: (DownloadTask) -> Any?, onError: (Throwable) -> Any?) {
            GlobalScope.launch(Dispatchers.IO) {
                val result = runCatching {
                    // Every enqueue draws from the single MAX_POOL instance, so all these
                    // downloads share one limit; the permit is released even when startDownload
                    // throws.
                    FileTarget.MAX_POOL.permits.withPermit {
                        OptionsResolver.startDownload(task, File(task.fullPath))
                    }
                }
                val error = result.exceptionOrNull()
                // A normal return is not enough: the task must also have reached status 3.
                if (error == null && task.downloadStatus == 3) {
                    onDone(task)
                } else {
                    // A run that ends in any other status without throwing still reaches onError,
                    // with an IOException that names the url.
                    onError(error ?: IOException("Download failed: " + task.url))
                }
            }
        }
    }
}
