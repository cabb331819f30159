/*
 * Packs six unrelated suspend tasks behind one function object: each public constructor stores a
 * kind number from 0 to 5 with its arguments in an array, and invoke casts them back and
 * dispatches to a private method. Kinds 0 and 1 run a block under a guard's lock after claiming
 * its current-mutation slot. Kind 2 builds an image fetch result from a network response and the
 * cache, kind 3 imports a rule from a URL and replies through a bridge, kind 4 builds a payload
 * for a callback, and kind 5 drives a recomposition loop. Kinds 3 and 4 ignore the invoke input.
 */
package unnamed

import android.view.View
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Each constructor's kind must match the order of its entries in parts, because invoke reads them
 * back by index with unchecked casts, and a mismatch fails with ClassCastException only when
 * invoked.
 */
class RuleDownloadJob private constructor(
    private val kind: Int,
    private val parts: Array<out Any?>,
) : suspend (Any?) -> Any? {

    constructor(
        text: String,
        callback: suspend (String) -> Any?,
        spec: PayloadSpec,
        first: String,
        second: String,
        onDone: () -> Unit,
    ) : this(4, arrayOf<Any?>(text, callback, spec, first, second, onDone))

    constructor(guard: PriorityMutationGuard, block: suspend () -> Any?) :
        this(1, arrayOf<Any?>(guard, block))

    constructor(
        snapshotRef: Ref.ObjectRef<CacheSnapshot?>,
        fetcher: HttpImageFetcher,
        responseRef: Ref.ObjectRef<NetworkResponse?>,
        request: FetchRequest,
    ) : this(2, arrayOf<Any?>(snapshotRef, fetcher, responseRef, request))

    constructor(
        scaleRef: Ref.ObjectRef<DurationScale?>,
        recomposer: RecompositionLoop,
        owner: LifecycleSource,
        observer: LifecycleWatcher,
        view: View,
    ) : this(5, arrayOf<Any?>(scaleRef, recomposer, owner, observer, view))

    constructor(guard: MutationGuard, block: suspend () -> Any?) :
        this(0, arrayOf<Any?>(guard, block))

    constructor(url: String, bridge: ResultBridge, handle: BridgeHandle) :
        this(3, arrayOf<Any?>(url, bridge, handle))

    /** The launch form Java callers use (JsBridge "addAdRuleFile"); completion is unused. */
    constructor(url: String, bridge: ResultBridge, handle: BridgeHandle, completion: Continuation<*>?) :
        this(url, bridge, handle)

    /** Kind 4 as LambdaAction builds it: onDone is a Supplier2; completion is unused. */
    constructor(
        text: String,
        callback: suspend (String) -> Any?,
        spec: PayloadSpec,
        first: String,
        second: String,
        onDone: Supplier2,
        completion: Continuation<*>?,
    ) : this(text, callback, spec, first, second, { onDone.get(); Unit })

    /**
     * The input must have the type its kind expects. Any kind outside 0 to 4 falls through to
     * recompose.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> runGuarded(
                input as CoroutineScope,
                parts[0] as MutationGuard,
                parts[1] as suspend () -> Any?,
            )
            1 -> runPrioritized(
                input as CoroutineScope,
                parts[0] as PriorityMutationGuard,
                parts[1] as suspend () -> Any?,
            )
            2 -> fetchImage(
                input as NetworkResponse,
                parts[0] as Ref.ObjectRef<CacheSnapshot?>,
                parts[1] as HttpImageFetcher,
                parts[2] as Ref.ObjectRef<NetworkResponse?>,
            )
            3 -> downloadRule(
                parts[0] as String,
                parts[1] as ResultBridge,
                parts[2] as BridgeHandle,
            )
            4 -> submitPayload(
                parts[0] as String,
                parts[1] as suspend (String) -> Any?,
                parts[2] as PayloadSpec,
                parts[3] as String,
                parts[4] as String,
                parts[5] as () -> Unit,
            )
            else -> recompose(
                input as CoroutineScope,
                parts[0] as Ref.ObjectRef<DurationScale?>,
                parts[1] as RecompositionLoop,
                parts[2] as LifecycleSource,
                parts[3] as LifecycleWatcher,
                parts[4] as View,
            )
        }
    }

    /**
     * Registers a Default-priority mutation bound to the caller's Job through MutationGuard.claim
     * before waiting for the lock, then returns whatever block returns.
     */
    private suspend fun runGuarded(
        scope: CoroutineScope,
        guard: MutationGuard,
        block: suspend () -> Any?,
    ): Any? {
        // Throws NullPointerException if the scope's context has no Job.
        val job = scope.coroutineContext[Job]!!
        val mutation = Mutation(MutationPriority.Default, job)
        MutationGuard.claim(guard, mutation)
        return guard.lock.withLock {
            try {
                block()
            } finally {
                // Clear the slot only while it still holds this mutation
                val current = guard.currentMutation
                // Retries a failed compare-and-set only while the slot still holds this mutation
                // and stops once another claim has replaced it, so a newer mutation is never
                // cleared.
                while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                }
            }
        }
    }

    private suspend fun runPrioritized(
        scope: CoroutineScope,
        guard: PriorityMutationGuard,
        block: suspend () -> Any?,
    ): Any? {
        val job = scope.coroutineContext[Job]!!
        val ticket = MutationTicket(job)
        val current = guard.currentMutation
        // Swaps this ticket into the slot and cancels the job of whatever ticket it replaces, so a
        // newer prioritized mutation pre-empts the running one.
        claim@ while (true) {
            val previous = current.get()
            if (previous != null) {
                val priority = MutationLevel.Default
                if (priority.compareTo(priority) < 0) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            // If the slot changes between the read and the compare-and-set, the inner loop exits
            // and the outer loop reads the new occupant before trying again.
            do {
                if (current.compareAndSet(previous, ticket)) {
                    // The running mutation is cancelled in favour of this one
                    previous?.job?.cancel(TaggedCancellationException(1, "Mutation interrupted"))
                    break@claim
                }
            } while (current.get() === previous)
        }
        // The ticket is released the same way as in runGuarded, only while it is still the slot's
        // occupant.
        return guard.lock.withLock {
            try {
                block()
            } finally {
                val slot = guard.currentMutation
                while (!slot.compareAndSet(ticket, null) && slot.get() === ticket) {
                }
            }
        }
    }

    /**
     * Writes the response through the fetcher's cache. If that yields a snapshot, the result is
     * served from the cached copy. Otherwise the whole body is read into memory.
     */
    private suspend fun fetchImage(
        response: NetworkResponse,
        snapshotRef: Ref.ObjectRef<CacheSnapshot?>,
        fetcher: HttpImageFetcher,
        responseRef: Ref.ObjectRef<NetworkResponse?>,
    ): FetchResult? {
        val url = fetcher.url
        // snapshotRef and responseRef are shared with the caller, so assigning their elements here
        // is visible outside this method.
        snapshotRef.element = HttpImageFetcher.writeToCache(fetcher, snapshotRef.element, responseRef.element, response)
        val snapshot = snapshotRef.element
        if (snapshot != null) {
            // Serve the freshly cached copy
            responseRef.element = fetcher.toResponse(snapshot)
            val source = fetcher.toSource(snapshotRef.element!!)
            // The mime type uses the content type of the response rebuilt from the snapshot, not
            // the live response.
            val mimeType = HttpImageFetcher.mimeTypeOf(url, responseRef.element?.headers?.contentType())
            return FetchResult(source, mimeType, DataOrigin.NETWORK)
        }
        // A missing body throws IllegalStateException. An empty body makes the method return null
        // instead of a result.
        val body = response.body ?: error("body == null")
        val buffer = BodyReader.readBuffer(body)
        if (buffer.size > 0L) {
            val source = ImageSources.fromBuffer(buffer, fetcher.fileSystem())
            val mimeType = HttpImageFetcher.mimeTypeOf(url, response.headers.contentType())
            return FetchResult(source, mimeType, DataOrigin.NETWORK)
        }
        return null
    }

    /**
     * Any exception from posting the UI messages, importing or replying is caught. Only a non-null
     * message is shown as a toast, so a failure without a message shows nothing.
     */
    private suspend fun downloadRule(url: String, bridge: ResultBridge, handle: BridgeHandle) {
        runCatching {
            UiThread.handler.post(UiRunnable(3, "\u4e0b\u8f7d\u89c4\u5219\u4e2d..."))
            // If the import returns something other than RuleInfo, the cast throws and ends in the
            // same toast path.
            val rule = RuleImporter.importFrom(url) as RuleInfo
            UiThread.handler.post(UiRunnable(3, "\u6dfb\u52a0 " + rule.name + " \u6210\u529f"))
            // The reply is sent only after the import succeeded. A failed import sends no reply.
            ResultBridge.reply(bridge, handle, "success", null, 6)
        }.exceptionOrNull()?.message?.let { message ->
            Toaster.show(message, UiThread.handler)
        }
    }

    private suspend fun submitPayload(
        text: String,
        callback: suspend (String) -> Any?,
        spec: PayloadSpec,
        first: String,
        second: String,
        onDone: () -> Unit,
    ) {
        // The payload is built from the spec, both strings and the text before the callback sees
        // it.
        val payload = AppServices.buildPayload(spec, first, second, text)
        // The suspend callback is awaited, so onDone runs only after it returns. If it throws,
        // onDone is never scheduled.
        callback(payload)
        withContext(Dispatchers.Main, MainCallback(onDone))
    }

    private suspend fun recompose(
        scope: CoroutineScope,
        scaleRef: Ref.ObjectRef<DurationScale?>,
        recomposer: RecompositionLoop,
        owner: LifecycleSource,
        observer: LifecycleWatcher,
        view: View,
    ) {
        // Held outside the try so the finally block can cancel the collector if recomposition
        // fails or is cancelled.
        var scaleJob: Job? = null
        try {
            val motionScale = scaleRef.element
            scaleJob = if (motionScale != null) {
                // Follow the system animation scale while recomposing
                val scaleFlow = AnimationScales.flowFor(view.context.applicationContext)
                // The current scale is applied once before the collector starts, so the state is
                // correct before the first collected value.
                val scale = scaleFlow.value.toFloat()
                motionScale.scaleState.update(scale)
                scope.launch(block = ScaleCollector(15, scaleFlow, motionScale))
            } else {
                // Without a motion scale there is no collector, and the finally block skips the
                // cancel.
                null
            }
            val body = RecomposeBody(recomposer)
            val clock = FrameClocks.of(coroutineContext)
            // Runs the recomposer's body on its clock context with the frame clock taken from the
            // calling coroutine, suspending until recomposition ends.
            withContext(recomposer.clockContext, RecomposeRunner(recomposer, body, clock))
        } finally {
            scaleJob?.cancel()
            // The observer is removed on every exit, whether recomposition ends normally, fails or
            // is cancelled.
            owner.lifecycle().removeObserver(observer)
        }
    }
}
