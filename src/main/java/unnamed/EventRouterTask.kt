/*
 * Runs one of two coroutine steps chosen by kind. It starts either as a launch block with the
 * caller's continuation or directly with the stored one.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Steps run as coroutines, by kind:
 * 7 loads the saved accounts (AccountStore) into the list of the password fill panel's manage
 *   dialog (target: the panel's ColorFilterProvider, whose adapterLazy holds the list adapter);
 * 24 waits until a page's pending task (target, a Job) has finished, then resumes completion.
 * As a Function2 (scope, continuation) it is a launch block; s(result) runs it for completion.
 */
class EventRouterTask(
    @JvmField val target: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    suspend fun run(): Any? {
        // Kind 7 fills the dialog list. Every other kind joins target if it is a Job, and
        // otherwise returns at once.
        when (kind) {
            7 -> {
                val provider = target as ColorFilterProvider
                // Only the account query runs on the IO dispatcher; the adapter update after it
                // runs back on the caller's context, with the list copied into a new ArrayList.
                val accounts = withContext(Dispatchers.IO) { AccountStore().queryAccounts(null, null).list }
                val adapter = (provider.adapterLazy as Lazy<*>).value as BaseAdapter2
                adapter.setItems(ArrayList<Any?>(accounts))
            }
            else -> (target as? Job)?.join()
        }
        return Unit
    }

    /**
     * If run suspends, this returns COROUTINE_SUSPENDED and the given continuation later receives
     * Unit; otherwise Unit comes back directly.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * Same start as invoke, but resuming the completion given at construction.
     */
    @Suppress("UNCHECKED_CAST")
    fun s(result: Any?): Any? = ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
