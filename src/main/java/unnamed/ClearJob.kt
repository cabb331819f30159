/*
 * Runs one of two PrefetchJob calls when invoked: kind 1 calls prefetchSearch, every other kind
 * prefetchHistory. A new PrefetchJob is made on each call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Empties a history table in the background: kind 1 the search history (history_search), kind 2
 * the browsing history. The first two arguments are the coroutine-lambda form its callers use
 * (arity, completion) and carry nothing.
 */
class ClearJob(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            PrefetchJob().prefetchSearch()
        } else {
            PrefetchJob().prefetchHistory()
        }
    }
}
