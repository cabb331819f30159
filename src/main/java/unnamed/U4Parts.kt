/*
 * Collects adapters that a suspend-lambda state machine calls with plain arguments plus its own
 * Continuation, one group per case: awaiting many async results, scroll capture, an account-exists
 * query, sharing a flow into a state flow, home-entry updates, a mutex-guarded text classifier
 * with timeouts, ad-rule reload, transaction context elements and smart text selection. The
 * suspending helpers hand the caller's continuation and a block to callSuspending. In the awaitAll
 * group, U4AwaitAll counts unfinished deferreds, one U4AwaitAllNode per deferred resumes a shared
 * U4Waiter, and U4DisposeOnCancel detaches every node's handler when the wait ends early.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST",
    "EXPOSED_SUPER_CLASS", "INVISIBLE_SETTER"
)
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package unnamed

import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.compose.ui.unit.IntRect
import androidx.sqlite.SQLiteConnection
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// What MultiCaseSuspendLambda2 (u4.kt) names with short codes, written out. u4.kt imports each
// under its short code (import ... as <code>), so the codes stay local to that file.

// ---- case 0: start a task per index and await them all (kotlinx awaitAll) ----

/** The capacity reserved for count results: count, at most limit. */
object U4Capacity {
    /**
     * Example: 10 tasks with limit 4 reserve room for 4, while 3 tasks with the same limit reserve
     * 3; a negative count passes through unchanged.
     */
    @JvmStatic
    fun a(count: Int, limit: Int): Int = minOf(count, limit)
}

/** The indexes of a range as a sequence (kind 3). */
class U4RangeSequence(private val kind: Int, private val range: IntRange) : Sequence<Int> {
    /**
     * Each iterator call starts a fresh pass over range, so the sequence can be consumed more than
     * once; 0..2 yields 0, 1 and 2, and an empty range yields nothing.
     */
    override fun iterator(): Iterator<Int> = range.iterator()
}

/** The sequence of transform applied to each index. */
class U4MappedSequence(
    private val source: Sequence<Int>,
    private val transform: (Int) -> Any?,
    private val kind: Int,
) : Sequence<Any?> {
    /**
     * Lazy: transform runs only as the iterator advances and runs again on every new iteration, so
     * with a U4AsyncStarter each full pass starts a new set of tasks.
     */
    override fun iterator(): Iterator<Any?> = source.map(transform).iterator()
}

object U4Sequences {
    /**
     * toList drives the sequence to its end; over a U4MappedSequence of U4AsyncStarter this is the
     * step that starts every task, in index order, and collects the Deferreds.
     */
    @JvmStatic
    fun G0(sequence: Sequence<Any?>): List<Any?> = sequence.toList()
}

/** The empty result list. */
object U4EmptyResults {
    @JvmField
    val Q: List<Any?> = emptyList()
}

/** The task each index starts: block(index) run with async in scope and context. */
typealias U4Block = suspend (Any?) -> Any?

/** A deferred result. */
typealias U4Deferred = Deferred<Any?>

/** Starts block(index) as an async task of the scope in the given context. */
class U4AsyncStarter(
    private val scope: CoroutineScope?,
    private val context: CoroutineContext?,
    private val block: U4Block?,
    private val kind: Int,
) : (Int) -> Any? {
    // scope and block must be non-null, or !! throws NullPointerException on the first index; a
    // null context adds nothing, so the task runs in the scope's context. Each call returns a new
    // Deferred, scheduled at once.
    override fun invoke(index: Int): Any? =
        scope!!.async(context ?: kotlin.coroutines.EmptyCoroutineContext) { block!!.invoke(index) }
}

/** Waits for all of the deferreds: the count of those still running. */
class U4AwaitAll(@JvmField val deferreds: Array<U4Deferred>) {
    /**
     * Starts at the number of deferreds and drops by one on each normal completion; the completion
     * that brings it to 0 delivers the results. With an empty array no node exists to decrement
     * it.
     */
    @JvmField
    val notCompleted = AtomicInteger(deferreds.size)
}

/** A cancellable continuation of a state machine (kotlinx CancellableContinuationImpl). */
class U4Waiter(mode: Int, delegate: Continuation<Any?>) : Continuation<Any?> {
    /**
     * impl wraps the caller's continuation with the given resume mode and owns the result and
     * cancellation state; every other member forwards to it.
     */
    @JvmField
    val impl = CancellableContinuationImpl<Any?>(delegate, mode)

    override val context: CoroutineContext
        get() = impl.context

    override fun resumeWith(result: Result<Any?>) {
        impl.resumeWith(result)
    }

    /**
     * Must run once before the waiter is handed to completion handlers, so impl attaches to the
     * parent job and is cancelled along with it.
     */
    fun v() {
        impl.initCancellability()
    }

    /**
     * Returns the value if a handler already resumed the waiter, throws a stored exception, and
     * otherwise returns the suspended marker.
     */
    fun u(): Any? = impl.getResult()

    fun y(disposer: U4DisposeOnCancel) {
        // If the waiting coroutine is cancelled, disposer detaches every node's completion
        // handler, so deferreds that finish later no longer touch this waiter.
        impl.invokeOnCancellation { disposer.b() }
    }

    /** Resumes with value (a Result's raw value). */
    fun f(value: Any?) {
        impl.resumeWith(Result.success(value))
    }

    companion object W {
        /** The state of the waiter. */
        @JvmStatic
        fun get(waiter: U4Waiter): Any? = waiter.impl.state
    }
}

/** The state of a waiter that has not completed yet. */
typealias U4NotCompleted = kotlinx.coroutines.NotCompleted

object U4Intercept {
    @JvmStatic
    fun E(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()

    /** Drops repeated values. */
    @JvmStatic
    fun q(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    /** The first value of the flow that satisfies the predicate. */
    @JvmStatic
    fun u(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean, completion: Continuation<*>): Any? =
        callSuspending(completion) { flow.first { predicate(it) } }
}

/** Completion handler of one deferred of an awaitAll. */
class U4AwaitAllNode(private val state: U4AwaitAll, private val waiter: U4Waiter) : (Throwable?) -> Unit {
    /**
     * The handle from registering this node on its deferred; null until set, and disposing it
     * removes the node's handler.
     */
    @JvmField
    var V: DisposableHandle? = null

    @Volatile
    @JvmField
    var disposer: U4DisposeOnCancel? = null

    override fun invoke(cause: Throwable?) {
        // A failing or cancelled deferred tries to resume the waiter with its cause;
        // tryResumeWithException returns null when the waiter already completed or was cancelled,
        // so only the first failure goes on.
        if (cause != null) {
            val token = waiter.impl.tryResumeWithException(cause)
            if (token != null) {
                // The winning failure detaches all nodes' handlers before completing the resume,
                // so the other deferreds stop reporting.
                disposer?.b()
                waiter.impl.completeResume(token)
            }
        } else if (state.notCompleted.decrementAndGet() == 0) {
            // Only normal completions count down, so reaching 0 means every deferred finished with
            // a value and getCompleted returns it, in array order. Example: with three deferreds,
            // whichever finishes third resumes the waiter with [r0, r1, r2].
            waiter.impl.resume(state.deferreds.map { it.getCompleted() })
        }
    }

    companion object X {
        fun set(node: U4AwaitAllNode, disposer: U4DisposeOnCancel) {
            node.disposer = disposer
        }
    }
}

/** Disposes the completion handlers of every node. */
class U4DisposeOnCancel(private val nodes: Array<U4AwaitAllNode>) {
    fun b() {
        for (node in nodes) node.V?.dispose()
    }
}

/** Job helpers. */
object U4Jobs {
    /**
     * handler runs once when job completes, getting null for a normal end and the cause otherwise;
     * the returned handle unregisters it.
     */
    @JvmStatic
    fun D(job: Job, onCancelling: Boolean, handler: (Throwable?) -> Unit): DisposableHandle = job.invokeOnCompletion(handler)

    /**
     * A null scope gives false, as does a cancelled or completed one.
     */
    @JvmStatic
    fun F(scope: CoroutineScope?): Boolean = scope?.isActive == true
}

// ---- case 1: a scroll capture request ----

/** What answers a scroll-capture image request with the area captured. */
interface U4ScrollCapture {
    suspend fun capture(session: ScrollCaptureSession, bounds: IntRect): IntRect

    companion object {
        @JvmStatic
        fun a(target: U4ScrollCapture, session: ScrollCaptureSession, bounds: IntRect, completion: Continuation<*>): Any? =
            callSuspending(completion) { target.capture(session, bounds) }
    }
}

object U4Rects {
    /**
     * Copies the four edges one to one, so IntRect(0, 10, 100, 60) becomes Rect(0, 10, 100, 60),
     * 100 wide and 50 high.
     */
    @JvmStatic
    fun S(rect: IntRect): android.graphics.Rect = android.graphics.Rect(rect.left, rect.top, rect.right, rect.bottom)
}

// ---- case 2: store an imported account unless one with that host and user exists ----

/** The account DAO of the account store. */
fun AccountStore.dao(): AccountDao = getDatabase()

/** Stores the account. */
fun AccountStore.insert(account: Account) {
    saveAccount(account)
}

/** The DAO's database. */
val AccountDao.db: androidx.room.RoomDatabase
    get() = database

/** Kind 1: whether an account with the host and user name exists. */
class U4AccountExists(private val kind: Int, private val host: String, private val username: String) :
    (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        // host and username are bound as parameters rather than spliced into the SQL text, so
        // quotes or percent signs in them cannot change the query.
        val statement = connection.prepare("select count(*) from fill_pass where host = ? and username = ?")
        try {
            statement.bindText(1, host)
            statement.bindText(2, username)
            // count(*) always yields one row, so the answer is true exactly when at least one row
            // matches: two matches give 2 and true, none give 0 and false.
            return statement.step() && statement.getLong(0) > 0
        } finally {
            // Runs even when binding or stepping throws, so the prepared statement never outlives
            // this call.
            statement.close()
        }
    }
}

// ---- cases 3 and 4: sharing a flow into a state flow (kotlinx launchSharing) ----

typealias U4StateFlow = MutableStateFlow<Any?>

/** Collects the flow into the collector (with the state machine's continuation). */
fun Flow<Any?>.collectInto(collector: FlowCollector<Any?>, completion: Continuation<*>): Any? =
    callSuspending(completion) { collect(collector) }

/** Sets the state flow's value (the reset of a sharing with an initial value). */
fun MutableStateFlow<Any?>.k(expected: Any?, value: Any?): Boolean {
    // Assigns value whatever expected holds and returns true; a StateFlow ignores a value equal to
    // its current one, so subscribers then see no emission.
    this.value = value
    return true
}

/** The state flow's subscriber count. */
fun MutableStateFlow<Any?>.g(): StateFlow<Int> = subscriptionCount

object U4SharingMarkers {
    /** Marks that a sharing has no initial value. */
    @JvmField
    val X: Any = ErrorResult(5, "NO_VALUE")
}

object U4Unsupported {
    @JvmStatic
    fun g(message: String): Nothing = throw UnsupportedOperationException(message)
}

object U4Started {
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val b: SharingStarted = SharingStarted.Lazily
}

/** The commands of a sharing strategy. */
class U4CommandSource(@JvmField val started: SharingStarted, completion: Continuation<*>?)

/** Runs action (a suspend lambda of the command) for the latest command, cancelling the previous run. */
class U4LatestCollector(@JvmField val action: Function2<Any?, Any?, Any?>, completion: Continuation<*>?)

object U4Defaults {
    @JvmField
    val a: Any? = null
}

object U4EmptyContext {
    @JvmField
    val Q: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}

/**
 * The flow a sharing transform makes: a command source turns subscriber counts into commands; a
 * latest collector maps each command to its action's run, cancelling the previous one.
 */
fun U4TransformFlow(transform: Any?, upstream: Flow<Any?>, context: CoroutineContext, capacity: Int, overflow: kotlinx.coroutines.channels.BufferOverflow): Flow<Any?> =
    when (transform) {
        is U4CommandSource -> transform.started.command(upstream as StateFlow<Int>)
        is U4LatestCollector -> upstream.mapLatest { (transform.action as suspend (Any?) -> Any?).invoke(it) }
        else -> upstream
    }

/** Keeps every command (kind 2). */
class U4CommandFilter(private val kind: Int, completion: Continuation<*>?, private val flags: Int) : suspend (Any?) -> Boolean {
    /**
     * Returns true for every command, so filtering with it passes the command flow through
     * unchanged.
     */
    override suspend fun invoke(command: Any?): Boolean = true
}

object U4Filters {
    @JvmStatic
    fun filterBy(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Flow<Any?> = flow.filter { predicate(it) }
}

object U4Buffers {
    /**
     * buffer lets the producer run ahead of a slow collector by up to capacity values; when full,
     * SUSPEND makes the producer wait and DROP_OLDEST discards the oldest buffered value.
     */
    @JvmStatic
    fun Y(flow: Flow<Any?>, context: CoroutineContext?, capacity: Int, overflow: kotlinx.coroutines.channels.BufferOverflow, mask: Int): Flow<Any?> =
        flow.buffer(capacity, overflow)
}

object U4NoOpCollector {
    @JvmField
    val Q: FlowCollector<Any?> = FlowCollector { }
}

/** Whether there are subscribers (kind 2: count above 0). */
class U4HasSubscribers(private val kind: Int, completion: Continuation<*>?, private val flags: Int) : suspend (Any?) -> Boolean {
    /**
     * count must be an Int, or the cast throws ClassCastException; 0 gives false and any positive
     * count true.
     */
    override suspend fun invoke(count: Any?): Boolean = (count as Int) > 0
}

// ---- case 5: a home entry's flag ----

/** The key of a search-engine row (its id). */
fun HomeItem.itemKey(): Long? = rowId

/** Where the home entry's enabled flag comes from. */
interface HomeEntryFlags {
    fun m(key: Long?): Boolean
}

/** Delays and the home-entry flags. */
object U4Runtime {
    @JvmStatic
    fun H(): HomeEntryFlags = object : HomeEntryFlags {
        // Only presence counts: key 42 gives true and a null key false, so an item without a row
        // id reads as disabled.
        override fun m(key: Long?): Boolean = key != null
    }

    @JvmStatic
    fun y(timeMillis: Long, completion: Continuation<*>): Any? = callSuspending(completion) { delay(timeMillis) }
}

interface HomeEntryView {
    fun setEnabled(enabled: Boolean)
}

interface HomeEntryAdapter {
    fun refresh()
}

interface HomeEntryListener {
    fun onChanged(enabled: Boolean)
}

class HomeEntryUpdateLambda(
    completion: Continuation<*>?,
    private val enabled: Boolean,
    private val view: HomeEntryView,
    private val adapter: HomeEntryAdapter,
    private val listener: HomeEntryListener,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Order matters: the view takes the new state first, the adapter then refreshes, and the
     * listener hears last, when the UI already shows enabled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        view.setEnabled(enabled)
        adapter.refresh()
        listener.onChanged(enabled)
    }
}

object U4Dispatchers {
    @JvmField
    val a: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.Default
}

object U4MainDispatcher {
    @JvmField
    val a: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.Main
}

/** withContext with the state machine's continuation. */
object U4WithContext {
    /**
     * block must be a suspend CoroutineScope lambda or the cast fails; withContext runs it in
     * context and returns its result in the caller's original context.
     */
    @JvmStatic
    fun k0(context: CoroutineContext, block: Any?, completion: Continuation<*>): Any? =
        callSuspending(completion) { withContext(context, block as suspend CoroutineScope.() -> Any?) }
}

// ---- case 6: the read speed of a download ----

/** A download being watched: stops when stopFlag is set; progress gets the bytes read per second. */
interface ReadMonitor {
    val stopFlag: Int
    val progress: ReadRate?
}

interface ReadRate {
    var readDelta: Long

    fun summary(): Any?
}

/** The running counters of a download. */
interface ReadProgress {
    val mNowReadNum: Any?
}

/**
 * Q reads and writes the element of a LongRef, the shared mutable slot Kotlin lambdas capture, so
 * a running byte count can be updated from inside one.
 */
var kotlin.jvm.internal.Ref.LongRef.Q: Long
    get() = element
    set(value) {
        element = value
    }

// ---- case 7: a text classifier used under a lock ----

/** Where a text classifier is kept: e the lock, f the classifier created last. */
interface U4ClassifierHolder {
    /**
     * Locking e with j and releasing it with d around a check of f and a call to create keeps
     * concurrent lookups from creating two classifiers.
     */
    val e: Mutex
    var f: TextClassifier?

    /** Creates a classifier. */
    suspend fun create(): TextClassifier?

    /** The context lookups run in. */
    val a: CoroutineContext

    companion object {
        /**
         * Classifies the range packed (start shl 32 | end) of text with classifier (the action
         * TimedTaskRunner kind 1 runs with the holder's classifier): the TextClassification, which
         * names the app that can act on the text.
         */
        @JvmStatic
        fun a(holder: U4ClassifierHolder, text: CharSequence, packed: Long, classifier: TextClassifier, completion: Continuation<*>): Any? {
            // Unpacks start from the high 32 bits and end from the low 32; packed
            // 0x0000000300000007 gives start 3 and end 7.
            val start = (packed shr 32).toInt()
            val end = packed.toInt()
            // The request builder rejects an empty or out-of-range span with
            // IllegalArgumentException, and classifyText runs synchronously, blocking the calling
            // thread until the result is ready.
            return classifier.classifyText(android.view.textclassifier.TextClassification.Request.Builder(text, start, end).build())
        }
    }
}

fun Mutex.d(owner: Any?) {
    // owner must match the owner given to lock; j locks with none, so its partner call is d(null).
    // Unlocking a mutex that is not locked throws IllegalStateException.
    unlock(owner)
}

fun Mutex.j(completion: Continuation<*>): Any? = callSuspending(completion) { lock() }

/** Creates the holder's classifier (kind 9). */
class U4CreateClassifier(private val holder: U4ClassifierHolder, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = holder.create()
}

object U4Timeouts {
    /**
     * Returns null if timeMillis passes before block finishes, cancelling block; a block that
     * itself returns null looks the same to the caller.
     */
    @JvmStatic
    fun m(timeMillis: Long, block: Any?, completion: Continuation<*>): Any? =
        callSuspending(completion) { withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?) }
}

/** Runs action (a suspend lambda taking the classifier) with the classifier. */
class U4ClassifierAction(
    private val classifier: TextClassifier?,
    private val action: Function2<Any?, Any?, Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * action must be a one-argument suspend lambda, or the cast fails when it is invoked; the
     * classifier, possibly null, is its argument.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = (action as suspend (Any?) -> Any?).invoke(classifier)
}

// ---- case 8: delete custom ad-block rules, then reload the rules and answer the page ----

/** Deletes the custom rule with the id: DbQueryFunction(2, id). */
typealias RecordDaoLambda = DbQueryFunction

/** Reloads the ad-block rules after the custom rules changed. */
object ItemCleaner {
    val INSTANCE: ItemCleaner get() = this

    @JvmStatic
    fun sync(completion: Continuation<*>): Any? = callSuspending(completion) { AdRuleManager.startUpdate() }
}

// ---- case 9: a block run inside a database transaction context ----

/** The transaction element of a database's dispatcher. */
class U4TransactionElement(@JvmField val dispatcher: kotlinx.coroutines.CoroutineDispatcher) :
    kotlin.coroutines.AbstractCoroutineContextElement(U4TransactionElement) {
    /**
     * Key lets the element be found with context[U4TransactionElement]; adding another element
     * with the same key replaces this one.
     */
    companion object Key : CoroutineContext.Key<U4TransactionElement>
}

/** The transaction id element. */
class U4TransactionId(@JvmField val context: CoroutineContext, @JvmField val id: Any?) :
    kotlin.coroutines.AbstractCoroutineContextElement(U4TransactionId) {
    companion object Key : CoroutineContext.Key<U4TransactionId>
}

object U4Contexts {
    /**
     * Elements of second replace those of first with the same key; Dispatchers.Default +
     * Dispatchers.Main keeps only Main, as both sit under the interceptor key.
     */
    @JvmStatic
    fun P(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    @JvmField
    val m0: ContinuationInterceptor.Key = ContinuationInterceptor.Key
}

fun CoroutineContext.D(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key as CoroutineContext.Key<CoroutineContext.Element>)

fun CoroutineContext.x(other: CoroutineContext): CoroutineContext = plus(other)

/** A database a block runs in a transaction of: i is its transaction id. */
interface U4Database {
    val i: Any?
}

typealias U4TransactionBlock = suspend (CoroutineScope) -> Any?

// ---- case 10: text selection ----

var kotlin.jvm.internal.Ref.ObjectRef<Any?>.Q: Any?
    get() = element
    set(value) {
        element = value
    }

/** A text range packed as start (high) and end (low). */
class U4TextRange(@JvmField val a: Long) {
    /**
     * a compares the two 32-bit halves: 0x0000000500000005 is collapsed at 5, while
     * 0x0000000500000009 spans 5 to 9.
     */
    companion object {
        /** Whether start equals end. */
        @JvmStatic
        fun a(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()
    }
}

// ---- case 11: pointer input ----

interface U4PointerScope {
    suspend fun run(handler: U4DragHandler)
}

class U4VelocityTracker(@JvmField val scope: U4PointerScope)

interface U4DragCallbacks

interface U4DragEnd

class U4DragHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val callbacks: U4DragCallbacks,
    @JvmField val onEnd: U4DragEnd,
    @JvmField val tracker: U4VelocityTracker,
    completion: Continuation<*>?,
)

typealias U4ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** Text layout helpers. */
object U4Text {
    /** The direction of the text at offset (compose-foundation's getTextDirectionForOffset). */
    @JvmStatic
    fun E(layout: androidx.compose.ui.text.TextLayoutResult, offset: Int): androidx.compose.ui.text.style.ResolvedTextDirection {
        val line = layout.getLineForOffset(offset)
        // An empty text, or an offset at the start of a line with no characters, has no bidi run
        // to ask, so the paragraph's direction is used.
        val emptyLine = layout.layoutInput.text.isEmpty() ||
            (layout.getLineStart(line) == layout.getLineEnd(line) && offset == layout.getLineStart(line))
        return if (emptyLine) layout.getParagraphDirection(offset) else layout.getBidiRunDirection(offset)
    }

    /** Runs the drag handler in the pointer scope. */
    @JvmStatic
    fun i(scope: U4PointerScope, handler: U4DragHandler, completion: Continuation<*>): Any? =
        callSuspending(completion) { scope.run(handler) }
}

/**
 * Finds the text range a smart selection of the text around packed should cover, with the
 * holder's classifier (TextClassifier.suggestSelection); null when there is no classifier.
 */
class U4SelectionLookup(
    private val packed: Long,
    completion: Continuation<Any?>?,
    private val holder: U4ClassifierHolder,
    private val text: CharSequence,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Bound once per run: invoke and create each copy the lambda and set this on the copy, so runs
     * never share a classifier.
     */
    private var classifier: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lookup = U4SelectionLookup(packed, p2 as Continuation<Any?>, holder, text)
        lookup.classifier = p1
        return lookup.invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lookup = U4SelectionLookup(packed, completion as Continuation<Any?>, holder, text)
        lookup.classifier = value
        return lookup as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A null classifier ends the run with null before any range is read.
        val current = classifier as TextClassifier? ?: return null
        val start = (packed shr 32).toInt()
        val end = packed.toInt()
        val request = android.view.textclassifier.TextSelection.Request.Builder(text, start, end).build()
        val selection = current.suggestSelection(request)
        // Packs the suggestion as start in the high 32 bits and end in the low 32; the mask keeps
        // a negative end from filling the high half. Start 2 and end 9 give 0x0000000200000009.
        return U4TextRange((selection.selectionStartIndex.toLong() shl 32) or (selection.selectionEndIndex.toLong() and 0xffffffffL))
    }
}

/** Resumes the continuation with value. */
fun Continuation<Any?>.f(value: Any?) {
    resumeWith(Result.success(value))
}

// ---- case 10: the selection manager's smart selection (Compose's SelectionManager copy) ----

/**
 * The selection manager of case 10 (Compose's SelectionManager): a the registrar of the
 * selectable texts, w the platform selection behaviours (the smart-selection classifier; null
 * when there is none), d the callback told of a new selection, t the cached previous selection
 * layout (cleared when the selection changes).
 */
class U4SelectionManager(
    @JvmField val a: U4SelectionRegistrar,
    @JvmField var w: U4ClassifierHolder?,
    @JvmField val d: U4SelectionListener,
) {
    @JvmField
    var t: Any? = null
}

/**
 * The registrar of the selectable texts (Compose's SelectionRegistrarImpl): c the selectables by
 * id, k the current subselections (selection by selectable id).
 */
class U4SelectionRegistrar {
    @JvmField
    val c: U4SelectionMap = U4SelectionMap()

    @JvmField
    val k: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(U4EmptyMaps.a)
}

/** Told of a new selection (Compose's onSelectionChange). */
fun interface U4SelectionListener {
    fun h(selection: Any?)
}

/** A map keyed by a selectable id (androidx.collection's MutableLongObjectMap). */
typealias U4SelectionMap = androidx.collection.MutableLongObjectMap<Any?>

/** The value under key, or null (LongObjectMap.get). */
fun U4SelectionMap.e(key: Long): Any? = get(key)

/** Puts value under key (MutableLongObjectMap.set). */
fun U4SelectionMap.h(key: Long, value: Any?) {
    set(key, value)
}

object U4EmptyMaps {
    /** androidx.collection's emptyLongObjectMap(). */
    @JvmField
    val a: androidx.collection.LongObjectMap<Any?> = androidx.collection.emptyLongObjectMap()
}

/** The layout of a selectable text, as case 10 reads it (c.a()). */
fun interface U4LayoutSource {
    fun a(): Any?
}

/** The text of the selectable (Compose's MultiWidgetSelectionDelegate.getText()). */
fun TextPositionMapper.e(): Any? = text

/** The selectable's layout provider (the layoutResultCallback). */
val TextPositionMapper.c: U4LayoutSource
    get() = U4LayoutSource { layoutProvider.get() }
