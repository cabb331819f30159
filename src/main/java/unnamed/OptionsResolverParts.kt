/*
 * Gathers the small types, aliases and extension functions that OptionsResolver calls, mostly thin
 * shims over kotlinx.coroutines, Compose, okio, OkHttp, Room and kotlinx.serialization. The
 * file-level suppressions allow reaching internal library members such as DispatchedContinuation's
 * state and the thread-context helpers. In the download engine, a DownloadStateHolder attached to
 * each running task owns the job, byte counters and open calls that the chunk and progress
 * coroutines share. The page-saving actions build a path under Downloads, start the save and then
 * run their done callback.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST"
)

package unnamed

import android.graphics.Outline
import android.graphics.Path
import android.os.Environment
import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.ui.unit.sp
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import bz.download.DownloadRoomHelper
import java.io.File
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import okio.Buffer
import kotlinx.coroutines.launch
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.serialization.builtins.serializer
import androidx.compose.foundation.layout.padding

// The names OptionsResolver uses, joined to the real libraries or written here.

// ---- coroutine dispatch (kotlinx's DispatchedContinuation.resumeCancellableWith) ----

/** A continuation being resumed. */
typealias ResumeTarget = Continuation<Any?>

/** A continuation bound to a dispatcher. */
typealias PendingDispatch = kotlinx.coroutines.internal.DispatchedContinuation<Any?>

/** The state a failed result is stored as while it is dispatched. */
typealias ExceptionalCompletion = kotlinx.coroutines.CompletedExceptionally

/** A failure thrown by a dispatcher, with the dispatcher and context. */
typealias DispatchFailure = kotlinx.coroutines.DispatchException

/** The event loop of the current thread (runs unconfined work). */
typealias UnconfinedLoop = kotlinx.coroutines.EventLoop

/** A coroutine's job. */
typealias ActiveJob = Job

/** The coroutine started undispatched whose thread context must be restored on completion. */
typealias UndispatchedCompletion = kotlinx.coroutines.UndispatchedCoroutine<*>

/** The key of a context's Job. */
object ActiveJobKey {
    // Job.Key is the key a CoroutineContext is indexed by to get its Job, as in context[Job].
    @JvmField
    val INSTANCE: Job.Key = Job.Key
}

/** The current thread's event loop. */
object LoopHolder {
    /**
     * Gives the calling thread's event loop, creating one for that thread on first use.
     */
    @JvmStatic
    fun current(): kotlinx.coroutines.EventLoop = kotlinx.coroutines.ThreadLocalEventLoop.eventLoop
}

/** Thread-context elements of a coroutine context (kotlinx ThreadContext). */
object ThreadContexts {
    /**
     * The marker updateThreadContext returns when the context has no thread-context elements;
     * nothing needs restoring then.
     */
    @JvmField
    val NO_ELEMENTS: Any = kotlinx.coroutines.internal.NO_THREAD_ELEMENTS

    /**
     * Installs the context's thread-local elements on the current thread and returns the previous
     * state. That state must be handed to restore afterwards, on the same thread.
     */
    @JvmStatic
    fun update(context: kotlin.coroutines.CoroutineContext, countOrElement: Any?): Any? =
        kotlinx.coroutines.internal.updateThreadContext(context, countOrElement)

    @JvmStatic
    fun restore(context: kotlin.coroutines.CoroutineContext, oldState: Any?) {
        kotlinx.coroutines.internal.restoreThreadContext(context, oldState)
    }

    /**
     * Meant for when update returned something other than NO_ELEMENTS. A non-null result is an
     * undispatched coroutine that takes part in the restore, and restore should then run only if
     * its clearContext returns true.
     */
    @JvmStatic
    fun updateCompletion(
        continuation: Continuation<*>,
        context: kotlin.coroutines.CoroutineContext,
        oldValue: Any?,
    ): kotlinx.coroutines.UndispatchedCoroutine<*>? =
        continuation.updateUndispatchedCompletion(context, oldValue)
}

/** The state a dispatched continuation resumes with. */
var kotlinx.coroutines.internal.DispatchedContinuation<*>.state: Any?
    get() = _state
    set(value) {
        // The value is stored before dispatch, so the task the dispatcher runs resumes with it.
        _state = value
    }

/** Reports an exception thrown while resuming (the task's fatal-exception handler). */
fun kotlinx.coroutines.internal.DispatchedContinuation<*>.handleFatal(exception: Throwable) {
    handleFatalException(exception)
}

/**
 * The event loop's use count as far as it matters here: at least 1 shl 32 while an unconfined
 * loop is active on the thread.
 */
val kotlinx.coroutines.EventLoop.useCount: Long
    get() = if (isUnconfinedLoopActive) 4294967296L else 0L

/** Queues a task on the thread's unconfined loop. */
fun kotlinx.coroutines.EventLoop.enqueue(task: kotlinx.coroutines.DispatchedTask<*>) {
    // Unconfined tasks are queued on the thread's loop rather than run nested, so a chain of
    // immediate resumptions does not deepen the stack.
    dispatchUnconfined(task)
}

/** Runs one queued unconfined task; false when none is left. */
fun kotlinx.coroutines.EventLoop.processUnconfined(): Boolean = processUnconfinedEvent()

fun Job.isActive(): Boolean = isActive

fun Job.cancellationException(): java.util.concurrent.CancellationException = getCancellationException()

/**
 * clearContext reports whether the caller should now restore the thread context itself.
 */
fun kotlinx.coroutines.UndispatchedCoroutine<*>.clearContext(): Boolean = clearThreadContext()

// ---- errors ----

object ErrorHelpers {
    // Both helpers return Nothing, so callers can use them where a value is expected. illegalValue
    // joins a, b, c and d and then close as a Char. A null b appears as the text null, and close
    // 41 ends the message with ')'.
    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    /** Throws IllegalArgumentException with the four parts and the closing character. */
    @JvmStatic
    fun illegalValue(a: String, b: String?, c: String, d: String, close: Int): Nothing =
        throw IllegalArgumentException(a + b + c + d + close.toChar())
}

/** A failed HTTP status of a download; detail is the text stored with the task. */
class HttpStatusException(@JvmField val detail: String) : Exception(detail)

// ---- colour science ----

/** A white point / chromaticity (x, y). */
typealias ChromaticityPoint = androidx.compose.ui.graphics.colorspace.WhitePoint

/** L*a*b* and XYZ conversions. */
object ColorConversions {
    /** The ARGB colour of XYZ (D65, Y on a 0..100 scale), as material's ColorUtils.argbFromXyz. */
    @JvmStatic
    fun argbFromXyz(x: Float, y: Float, z: Float): Int {
        // Each row gives one linear channel, still on the 0..100 scale of the input.
        val linearR = 3.2413774f * x + -1.5376652f * y + -0.49885366f * z
        val linearG = -0.9691452f * x + 1.8758853f * y + 0.041556017f * z
        val linearB = 0.05562094f * x + -0.20395524f * y + 1.0571799f * z
        return android.graphics.Color.rgb(delinearized(linearR), delinearized(linearG), delinearized(linearB))
    }

    private fun delinearized(linear: Float): Int {
        // Dividing by 100 brings the value to 0..1 for the sRGB transfer curve: a linear segment
        // near black and a power curve above it.
        val normalized = linear / 100f
        val encoded = if (normalized <= 0.0031308f) normalized * 12.92f
        else 1.055f * Math.pow(normalized.toDouble(), 1.0 / 2.4).toFloat() - 0.055f
        // Example: linear 100 gives 1.0, then encoded 1.0, then channel 255. The float is
        // truncated, not rounded. Inputs below 0 or above 100 end clamped to 0 or 255.
        return (encoded * 255f).toInt().coerceIn(0, 255)
    }
}

/** Before / on / after, as combinePositions orders them. */
enum class RelativePosition { BEFORE, ON, AFTER }

// ---- outlines ----

object OutlineApi29 {
    /**
     * Kept apart from OutlineApi30 because Outline.setPath exists only from API 30; older devices
     * need the convex-path call.
     */
    @JvmStatic
    fun setConvexPath(outline: Outline, path: Path) {
        // setConvexPath is deprecated, and the suppression keeps this call free of that warning.
        @Suppress("DEPRECATION")
        outline.setConvexPath(path)
    }
}

object OutlineApi30 {
    @JvmStatic
    fun setPath(outline: Outline, path: Path) {
        outline.setPath(path)
    }
}

// ---- percent encoding (okhttp's HttpUrl helpers) ----

/** A byte buffer text is built in (okio Buffer). */
typealias TextBuffer = Buffer

/**
 * The argument order differs from okio's writeUtf8: text is written from index begin up to, but
 * not including, end.
 */
fun Buffer.writeRange(begin: Int, text: String, end: Int): Buffer = writeUtf8(text, begin, end)

/**
 * Writes one Unicode code point as its UTF-8 bytes, one to four of them.
 */
fun Buffer.writeCodePoint(codePoint: Int): Buffer = writeUtf8CodePoint(codePoint)

fun Buffer.writeString(text: String): Buffer = writeUtf8(text)

/**
 * readUtf8 consumes the whole buffer and leaves it empty.
 */
fun Buffer.readString(): String = readUtf8()

fun Buffer.isExhausted(): Boolean = exhausted()

/**
 * Example: '7' gives 7, 'b' and 'B' give 11, and 'g' gives -1; callers must check for -1 before
 * using the value.
 */
object HexParsing {
    /** The value of a hex digit, or -1. */
    @JvmStatic
    fun digitValue(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> -1
    }
}

// ---- the download engine ----

/** One chunk of a download (download_chunks). */
typealias DownloadChunk = DownloadChunkEntity

/**
 * These properties rename the entity's fields for the engine: rowId is id, taskId is jobId, length
 * is size and position is nowSeek. Reads and writes go straight to the entity.
 */
var DownloadChunkEntity.rowId: Long
    get() = id
    set(value) {
        id = value
    }

var DownloadChunkEntity.taskId: Long
    get() = jobId
    set(value) {
        jobId = value
    }

var DownloadChunkEntity.length: Long
    get() = size
    set(value) {
        size = value
    }

var DownloadChunkEntity.position: Long
    get() = nowSeek
    set(value) {
        nowSeek = value
    }

/** Whether the server accepts range requests. */
val DownloadTask.supportsRange: Boolean
    get() = acceptRanges

/** How many parts the download is split into. */
val DownloadTask.threadCount: Int
    get() = threadNum

/**
 * Weak keys let a task's entry vanish once nothing else references the task object. The
 * synchronized wrapper runs each get, put and remove under one lock.
 */
private val stateHolders: MutableMap<DownloadTask, DownloadStateHolder> = Collections.synchronizedMap(WeakHashMap())

/** The running state of a download (kept while the task object lives; not a column). */
var DownloadTask.stateHolder: DownloadStateHolder?
    get() = stateHolders[this]
    set(value) {
        // Assigning null removes the entry instead of storing null.
        if (value == null) stateHolders.remove(this) else stateHolders[this] = value
    }

/** The downloads being run, by task id. */
object ActiveDownloads {
    /** The running downloads by id: the download service's own map (FileTarget.CACHE). */
    @JvmField
    val tasks: MutableMap<Long, DownloadTask> = FileTarget.CACHE as MutableMap<Long, DownloadTask>
}

/**
 * The running state of one download: the scope and job its chunk and progress coroutines run
 * in, the chunks, the shared byte counters, the target file and the open HTTP calls.
 */
class DownloadStateHolder {
    @JvmField var job: Job = Job()
    /**
     * scope is built on job, so cancelling job cancels every coroutine launched in scope.
     */
    @JvmField var scope: CoroutineScope = kotlinx.coroutines.CoroutineScope(job)
    @JvmField var timestamp: Long = 0L
    @JvmField var chunksList: List<DownloadChunkEntity> = emptyList()
    /**
     * Both counters start at 0L and hold boxed numbers; readers cast them to Number, as
     * ProgressBlock does.
     */
    @JvmField var totalReadNum: MutableStateFlow<Any?> = MutableStateFlow(0L)
    @JvmField var mNowReadNum: MutableStateFlow<Any?> = MutableStateFlow(0L)
    /**
     * lateinit: reading file before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var file: File
    /**
     * Open calls are kept so cancelAll can abort blocking HTTP reads, which coroutine cancellation
     * alone does not interrupt.
     */
    @JvmField val calls: MutableList<HttpCall> = Collections.synchronizedList(ArrayList())

    /** Cancels the open calls and the coroutines of the running download. */
    fun cancelAll() {
        // Iterating a synchronizedList requires holding its lock, which this block takes. Clearing
        // inside the block means no call can be added between the cancels and the clear.
        synchronized(calls) {
            for (call in calls) call.cancel()
            calls.clear()
        }
        // The job is cancelled after the calls, so a coroutine blocked in execute wakes with an
        // I/O error and then meets the cancellation.
        job.cancel()
    }
}

/** The scope a chunk coroutine runs in. */
typealias RunningScope = CoroutineScope

/** The download database. */
object DownloadHelpers {
    /**
     * databaseLazy is cast to Lazy, so the database is created on the first call and the same
     * instance is returned afterwards.
     */
    @JvmStatic
    fun roomHelper(): DownloadRoomHelper = (DownloadRoomHelper.databaseLazy as Lazy<*>).value as DownloadRoomHelper
}

/** The chunk DAO's database. */
val BlockLayoutHelper.database: androidx.room.RoomDatabase
    get() = host

/** Deletes the chunks of a task. */
fun BlockLayoutHelper.deleteByTaskId(taskId: Long) {
    submitChange(taskId)
}

/** The task DAO's database. */
val DownloadTaskDao.database: androidx.room.RoomDatabase
    get() = __db

/**
 * Updates the task's stored progress and/or error message (DownloadRoomHelper.updateTaskRecord;
 * the columns left null are not written).
 */
suspend fun DownloadRoomHelper.updateTask(id: Long, nowWriteNum: Long? = null, errorMessage: String? = null) {
    // The bits follow the Kotlin default-argument mask for the parameters after id: 2 for
    // nowWriteNum, 4 and 16 for the two nulls always passed, 8 for errorMessage. Example: only
    // nowWriteNum = 500 gives 4 or 8 or 16 = 28; only an error message gives 2 or 4 or 16 = 22.
    val mask = (if (nowWriteNum == null) 2 else 0) or 4 or (if (errorMessage == null) 8 else 0) or 16
    // updateTaskRecord gets the raw continuation. If it returns the suspension marker, this call
    // suspends until resumed; otherwise the result is taken at once and discarded.
    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        DownloadRoomHelper.updateTaskRecord(this, id, nowWriteNum, null, errorMessage, null, cont, mask)
    }
}

/** Room calls from the download engine. */
object RoomCalls {
    /**
     * block is cast without a check to a function of SQLiteConnection; a block of another
     * parameter type fails only when Room invokes it.
     */
    @JvmStatic
    suspend fun perform(db: androidx.room.RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        performSuspending(db, isReadOnly, inTransaction, block as (SQLiteConnection) -> Any?)
}

/** The chunks of a task: DbQueryFunction(4, taskId). */
typealias IdBlock = DbQueryFunction

/** A chunk-DAO write: DispatchLambda2(12, dao, chunk) inserts, (13, dao, chunks) updates. */
typealias DaoBlock = DispatchLambda2

/** Stores a task's status: TaskIdBlock(status, taskId). */
class TaskIdBlock(private val status: Int, private val taskId: Long) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        // Status and id are bound as parameters, never joined into the statement text.
        val statement = connection.prepare("update download_task set downloadStatus = ? where id = ?")
        try {
            // Bind indexes start at 1, in the order of the question marks.
            statement.bindLong(1, status.toLong())
            statement.bindLong(2, taskId)
            statement.step()
        } finally {
            // Closed in finally, so the prepared statement is released even when step throws.
            statement.close()
        }
        return Unit
    }
}

/** Notifies the open download pages (on the main thread). */
object DownloadEvents {
    @JvmStatic
    fun notifyChanged(task: DownloadTask) {
        // Posted to the main handler, so callers on download threads return at once and the pages
        // are updated on the UI thread.
        AppContext.mainHandler.post { PageRegistry.notifyChanged(task) }
    }

    @JvmStatic
    fun notifyFailed(task: DownloadTask, error: Throwable) {
        AppContext.mainHandler.post { PageRegistry.notifyFailed(task, error) }
    }
}

/** Coroutine entry points of the download engine. */
object CoroutineOps {
    /**
     * A null scope throws NullPointerException through the !! operator; a null context is treated
     * as EmptyCoroutineContext.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope?, context: kotlin.coroutines.CoroutineContext?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        scope!!.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, block = block)

    @JvmStatic
    suspend fun <T> withContext(context: kotlin.coroutines.CoroutineContext, block: suspend (CoroutineScope) -> T): T =
        kotlinx.coroutines.withContext(context, block)
}

/** Waiting. */
object Timing {
    @JvmStatic
    suspend fun delay(timeMillis: Long) {
        // delay is cancellable: cancelling the job ends the wait with CancellationException.
        kotlinx.coroutines.delay(timeMillis)
    }
}

object Jobs {
    @JvmStatic
    fun newJob(): Job = Job()
}

/** The shared HTTP client. */
object HttpClients {
    /**
     * A getter, so each read fetches HttpClientHolder.client again rather than caching it here.
     */
    @JvmStatic
    val shared: okhttp3.OkHttpClient
        get() = HttpClientHolder.client
}

/** The HTTP request of a download: its url and request headers. */
object DownloadRequests {
    @JvmStatic
    fun builderFor(task: DownloadTask): okhttp3.Request.Builder {
        // Headers are added with addHeader, so a name given twice keeps both values; each key and
        // value is turned into text with toString.
        val builder = okhttp3.Request.Builder().url(task.url)
        for ((key, value) in task.requestHeadMap) {
            builder.addHeader(key.toString(), value.toString())
        }
        return builder
    }
}

fun okhttp3.Request.Builder.useGet(): okhttp3.Request.Builder = get()

fun HttpRequest(builder: okhttp3.Request.Builder): okhttp3.Request = builder.build()

/** One HTTP call of a download. */
class HttpCall(client: okhttp3.OkHttpClient, request: okhttp3.Request) {
    // An OkHttp Call can be executed only once, so each HttpCall is good for one request. Its
    // cancel may come from another thread while execute blocks.
    private val call: okhttp3.Call = client.newCall(request)

    /** Runs the call; a response without a body gets an empty one. */
    fun execute(): HttpResponse {
        val response = call.execute()
        // A missing body becomes an empty one, so callers can read body without a null check. Any
        // status code is kept; success is not checked here.
        return HttpResponse(response.code, response.body ?: okhttp3.ResponseBody.create(null, ByteArray(0)))
    }

    fun cancel() {
        call.cancel()
    }
}

/** The status code and body of a download response. */
class HttpResponse(@JvmField val code: Int, @JvmField val body: okhttp3.ResponseBody)

/** Runs one chunk of a download. */
class ChunkBlock(
    private val task: DownloadTask,
    private val index: Int,
    private val chunk: DownloadChunkEntity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OptionsResolver.downloadChunk(task, index, chunk, scope)
    }
}

/**
 * The progress coroutine of a download (kind 6): once a second, while the task runs, sets its
 * speed from the bytes read in that second and tells the download pages.
 */
class ProgressBlock(
    private val kind: Int,
    completion: Continuation<*>?,
    private val task: DownloadTask,
    private val holder: DownloadStateHolder,
    private val lastRead: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // previous starts at the current count, so the first second's speed counts only bytes read
        // after this coroutine starts.
        var previous = (holder.mNowReadNum.value as Number).toLong()
        // status is checked before each one-second wait. delay is cancellable, so cancelling the
        // holder's job also ends the loop.
        while (task.status == 0) {
            delay(1000L)
            val now = (holder.mNowReadNum.value as Number).toLong()
            // Example: a counter of 2,000,000 a second ago and 2,500,000 now gives a speed of
            // 500,000 for that second.
            task.speed = SpeedInfo(now - previous)
            previous = now
            DownloadEvents.notifyChanged(task)
        }
    }
}

/** Tells, on the main thread, that a download finished. */
class FinishBlock(
    private val task: DownloadTask,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // PageRegistry is told directly here, unlike DownloadEvents, which posts to the main
        // handler first; the notice then offers NoticeAction(1) as its button.
        PageRegistry.notifyChanged(task)
        Notices.show(task.fileName + " \u4e0b\u8f7d\u5b8c\u6210", "\u67e5\u770b", NoticeAction(1))
    }
}

// ---- serial descriptors ----

typealias TypeDescriptor = SerialDescriptor

typealias TypeKind = SerialKind

fun SerialDescriptor.name(): String = serialName

fun SerialDescriptor.elementAt(index: Int): SerialDescriptor = getElementDescriptor(index)

fun SerialDescriptor.kind(): SerialKind = kind

/** Formats element i of a descriptor as "name: type" (kind 1). */
class IndexFormatter(private val kind: Int, private val descriptor: SerialDescriptor) : (Int) -> CharSequence {
    /**
     * Example: an element named url whose type's serial name is kotlin.String formats as "url:
     * kotlin.String".
     */
    override fun invoke(index: Int): CharSequence =
        descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
}

// ---- geometry ----

typealias IntBounds = androidx.compose.ui.unit.IntRect

typealias FloatBounds = androidx.compose.ui.geometry.Rect

// ---- value lists ----

/** A list of values parsed from text. */
class ValueList(@JvmField val values: List<String>) : ValueSource

/** A source of text values (what OptionsResolver.toStringArray reads; a ValueList). */
interface ValueSource

/**
 * Example: " a, b,,c " gives [a, b, c]; an empty text or one of only commas gives an empty list.
 */
object TextParsing {
    /** The comma-separated values of the text, trimmed, without empty ones. */
    @JvmStatic
    fun parse(text: String): List<String> = text.split(',').map { it.trim() }.filter { it.isNotEmpty() }
}

// ---- density ----

object ScaleConverters {
    /**
     * A null result means the library supplies no converter for that scale, and the caller has to
     * use another one.
     */
    @JvmStatic
    fun lookup(fontScale: Float): FontScaleConverter? = FontScaleConverterFactory.forScale(fontScale)
}

/** Linear font scaling: sp = dp times the font scale. */
class LinearScaleConverter(private val fontScale: Float) : FontScaleConverter {
    /**
     * Example with fontScale 1.5: 12 sp becomes 18 dp, and 18 dp converts back to 12 sp.
     */
    override fun convertSpToDp(sp: Float): Float = sp * fontScale

    /**
     * A zero font scale gives 0 instead of the infinity or NaN that a float division by zero would
     * produce.
     */
    override fun convertDpToSp(dp: Float): Float = if (fontScale == 0f) 0f else dp / fontScale
}

/** A screen density whose font scaling follows a (possibly nonlinear) converter. */
class ScreenDensity(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter,
) : Density {
    /**
     * Text sizes go through converter, so they can scale non-linearly. density still drives the
     * dp-to-pixel conversions that Density supplies by default.
     */
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    override fun TextUnit.toDp(): Dp = converter.convertSpToDp(value).dp
}

// ---- navigation ----

/** A configure block that does nothing. */
class NoOpBlock(private val kind: Int) : (Any?) -> Any? {
    /**
     * Ignores its argument and returns Unit, whatever kind is.
     */
    override fun invoke(p1: Any?): Any? = Unit
}

// ---- the pinnable item of a lazy layout (Compose's LazyLayoutPinnableItem) ----

/** The items of a lazy layout that are pinned. */
class PinnedItems {
    /**
     * An item is appended at its first pin and removed at its last release, so the list keeps
     * pinning order.
     */
    @JvmField
    val items: MutableList<PinnableItem> = ArrayList()
}

/** The pinnable-container local a lazy item reads its parent from and provides itself under. */
object HolderLocals {
    /**
     * Defaults to null, so an item with no enclosing pinnable item has no parent to pin. Being
     * static, a change of the provided value recomposes everything below the provider.
     */
    @JvmField
    val parent = staticCompositionLocalOf<PinnableItem?> { null }
}

/**
 * One item of a lazy layout that can be pinned: while pinned it stays in the pinned list and
 * keeps its parent container pinned.
 */
class PinnableItem(@JvmField val key: Any?, private val pinnedItems: PinnedItems) :
    PinnableContainer, PinnableContainer.PinnedHandle {
    /**
     * index starts at -1 and is not changed in this class; pinCount counts the handles given out
     * by pin and not yet released.
     */
    @JvmField var index: Int = -1
    @JvmField var pinCount: Int = 0
    @JvmField var parentHandle: PinnableItem? = null
    /**
     * parentState is snapshot state, so composition can change it; a pin already held is
     * unaffected because release uses parentHandle.
     */
    @JvmField val parentState: MutableState<Any?> = mutableStateOf(null)

    override fun pin(): PinnableContainer.PinnedHandle {
        // Only the first pin registers the item and pins its parent; later pins only raise the
        // count. Example: pin, pin, release leaves the item listed with pinCount 1, and a second
        // release removes it and releases the parent.
        if (pinCount == 0) {
            pinnedItems.items.add(this)
            val parent = parentState.value as PinnableItem?
            parent?.pin()
            // The parent pinned here is remembered, so the matching release reaches the same
            // parent even if parentState changes meanwhile.
            parentHandle = parent
        }
        pinCount++
        return this
    }

    override fun release() {
        // Releasing more often than pinning makes check throw IllegalStateException.
        check(pinCount > 0) { "Release should only be called once" }
        pinCount--
        if (pinCount == 0) {
            pinnedItems.items.remove(this)
            parentHandle?.release()
            parentHandle = null
        }
    }

    /** The item left the composition: drops its pins. */
    fun onDisposed() {
        // repeat reads pinCount once, so it releases exactly the pins held at disposal and leaves
        // the count at 0.
        repeat(pinCount) { release() }
    }
}

/** Disposes a pinnable item when it leaves the composition (kind 27). */
class DisposeEffectBlock(private val kind: Int, private val item: PinnableItem) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        // The work is deferred: onDisposed runs when the effect leaves the composition, not when
        // invoke is called.
        return object : DisposableEffectResult {
            override fun dispose() {
                item.onDisposed()
            }
        }
    }
}

/** Re-runs ObserveAndRender on recomposition. */
class PinnedItemRestart(
    private val key: Any?,
    private val index: Int,
    private val items: PinnedItems,
    private val content: Function2<Composer, Int, Any?>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The stored changed flags go back in with bit 0 set, the force-recompose bit of Compose's
        // changed flags, rather than the force argument received.
        OptionsResolver.ObserveAndRender(key, index, items, content, composer, changed or 1)
    }
}

/** Re-runs SaveMenuItem on recomposition. */
class MenuItemRestart(
    private val onClick: Supplier2,
    private val text: String,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Same restart pattern as PinnedItemRestart: the stored flags with bit 0 set.
        OptionsResolver.SaveMenuItem(onClick, text, composer, changed or 1)
    }
}

/** Re-runs SaveWebPageMenu on recomposition. */
class SaveMenuRestart(
    private val view: WebView,
    private val onDone: Supplier2,
    private val bridge: JsBridge,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Same restart pattern as PinnedItemRestart: the stored flags with bit 0 set.
        OptionsResolver.SaveWebPageMenu(view, onDone, bridge, composer, changed or 1)
    }
}

/** The composition locals at this point of the composition. */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Ends a node (the reusable flag is implied by how it was started). */
fun Composer.endNode(reusable: Boolean) {
    // The reusable flag is ignored; Composer.endNode closes whichever node was started last.
    endNode()
}

/** The snapshot's read observer. */
fun Snapshot.readObserver(): Callback1? = readObserver as Callback1?

// ---- the save-page menu ----

/** The arrangement of the menu's column: items spaced by the given dp. */
fun Spacing(space: Int, anchor: androidx.compose.ui.Alignment.Vertical): androidx.compose.foundation.layout.Arrangement.Vertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp, anchor)

/** The vertical alignment of the spacing (0 = top). */
fun SpacingAnchor(kind: Int): androidx.compose.ui.Alignment.Vertical = when (kind) {
    // Any kind other than 0 or 1, negatives included, gives Bottom.
    0 -> androidx.compose.ui.Alignment.Top
    1 -> androidx.compose.ui.Alignment.CenterVertically
    else -> androidx.compose.ui.Alignment.Bottom
}

/** The column measure policy (ColumnKt.columnMeasurePolicy). */
typealias ColumnPolicies = ColumnDefaults

object PaddingOps {
    /**
     * Integers are taken as dp: horizontal pads left and right, vertical pads top and bottom.
     */
    @JvmStatic
    fun padding(modifier: androidx.compose.ui.Modifier, horizontal: Int, vertical: Int): androidx.compose.ui.Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
}

typealias SizeModifiers = Modifiers

/** Where saved pages go. */
object DownloadPaths {
    /**
     * lazy computes the path on first access and keeps it. Its default mode is synchronized, so
     * concurrent first reads compute it once.
     */
    @JvmField
    val baseDir: Lazy<String> = lazy {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
    }
}

/**
 * Saves the page: the 5-argument form (view, name state, title, url, done) saves a web archive
 * (.mht); kind 1 prints it to PDF, kind 2 saves a picture of it (.png). done runs afterwards.
 */
class SavePageAction private constructor(
    private val view: WebView,
    private val nameState: MutableFlag,
    private val title: String,
    private val url: String?,
    private val done: Supplier2,
    private val kind: Int,
) : Supplier2 {
    /**
     * Gives kind 0, the web archive. The other constructor takes kind explicitly and puts done
     * second.
     */
    constructor(view: WebView, nameState: MutableFlag, title: String, url: String?, done: Supplier2) :
        this(view, nameState, title, url, done, 0)

    constructor(view: WebView, done: Supplier2, nameState: MutableFlag, title: String, url: String?, kind: Int) :
        this(view, nameState, title, url, done, kind)

    override fun get(): Any? {
        // Every branch builds its path through buildDownloadPath with its own extension, and done
        // runs afterwards whatever the branch did.
        when (kind) {
            0 -> {
                val path = OptionsResolver.buildDownloadPath(nameState, title, url, "mht")
                // The parent folders are created first, so the target directory exists before the
                // archive is written.
                File(path).parentFile?.mkdirs()
                view.saveWebArchive(path)
                AppendUtil.showMessage("\u5df2\u4fdd\u5b58\u5230 $path", AppContext.mainHandler)
            }
            1 -> {
                // Only the file name is used, as the print job's name; the print UI chooses where
                // the PDF goes, so no directory is made here.
                val name = File(OptionsResolver.buildDownloadPath(nameState, title, url, "pdf")).name
                val printManager = view.context.getSystemService(android.content.Context.PRINT_SERVICE) as android.print.PrintManager
                // print returns once the job is handed over, so done runs before any PDF exists.
                printManager.print(name, view.createPrintDocumentAdapter(name), null)
            }
            else -> {
                val path = OptionsResolver.buildDownloadPath(nameState, title, url, "png")
                // Each side is at least 1, since Bitmap.createBitmap throws
                // IllegalArgumentException for a zero width or height, for example on a view not
                // yet laid out.
                val bitmap = android.graphics.Bitmap.createBitmap(
                    maxOf(view.width, 1), maxOf(view.height, 1), android.graphics.Bitmap.Config.ARGB_8888,
                )
                // The bitmap has the view's own size, so only that much of the page is captured.
                view.draw(android.graphics.Canvas(bitmap))
                // The message appears only when saveBitmap reports success; on failure nothing is
                // shown, but done still runs.
                if (JsBridgeHandler.saveBitmap(bitmap, File(path), android.graphics.Bitmap.CompressFormat.PNG)) {
                    AppendUtil.showMessage("\u5df2\u4fdd\u5b58\u5230 $path", AppContext.mainHandler)
                }
            }
        }
        // done's result becomes this action's result.
        return done.get()
    }
}

/**
 * Saves the page's source (kind 0, .html) or its text (kind 1, .txt), read from the page with
 * JavaScript; done runs afterwards.
 */
class SaveAsHtml(
    private val bridge: JsBridge,
    private val view: WebView,
    private val nameState: MutableFlag,
    private val title: String,
    private val url: String?,
    private val done: Supplier2,
    private val kind: Int,
) : Supplier2 {
    override fun get(): Any? {
        // Kind 0 reads the whole document markup; every other kind reads the body's visible text.
        val ext = if (kind == 0) "html" else "txt"
        val script = if (kind == 0) "document.documentElement.outerHTML" else "document.body.innerText"
        val path = OptionsResolver.buildDownloadPath(nameState, title, url, ext)
        // The callback runs later, so done.get() below returns before the file is written.
        view.evaluateJavascript(script) { value ->
            val text = try {
                // evaluateJavascript returns its result as JSON, so a string arrives quoted and
                // escaped. Decoding it as a String gives the plain text back, for example an
                // escaped newline becomes a real one.
                JsonHolder.json.decodeFromString(String.serializer(), value)
            } catch (e: Exception) {
                // A result that is not a JSON string, such as null when document.body is missing,
                // is written exactly as it came.
                value
            }
            val file = File(path)
            file.parentFile?.mkdirs()
            // writeText uses UTF-8 and replaces any existing file at the path.
            file.writeText(text)
            AppendUtil.showMessage("\u5df2\u4fdd\u5b58\u5230 $path", AppContext.mainHandler)
        }
        return done.get()
    }
}

// ---- image request options (the image loader's Options / ImageRequest extras) ----

/** An image request with its own extras and the loader's defaults (which carry extras too). */
interface ResolvedOptions {
    val extras: ExtraValues
    val defaults: ImageDefaults
}

/** A key-value pair of a Bundle or a sort entry (kotlin.Pair). */
typealias KeyValuePair = Pair<*, *>
