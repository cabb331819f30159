/*
 * Lets one coroutine mutation run at a time. claim swaps the new Mutation into an atomic slot and
 * cancels the old one's job with a tagged exception; the caller then takes the Mutex. Priorities
 * compare by the order of MutatePriority's constants.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/**
 * Mutation priorities of the mutation guards (RuleDownloadJob kinds 0 and 1, DownloadStartTask
 * kind 12): Compose foundation's MutatePriority (Default < UserInput < PreventUserInput).
 */
typealias MutationPriority = androidx.compose.foundation.MutatePriority

/** The priority a PriorityMutationGuard claimant runs with: the same MutatePriority. */
typealias MutationLevel = androidx.compose.foundation.MutatePriority

/**
 * Runs one mutation at a time (Compose's MutatorMutex, RuleDownloadJob kind 0): a new claimant
 * cancels the running mutation unless that one has a higher priority, then waits on lock.
 */
class MutationGuard {
    @JvmField val lock: Mutex = Mutex()
    @JvmField val currentMutation: AtomicReference<Mutation?> = AtomicReference(null)

    companion object {
        /**
         * Installs mutation as the current one and cancels the one it replaces; throws
         * CancellationException when the current mutation has a higher priority.
         */
        @JvmStatic
        fun claim(guard: MutationGuard, mutation: Mutation) {
            // Retries until compareAndSet wins. If another claimant changed the slot between get
            // and the swap, its mutation is judged again on the next pass.
            while (true) {
                val old = guard.currentMutation.get()
                if (old == null || mutation.canInterrupt(old)) {
                    if (guard.currentMutation.compareAndSet(old, mutation)) {
                        // The cancel comes after the swap, so the interrupted job is no longer
                        // current when its cancellation arrives.
                        old?.cancel()
                        return
                    }
                } else {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
        }
    }
}

/** One claimant of a MutationGuard: its priority and the job that runs it. */
class Mutation(@JvmField val priority: MutationPriority, @JvmField val job: Job) {
    /**
     * Uses >=, so equal priority interrupts: a second Default claimant replaces a running Default
     * one, but Default cannot replace UserInput.
     */
    fun canInterrupt(other: Mutation): Boolean = priority >= other.priority

    fun cancel() {
        // Kind 1 lets a catch block tell a guard's interruption apart from other cancellations.
        job.cancel(TaggedCancellationException(1, "Mutation interrupted"))
    }
}

/** The guard of RuleDownloadJob kind 1: a lock and the ticket of the running claimant. */
class PriorityMutationGuard {
    @JvmField val lock: Mutex = Mutex()
    @JvmField val currentMutation: AtomicReference<MutationTicket?> = AtomicReference(null)
}

/** One claimant of a PriorityMutationGuard: the job a newer claimant cancels. */
class MutationTicket(@JvmField val job: Job)

/**
 * The cancellation a guard sends to the mutation it interrupts; kind tags who sent it (1 = a
 * mutation guard).
 */
class TaggedCancellationException(@JvmField val kind: Int, message: String) : CancellationException(message) {
    override fun fillInStackTrace(): Throwable {
        // Cancellations are control flow; the stack trace is not needed.
        stackTrace = emptyArray()
        return this
    }
}
