/*
 * Counts rule lines by feeding the sequence to a shared parser body 2000 lines at a time, together
 * with one Counter whose total is returned after the last chunk.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Parses the lines of an ad-block filter list into AdRuleManager's rule collections. The lines go
 * in chunks through the parser body (TaskRunner kind 1), one chunk after the other on [dispatcher],
 * since every chunk adds to the same collections.
 */
object RuleParser {
    private const val CHUNK_SIZE = 2000

    /** Returns how many lines were taken as rules. */
    suspend fun parseLines(lines: Sequence<String>, dispatcher: CoroutineDispatcher): Int {
        val counter = Counter()
        withContext(dispatcher) {
            // chunked reads the sequence lazily, so only one chunk of lines is held at a time. The
            // last chunk may be shorter than 2000 lines.
            for (chunk in lines.chunked(CHUNK_SIZE)) {
                @Suppress("UNCHECKED_CAST")
                val body = TaskRunner(1, null, chunk, counter) as suspend CoroutineScope.() -> Unit
                // The body is invoked directly, not launched, so each chunk finishes before the
                // next one is read.
                body(this)
            }
        }
        return counter.count
    }
}
