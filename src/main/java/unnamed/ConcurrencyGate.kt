/*
 * Caps concurrent suspend work with a semaphore. withPermit returns the permit even when block
 * throws or is cancelled, and Semaphore rejects a permit count below 1.
 */
package unnamed

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Lets at most [permits] blocks run at the same time; a caller beyond that suspends until one of
 * the running blocks finishes.
 */
class ConcurrencyGate(permits: Int) {
    private val semaphore = Semaphore(permits)

    suspend fun <T> execute(block: suspend () -> T): T = semaphore.withPermit { block() }
}
