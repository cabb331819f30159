/*
 * Runs an HTTP call from a coroutine: the request is prepared and enqueued, and the coroutine
 * suspends until the callback resumes it with a response. The caller's block then consumes that
 * response. Equality and hashing use only the wrapped client.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

public class CallFactoryNetworkClient(@JvmField val callFactory: HttpClient) {
    companion object {
        @JvmStatic
        suspend fun executeWithCloseable(callFactory: HttpClient, request: SuspendRequest, block: SuspendConsumer): Any? {
            val httpRequest = AppUtils.prepareRequest(request)
            val call = PendingCall(callFactory, httpRequest)
            // Suspends until the enqueued call completes
            val closeable = suspendCancellableCoroutine<HttpResponse> { continuation ->
                val callback = CallContinuationHandler(1, call, continuation)
                call.enqueue(callback)
                // The same handler is also invoked if the coroutine is cancelled while waiting.
                continuation.invokeOnCancellation(callback)
            }
            // use closes the response whether the block returns or throws, and passes the block's
            // result back.
            return closeable.use { AppUtils.createRequest(it).run { block(this) } }
        }
    }

    public override fun equals(other: Any?): Boolean = other is CallFactoryNetworkClient && callFactory == other.callFactory

    public override fun hashCode(): Int = callFactory.hashCode()

    public override fun toString(): String = "CallFactoryNetworkClient(callFactory=$callFactory)"
}
