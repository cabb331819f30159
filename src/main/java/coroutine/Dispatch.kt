/*
 * Runs background jobs on the IO dispatcher in GlobalScope, and runs a block on the main thread.
 */
package coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs a background job (a server call, a database write) off the main thread. */
object Dispatch {
    /**
     * GlobalScope jobs are not cancelled with any screen; the returned Job is the only handle for
     * cancelling one.
     */
    fun launch(job: suspend () -> Unit): Job = GlobalScope.launch(Dispatchers.IO) { job() }
}

/** Runs block on the main thread and returns its result. */
suspend fun <T> withMain(block: suspend () -> T): T = withContext(Dispatchers.Main) { block() }
