/*
 * Maps the names used elsewhere in the program onto real coroutine, Compose, serialization, Room,
 * camera and view APIs, mostly as typealiases, one-line extensions and holder objects whose
 * @JvmField and @JvmStatic members Java can reach without companion syntax. A few members carry
 * logic of their own: continuation wrappers that run a suspend block once and hand its result on,
 * the loop that feeds a shared state flow, the raw-query pieces that build SQL text and bind
 * arguments, the bookmark comparators, saturating nanosecond arithmetic and the search bar's
 * listeners. The slot-table accessors reach private SlotWriter members by reflection, so they work
 * only while those member names exist at run time. The file-level suppressions are what let this
 * code name internal library members at all.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST"
)
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.KeyEvent
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import module.search.SearchRec
import view.MyImageViewCompat
import view.MyRecyclerView
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Constraints
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.viewbinding.ViewBindings
import java.util.ServiceLoader
import java.util.concurrent.TimeUnit
import java.util.function.DoubleUnaryOperator
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.CachedNames

/*
 * The library types and helpers that EntityInserter's companion (copies of coroutine, Compose,
 * kotlinx.serialization, Room, okio and camera helpers) names under the program's own names,
 * pointed at the real libraries, plus the program's query helpers it builds on.
 */

// ---- kotlinx.coroutines / kotlin.coroutines ----

typealias TaskContext = CoroutineContext
/**
 * Each alias is the library type itself, not a wrapper, so values pass between the program's names
 * and the library's without conversion.
 */
typealias TaskContinuation = Continuation<Any?>
typealias ContextExceptionHandler = CoroutineExceptionHandler
typealias DiagnosticContextException = kotlinx.coroutines.internal.DiagnosticCoroutineContextException
typealias DispatchedResumable = kotlinx.coroutines.internal.DispatchedContinuation<Any?>
typealias DataFlow = Flow<Any?>
typealias UpstreamFlow = Flow<Any?>
typealias StateSource = StateFlow<Any?>
typealias TaskScope = CoroutineScope
typealias SharingPolicy = SharingStarted
typealias LaunchMode = CoroutineStart
typealias ReadOnlyState = kotlinx.coroutines.flow.ReadonlyStateFlow<Any?>

/** The read-only view of a shared state (kotlinx stateIn's result); no sharing job is kept with it. */
fun ReadOnlyState(state: StateFlow<Any?>): kotlinx.coroutines.flow.ReadonlyStateFlow<Any?> =
    kotlinx.coroutines.flow.ReadonlyStateFlow(state, null)
typealias FlowAbort = kotlinx.coroutines.flow.internal.AbortFlowException
typealias DistinctFlow = kotlinx.coroutines.flow.DistinctFlowImpl<Any?>
typealias SuspendBlock = Function2<Any?, Continuation<Any?>, Any?>

/** The coroutine context of a continuation (the program calls it as a function). */
fun Continuation<*>.context(): CoroutineContext = context

/** A continuation that keeps the intercepted form of itself (the stdlib's ContinuationImpl). */
interface TaskContinuationImpl : TaskContinuation {
    var intercepted: TaskContinuation?
}

object ContextKeys {
    /**
     * This is the key under which a context holds its ContinuationInterceptor, such as a
     * dispatcher; looking it up in a context that has none gives null.
     */
    @JvmField
    val interceptorKey: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor.Key
}

/** The CoroutineExceptionHandlers installed through ServiceLoader, which get every uncaught coroutine exception. */
object ExceptionHandlers {
    /**
     * toList takes one snapshot, at class load, of the handlers kotlinx found; the list held here
     * never changes afterwards.
     */
    @JvmField
    val handlers: List<CoroutineExceptionHandler> =
        kotlinx.coroutines.internal.platformExceptionHandlers.toList()
}

object EmptyTaskContext {
    @JvmField
    val INSTANCE: CoroutineContext = EmptyCoroutineContext
}

object EagerSharing {
    @JvmField
    val INSTANCE: SharingStarted = SharingStarted.Eagerly
}

object FlowMarkers {
    /**
     * This is kotlinx's internal sentinel object, compared by identity, so it can mark "no value
     * yet" where a real null must stay distinguishable.
     */
    @JvmField
    val NULL: Any = kotlinx.coroutines.flow.internal.NULL
}

object JobChecks {
    /**
     * This throws the Job's CancellationException when the context's Job is cancelled, and does
     * nothing when the context has no Job or the Job is active.
     */
    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

object FlowErrors {
    /**
     * The Nothing return type lets callers use the call as an expression in any position, such as
     * the right side of an elvis.
     */
    @JvmStatic
    fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}

/** Builds a distinct-until-changed flow over flow (kotlinx's DistinctFlowImpl). */
fun DistinctFlow(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

/** A continuation that can create a fresh one for another receiver (the stdlib's BaseContinuationImpl). */
interface BaseResumable : TaskContinuation {
    // This must return a new continuation bound to the new receiver and completion, leaving this
    // one untouched.
    fun create(receiver: Any?, completion: TaskContinuation): TaskContinuation
}

/**
 * The continuations the stdlib wraps a plain suspend block in when it starts one without
 * interception (createCoroutineUnintercepted): the restricted form for an empty context, the
 * context-carrying form otherwise. Resuming runs the block once with the wrapper as its
 * continuation; its result (unless it suspended) completes completion.
 */
open class RestrictedBlockResumable(
    @JvmField val receiver: Any?, @JvmField val completion: TaskContinuation, @JvmField val block: SuspendBlock?,
) : BaseResumable {
    /**
     * The copy starts with started false, so resuming it runs the same block afresh against the
     * new receiver.
     */
    override fun create(receiver: Any?, completion: TaskContinuation): TaskContinuation =
        RestrictedBlockResumable(receiver, completion, block)

    /**
     * started is set on the first resume before the block runs. A second resume, which is the
     * block resuming this wrapper after it suspended, therefore forwards the value to completion
     * instead of running the block again.
     */
    private var started = false
    /**
     * The wrapper has no context of its own; interceptors and Jobs are taken from whatever
     * completes it.
     */
    override val context: CoroutineContext get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        // With no block, as in RestrictedResumable and ContextResumable, every resume goes
        // straight to completion.
        if (started || block == null) {
            completion.resumeWith(result)
            return
        }
        started = true
        // A failed start result is thrown here to the caller of resumeWith. In that case the block
        // never runs and completion is not resumed.
        result.getOrThrow()
        val value = try {
            // The block gets this wrapper as its continuation, so a later resume from inside it
            // lands in the started branch above.
            block.invoke(receiver, this)
        } catch (e: Throwable) {
            // An exception thrown synchronously by the block becomes a failure result for
            // completion instead of escaping resumeWith.
            completion.resumeWith(Result.failure(e))
            return
        }
        // COROUTINE_SUSPENDED means the block will resume this wrapper later; any other value,
        // null or Unit included, is its finished result. Example: a block returning 42 without
        // suspending completes completion with success(42) at once.
        if (value !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
            completion.resumeWith(Result.success(value))
        }
    }
}

class ContextBlockResumable(receiver: Any?, context: CoroutineContext, block: SuspendBlock?, completion: TaskContinuation) :
    RestrictedBlockResumable(receiver, completion, block)

/** The continuation a suspend block is invoked with directly: it passes its result on to completion. */
class RestrictedResumable(completion: TaskContinuation) : RestrictedBlockResumable(null, completion, null)

class ContextResumable(completion: TaskContinuation, context: CoroutineContext) :
    RestrictedBlockResumable(null, completion, null)

/** The collector of firstMatching: stores the first value the predicate accepts, then aborts the flow. */
class MatchCollector(private val predicate: SuspendBlock, private val result: ObjectHolderRef) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The predicate is called in its raw suspend form, so it either returns its answer
        // directly or returns COROUTINE_SUSPENDED. In the second case emit stays suspended until
        // the predicate resumes the continuation with the answer.
        val accepted = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            predicate.invoke(value, continuation)
        }
        // Only a Boolean true accepts a value; false, null or any other result lets the flow go on
        // to its next element.
        if (accepted == true) {
            result.element = value
            // Throwing stops the upstream at once. The exception carries this collector as its
            // owner, which lets kotlinx tell this abort apart from one raised by another
            // collector.
            throw FlowAbort(this)
        }
    }
}

/** A mutable slot for one value (kotlin.jvm.internal.Ref.ObjectRef). */
typealias ObjectHolderRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/**
 * The body of a shared state flow (kotlinx's launchSharing): collects upstream into state while the
 * policy says to share.
 */
fun SharingBlock(
    kind: Int, completion: Continuation<*>?, policy: SharingStarted, upstream: Flow<Any?>,
    state: MutableStateFlow<Any?>, initialValue: Any?,
): suspend CoroutineScope.() -> Unit = {
    if (policy === SharingStarted.Eagerly) {
        // With Eagerly, collection starts immediately and runs until the scope is cancelled,
        // whatever the subscriber count. Each upstream value replaces state.value, and a value
        // equal to the current one is not re-emitted by the state flow.
        upstream.collect { state.value = it }
    } else {
        // The policy turns the subscriber count into commands. distinctUntilChanged drops repeats
        // such as START, START, so a running collection is not restarted. collectLatest cancels
        // the running upstream collection whenever a new command arrives. Example: START begins
        // collecting, and a later STOP cancels it while leaving the last value in state.
        policy.command(state.subscriptionCount).distinctUntilChanged().collectLatest { command ->
            if (command == kotlinx.coroutines.flow.SharingCommand.START) {
                upstream.collect { state.value = it }
            } else if (command == kotlinx.coroutines.flow.SharingCommand.STOP_AND_RESET_REPLAY_CACHE) {
                // Besides cancelling the collection, this command writes initialValue back into
                // state, so later subscribers do not see a value from before the stop.
                state.value = initialValue
            }
        }
    }
}

// ---- program query helpers (Room raw queries) ----

/** The table of a DAO (the program calls it as a function). */
fun TableDao.tableName(): String = tableName

/**
 * A two-value holder used by kind: kind 15 is a raw SQL query (first = the SQL, second = the
 * bind arguments, or null), kind 14 a pair of values (a flow and its context).
 */
class KindPair(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : SupportSQLiteQuery {
    /**
     * The query is built on the first use of sql, argCount or bindTo and is reused afterwards. At
     * that point first must be the SQL String and second an argument array or null, which
     * SimpleSQLiteQuery treats as no arguments.
     */
    private val query: SimpleSQLiteQuery by lazy { SimpleSQLiteQuery(first as String, second as Array<Any?>?) }

    override val sql: String get() = query.sql
    override val argCount: Int get() = query.argCount
    /**
     * Arguments are bound in array order to positions 1, 2 and onward, so their order must match
     * the ? placeholders in the SQL text.
     */
    override fun bindTo(statement: SupportSQLiteProgram) = query.bindTo(statement)
}

/**
 * The joinToString transforms of the raw queries: kind 10 turns a sort entry (column, direction)
 * into its ORDER BY term, kind 11 a bound argument into its placeholder.
 */
class FragmentMapper(@JvmField val kind: Int) : (Any?) -> CharSequence {
    /**
     * Every kind other than 10 yields a lone placeholder, so joining three arguments with ", "
     * gives "?, ?, ?".
     */
    override fun invoke(item: Any?): CharSequence = when (kind) {
        10 -> orderTerm(item)
        else -> "?"
    }

    private fun orderTerm(item: Any?): String {
        // A Pair or a map entry supplies both a column and a direction; any other item is read as
        // a bare column with no direction.
        val parts = when (item) {
            is Pair<*, *> -> listOf(item.first, item.second)
            is Map.Entry<*, *> -> listOf(item.key, item.value)
            else -> listOf(item?.toString(), null)
        }
        // A null column becomes empty text, so a null item yields an empty term.
        val column = parts[0]?.toString() ?: ""
        val direction = parts[1]?.toString()?.trim() ?: ""
        // Example: Pair("weight", " DESC ") gives "weight DESC" after trimming. Pair("title",
        // null) or the plain string "title" gives just "title", which leaves SQLite's default
        // ascending order.
        return if (direction.isEmpty()) column else "$column $direction"
    }
}

// ---- kotlinx.serialization ----

typealias Descriptor = SerialDescriptor
typealias NamedDescriptor = CachedNames

fun SerialDescriptor.elementCount(): Int = elementsCount
fun SerialDescriptor.elementName(index: Int): String = getElementName(index)
fun CachedNames.elementNameSet(): Set<String> = serialNames

// ---- Compose ----

typealias Bounds = Rect
typealias RoundedBounds = RoundRect
typealias UiNode = DelegatableNode
typealias LayoutCoords = LayoutCoordinates
typealias ScrollAxis = Orientation
typealias ScrollPosition = ScrollableState
typealias ScrollBehavior = FlingBehavior
typealias InteractionTracker = MutableInteractionSource
typealias RoleKind = Role
typealias RgbSpace = Rgb
typealias LocatedEntry = androidx.compose.runtime.Invalidation
typealias CompositionRef = androidx.compose.runtime.CompositionContext
typealias RememberedValue = androidx.compose.runtime.RememberObserver
typealias RememberedHolder = androidx.compose.runtime.RememberObserverHolder
typealias CompositionContextHolder = androidx.compose.runtime.ComposerImpl.CompositionContextHolder

/** The packed (x, y) of the rectangle's top-left corner. */
fun Rect.topLeft(): Long = topLeft.packedValue

/**
 * Each radius comes back packed as CornerRadius packs it, with the float bits of x in the high 32
 * bits and those of y in the low 32 bits.
 */
val RoundRect.topLeftRadius: Long get() = topLeftCornerRadius.packedValue
val RoundRect.topRightRadius: Long get() = topRightCornerRadius.packedValue
val RoundRect.bottomRightRadius: Long get() = bottomRightCornerRadius.packedValue
val RoundRect.bottomLeftRadius: Long get() = bottomLeftCornerRadius.packedValue

/** A rounded rectangle whose corner radii are given packed (x in the high, y in the low 32 bits). */
fun RoundedBounds(
    left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long,
): RoundRect = RoundRect(
    left, top, right, bottom, CornerRadius(topLeft), CornerRadius(topRight), CornerRadius(bottomRight), CornerRadius(bottomLeft)
)

/** Maps a packed local position to the root's coordinates. */
fun LayoutCoordinates.toRoot(position: Long): Long = localToRoot(Offset(position)).packedValue

/**
 * This maps a position given in source's space into this layout's space; both positions travel
 * packed as Offset packs them.
 */
fun LayoutCoordinates.localPositionOf(source: LayoutCoordinates, position: Long): Long =
    localPositionOf(source, Offset(position)).packedValue

object GeometryUtils {
    /** The bounds of coordinates in its own space, clipped to its parents when clip is set. */
    @JvmStatic
    fun boundsOf(coordinates: LayoutCoordinates, clip: Boolean): Rect =
        coordinates.findRootCoordinates().let { root ->
            val inRoot = root.localBoundingBoxOf(coordinates, clip)
            // The root box is shifted back by the layout's own origin in root space. Example: the
            // origin is at (10, 20) and the unclipped box in root is (10, 20)–(110, 70), which
            // gives (0, 0)–(100, 50). If a parent clips the left edge to 30, the result starts at
            // x 20.
            Rect(root.localPositionOf(coordinates, Offset.Zero).let { inRoot.topLeft - it }, inRoot.size)
        }
}

object NodeOwners {
    /**
     * The lookup fails when the node is not attached to a layout, so it may only be called on an
     * attached node.
     */
    @JvmStatic
    fun requireOwner(node: DelegatableNode): androidx.compose.ui.node.Owner = node.requireOwner()
}

/** Tells the owner the node's semantics changed. */
fun androidx.compose.ui.node.Owner.requestUpdate() = onSemanticsChange()

/** A scrollable modifier on state along axis. */
fun ScrollModifierElement(state: ScrollableState, behavior: FlingBehavior, axis: Orientation): Modifier =
    Modifier.scrollable(state, axis, flingBehavior = behavior)

/** A selectable modifier (a radio-button-like choice). */
fun SelectionElement(
    selected: Boolean, interactionSource: MutableInteractionSource, enabled: Boolean, role: Role, onClick: ClickCallback,
): Modifier = Modifier.selectable(selected, interactionSource, null, enabled, role) { onClick.invoke(null) }

/** A hover-tracking modifier reporting to interactionSource. */
fun InteractionElement(interactionSource: MutableInteractionSource): Modifier = Modifier.hoverable(interactionSource)

object ConstraintsUtils {
    // constraints is a Constraints in its packed Long form; a side with no upper bound reports
    // Constraints.Infinity.
    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
}

object PreconditionErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

object RuntimeChecks {
    /** The object key of a CompositionLocal provider's reference group (Compose's `reference`). */
    @JvmField
    val referenceKey: Any = androidx.compose.runtime.reference

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** The colour spaces of Compose (ColorSpaces) by the names createBitmap reads. */
object ColorSpacesRegistry {
    @JvmField val srgb: Rgb = ColorSpaces.Srgb
    @JvmField val aces: Rgb = ColorSpaces.Aces
    @JvmField val acescg: Rgb = ColorSpaces.Acescg
    @JvmField val adobeRgb: Rgb = ColorSpaces.AdobeRgb
    @JvmField val bt2020: Rgb = ColorSpaces.Bt2020
    @JvmField val bt709: Rgb = ColorSpaces.Bt709
    /**
     * These two entries are typed Any because Lab and XYZ are not RGB models, unlike every other
     * entry here.
     */
    @JvmField val cieLab: Any = ColorSpaces.CieLab
    @JvmField val cieXyz: Any = ColorSpaces.CieXyz
    @JvmField val dciP3: Rgb = ColorSpaces.DciP3
    @JvmField val displayP3: Rgb = ColorSpaces.DisplayP3
    @JvmField val extendedSrgb: Rgb = ColorSpaces.ExtendedSrgb
    @JvmField val linearExtendedSrgb: Rgb = ColorSpaces.LinearExtendedSrgb
    @JvmField val linearSrgb: Rgb = ColorSpaces.LinearSrgb
    @JvmField val ntsc1953: Rgb = ColorSpaces.Ntsc1953
    @JvmField val proPhotoRgb: Rgb = ColorSpaces.ProPhotoRgb
    @JvmField val smpteC: Rgb = ColorSpaces.SmpteC
    @JvmField val bt2020Hlg: Rgb = ColorSpaces.Bt2020Hlg
    @JvmField val bt2020Pq: Rgb = ColorSpaces.Bt2020Pq
}

val TransferParameters.coefA: Double get() = a
val TransferParameters.coefB: Double get() = b
val TransferParameters.coefC: Double get() = c
val TransferParameters.coefD: Double get() = d
val TransferParameters.coefE: Double get() = e
val TransferParameters.coefF: Double get() = f
/**
 * Only component 0 is asked for, because an Rgb space gives all three channels one shared range,
 * for example 0 to 1 for srgb.
 */
val Rgb.min: Float get() = getMinValue(0)
val Rgb.max: Float get() = getMaxValue(0)

/** A colour space's transfer function (kind 0 the OETF, 1 the EOTF) as a platform operator. */
class TransferAdapter(@JvmField val kind: Int, private val function: (Double) -> Double) : DoubleUnaryOperator {
    // Each call runs the Kotlin function directly, so platform APIs that expect a
    // DoubleUnaryOperator can use the curve unchanged.
    override fun applyAsDouble(operand: Double): Double = function(operand)
}

/** Compose's ImageBitmapConfig values as platform bitmap configs. */
object BitmapConfigs {
    @JvmStatic
    fun toConfig(config: Int): Bitmap.Config = when (config) {
        1 -> Bitmap.Config.ALPHA_8
        2 -> Bitmap.Config.RGB_565
        3 -> Bitmap.Config.RGBA_F16
        4 -> Bitmap.Config.HARDWARE
        else -> Bitmap.Config.ARGB_8888
    }
}

// ---- time ----

typealias TimeUnitKind = TimeUnit

/** Durations in nanoseconds, saturating at the two infinities. */
object TimeSpan {
    /**
     * Long.MAX_VALUE and Long.MIN_VALUE serve as the infinities, so a finite duration can never
     * take either value.
     */
    const val INFINITE: Long = Long.MAX_VALUE
    const val NEG_INFINITE: Long = Long.MIN_VALUE

    @JvmStatic
    fun plus(a: Long, b: Long): Long {
        val sum = a + b
        // Overflow is detected when the sum's sign differs from the signs of both operands; the
        // sign of a then picks the infinity. Example: (Long.MAX_VALUE − 1) + 5 wraps negative, a
        // is positive, so the result is INFINITE. 3 + 4 gives 7.
        if (((a xor sum) and (b xor sum)) < 0) return if (a < 0) NEG_INFINITE else INFINITE
        return sum
    }

    @JvmStatic
    fun negate(value: Long): Long = when (value) {
        INFINITE -> NEG_INFINITE
        NEG_INFINITE -> INFINITE
        else -> -value
    }
}

// ---- Room / okio / views ----

typealias MigrationRegistry = RoomDatabase.MigrationContainer
typealias StreamSource = okio.InputStreamSource
typealias IoTimeout = okio.Timeout
typealias TypeRef = KClass<*>

object SupportHelpers {
    // The result is null when no descendant of rootView has that id; the cast to T is unchecked.
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}

object EmptyItems {
    @JvmField
    val INSTANCE: List<Any?> = emptyList()
}

object OpsCompat {
    /** The package the system attributes this app's app-op checks to. */
    @JvmStatic
    fun opPackageName(context: Context): String = context.opPackageName
}

/**
 * The manager must be non-null, or !! throws NullPointerException. The platform call reports a
 * refused op through its returned mode instead of throwing SecurityException.
 */
fun android.app.AppOpsManager?.noteProxyOpNoThrow(op: String, proxiedPackageName: String?): Int =
    this!!.noteProxyOpNoThrow(op, proxiedPackageName)

// ---- Compose slot table (the copied tracing and provider-lookup helpers read it) ----

typealias SlotTableReader = androidx.compose.runtime.SlotReader
typealias SlotTableWriter = androidx.compose.runtime.SlotWriter
typealias SlotCount = androidx.collection.MutableObjectList<Any?>

/** A private member of the writer, which the copied helpers read directly. */
private fun SlotTableWriter.field(name: String): Any? =
    SlotTableWriter::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

private fun SlotTableWriter.callInt(name: String, vararg args: Any): Int {
    // Only Int and IntArray arguments are supported. An IntArray maps to an int[] parameter, and
    // every other argument is looked up as a primitive int.
    val types = args.map { if (it is IntArray) IntArray::class.java else Int::class.javaPrimitiveType!! }.toTypedArray()
    // The method is looked up and made accessible again on every call, and the lookup throws
    // NoSuchMethodException when the runtime class has no matching private method.
    val method = SlotTableWriter::class.java.getDeclaredMethod(name, *types).also { it.isAccessible = true }
    // Method.invoke unboxes each Int argument into the primitive parameter and boxes the int
    // result, which the cast turns back into Int.
    return method.invoke(this, *args) as Int
}

val SlotTableReader.groups: IntArray get() = table.groups
fun SlotTableReader.anchor(group: Int): androidx.compose.runtime.Anchor = table.anchor(group)
fun SlotTableReader.objectKey(groups: IntArray, group: Int): Any? = groupObjectKey(group)
fun SlotTableReader.hasKeyFlag(group: Int): Boolean = hasObjectKey(group)
fun SlotTableReader.groupSlot(group: Int, index: Int): Any? = groupGet(group, index)
fun androidx.compose.runtime.SlotTable.sourceInfoOf(group: Int): androidx.compose.runtime.GroupSourceInformation? =
    sourceInformationOf(group)

/**
 * Each property reads the private field of that name on every access. The arrays returned are the
 * writer's own storage, so writing into slots or groups changes the table itself.
 */
val SlotTableWriter.slots: Array<Any?> get() = field("slots") as Array<Any?>
val SlotTableWriter.groups: IntArray get() = field("groups") as IntArray
val SlotTableWriter.currentSlot: Int get() = field("currentSlot") as Int
/**
 * This is null whenever the writer holds no deferred slot writes.
 */
val SlotTableWriter.deferredSlots: androidx.collection.MutableIntObjectMap<*>? get() =
    field("deferredSlotWrites") as androidx.collection.MutableIntObjectMap<*>?
fun SlotTableWriter.size(): Int = size
/**
 * Each of these helpers calls the writer's private method of the same name with the same arguments
 * and returns its Int result.
 */
fun SlotTableWriter.slotAddress(index: Int): Int = callInt("dataIndexToDataAddress", index)
fun SlotTableWriter.groupAddress(group: Int): Int = callInt("groupIndexToAddress", group)
fun SlotTableWriter.dataIndex(groups: IntArray, address: Int): Int = callInt("dataIndex", groups, address)
fun SlotTableWriter.parentOf(groups: IntArray, group: Int): Int = callInt("parent", groups, group)
fun SlotTableWriter.objectKey(group: Int): Any? = groupObjectKey(group)
/**
 * The private method is looked up with a single primitive int parameter; its result is null when
 * the group has no source information.
 */
fun SlotTableWriter.sourceInfo(group: Int): Any? =
    SlotTableWriter::class.java.getDeclaredMethod("sourceInformationOf", Int::class.javaPrimitiveType)
        .also { it.isAccessible = true }.invoke(this, group)

val SlotCount.count: Int get() = size

/** The frames of a composition trace (group key, object key, source information, child position), innermost first. */
open class TraceCollector {
    /**
     * Frames are appended in call order and never removed, so the list grows for the collector's
     * whole life.
     */
    @JvmField
    val entries: ArrayList<Any?> = ArrayList()

    /**
     * Each frame is stored as a four-element list in argument order, such as [key, objectKey,
     * sourceInfo, childData]; duplicates are kept.
     */
    fun add(key: Int, objectKey: Any?, sourceInfo: Any?, childData: Any?) {
        entries.add(listOf(key, objectKey, sourceInfo, childData))
    }
}

/** The trace collector of one slot table reader or writer. */
class SlotTraceCollector(@JvmField val source: Any) : TraceCollector()

// ---- small helpers the program calls under these names ----

object MiscUtils {
    /**
     * The suppressed exception is attached to exception, which is the one that propagates.
     */
    @JvmStatic
    fun addSuppressed(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)

    /** The index of the paragraph that holds line (Compose's MultiParagraph lookup). */
    @JvmStatic
    fun paragraphIndexForLine(line: Int, infos: List<*>): Int =
        androidx.compose.ui.text.findParagraphByLineIndex(
            infos.map { if (it is ParagraphSlot) it.info else it } as List<androidx.compose.ui.text.ParagraphInfo>, line)

    /** A string resource of the app. */
    @JvmStatic
    fun getString(resId: Int): String = AppContext.getApplication().getString(resId)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = kotlin.collections.listOf(*items)

    /**
     * This one-item overload returns an immutable singleton list, which saves Java callers an
     * array.
     */
    @JvmStatic
    fun <T> listOf(item: T): List<T> = kotlin.collections.listOf(item)
}

object CoreUtils {
    /** value in unit, in nanoseconds (saturating at the infinities of TimeSpan). */
    @JvmStatic
    fun toTimeSpan(value: Long, unit: TimeUnit): Long {
        // TimeUnit.toNanos already clamps an overflow to Long.MAX_VALUE or Long.MIN_VALUE, which
        // are exactly the two infinities. Example: Long.MAX_VALUE days gives INFINITE, and 2
        // seconds gives 2_000_000_000.
        val nanos = unit.toNanos(value)
        return when (nanos) {
            Long.MAX_VALUE -> TimeSpan.INFINITE
            Long.MIN_VALUE -> TimeSpan.NEG_INFINITE
            else -> nanos
        }
    }

    @JvmStatic
    fun javaClassOf(type: KClass<*>): Class<*> = type.java

    /**
     * A new state flow is created on every call; it keeps only the latest value and skips
     * assignments equal to the current one.
     */
    @JvmStatic
    fun newState(initialValue: Any?): MutableStateFlow<Any?> = MutableStateFlow(initialValue)

    /** The backup-log database (db.DB). */
    @JvmStatic
    fun getDb(): db.DB = db.DB.lazyInstance.value as db.DB

    /**
     * launch in Kotlin's default-argument form: bit 1 of mask leaves the context empty, bit 2 the
     * start mode at DEFAULT.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int,
    ): kotlinx.coroutines.Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, CoroutineStart.DEFAULT) {
            // The block is invoked in its raw suspend form with the new coroutine's continuation.
            // If it returns COROUTINE_SUSPENDED, the launched coroutine waits until the block
            // resumes that continuation.
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                block.invoke(this, continuation as Continuation<Unit>)
            }
        }
}

object ListSorting {
    /**
     * The list is sorted in place, so the caller's list object itself is reordered and must be
     * mutable at run time.
     */
    @JvmStatic
    fun sortWith(list: List<*>, comparator: Comparator<*>) {
        (list as MutableList<Any?>).sortWith(comparator as Comparator<in Any?>)
    }
}

/**
 * The bookmark list's order (EntityInserter.sortBy): base first (folders first, or no preference),
 * then the sort key: mode 0 createTime ascending, 1 weight ascending, 2 createTime descending,
 * 3 weight descending (Kotlin's comparator.thenBy / thenByDescending).
 */
class OrderedComparator(@JvmField val base: Comparator<*>, @JvmField val mode: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        // base decides first, and only a tie falls through to the mode. With
        // BookmarkSortComparator as base, which always ties, the mode alone orders the list.
        val result = (base as Comparator<Any?>).compare(a, b)
        if (result != 0) {
            return result
        }
        // The casts mean both items must be BookmarkEntity whenever base ties.
        val first = a as BookmarkEntity
        val second = b as BookmarkEntity
        // Descending modes swap the operands instead of negating the result. Example: createTime
        // 100 and 200 under mode 2 compare as (200, 100), so the newer item comes first.
        // compareValues puts a null key before any value.
        return when (mode) {
            0 -> compareValues(first.createTime, second.createTime)
            1 -> compareValues(first.weight, second.weight)
            2 -> compareValues(second.createTime, first.createTime)
            else -> compareValues(second.weight, first.weight)
        }
    }
}

/** Folders before bookmarks (the bookmark_folder_top setting): isFolder descending. */
class AltComparator(@JvmField val kind: Int) : Comparator<Any?> {
    /**
     * The operands are swapped, so true sorts first. Example: a is a folder and b is not, so
     * compareValues(false, true) gives −1 and a comes first. A null isFolder counts as not a
     * folder.
     */
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((b as BookmarkEntity).isFolder == true, (a as BookmarkEntity).isFolder == true)
}

/**
 * The base order of EntityInserter's comparators when no family is chosen (EntityInserter.kt
 * imports it as SortComparator): every pair ties, so only the sort key orders the list.
 */
class BookmarkSortComparator(@JvmField val kind: Int) : Comparator<Any?> {
    /**
     * Every pair ties, so a stable sort keeps the incoming order until a later key breaks the tie.
     */
    override fun compare(a: Any?, b: Any?): Int = 0
}

// ---- camera (CameraX's helpers over the program's camera2 compat classes) ----

typealias CameraManagerWrapper = CameraManagerCompat
typealias CameraAccessFailure = CameraErrorException
typealias InitFailure = androidx.camera.core.InitializationException
typealias SurfaceSizeClass = SizeClass

fun CameraManagerCompat.characteristics(cameraId: String): CameraCharacteristicsCache = getCharacteristics(cameraId)
fun CameraCharacteristicsCache.value(key: android.hardware.camera2.CameraCharacteristics.Key<*>): Any? = getCharacteristic(key)

/** CameraX's CameraUnavailableException for a failed camera access. */
fun CameraUnavailableFailure(cause: Throwable): androidx.camera.core.CameraUnavailableException =
    androidx.camera.core.CameraUnavailableException(androidx.camera.core.CameraUnavailableException.CAMERA_ERROR, cause)

object SurfaceSlot {
    @JvmField
    val DEFAULT_USE: StreamSpec = StreamSpec.DEFAULT
}

/** One supported combination of camera output streams (CameraX's SurfaceCombination). */
class SurfaceSet(slots: Array<SurfaceSpec>) {
    /**
     * The slots are copied into a new list, so later changes to the passed array do not affect
     * this set.
     */
    @JvmField
    val surfaceConfigs: MutableList<SurfaceSpec> = slots.toMutableList()
}

fun SupportHelpers.surfaceSlot(format: SurfaceFormat, size: SizeClass, use: StreamSpec): SurfaceSpec = SurfaceSpec(format, size, use)

/**
 * wrapped is the RememberObserver the holder was created around.
 */
val androidx.compose.runtime.RememberObserverHolder.value: androidx.compose.runtime.RememberObserver get() = wrapped

// ---- download_task (DownloadTask) under the names the download engine's Kotlin code reads ----
/** The file the download is written to (the fullPath column). */
var DownloadTask.filePath: String
    get() = fullPath
    set(value) {
        fullPath = value
    }

/** downloadStatus: 0 running, 1 paused, 2 failed, 3 done. */
var DownloadTask.status: Int
    get() = downloadStatus
    set(value) {
        downloadStatus = value
    }

/** Bytes written so far (nowWriteNum). */
var DownloadTask.downloadedBytes: Long
    get() = nowWriteNum
    set(value) {
        nowWriteNum = value
    }

/** The size of the download (contentLength). */
var DownloadTask.totalBytes: Long
    get() = contentLength
    set(value) {
        contentLength = value
    }

// ---- Kotlin names of the program's database helpers ----

/** The connection a DAO query runs on (Room's SQLiteConnection). */
typealias Database = androidx.sqlite.SQLiteConnection

/** The bookmark query DbTask(kind, argument) (kind 0: the children of a folder). */
typealias QueryLambda = DbTask

/** The app's preference file (PrefsStore). */
typealias Preferences = PrefsStore

val PrefsStore.sharedPreferences: android.content.SharedPreferences get() = preferences

// ---- the search bar that EntityInserter.attachSearchBar builds ----
// attachSearchBar comes from another version of the bar; it builds the program's SearchBar
// (unnamed/SearchBar.java) on a SearchViewHolder. EntityInserter.kt imports these under the names it
// uses: SearchBarController = SearchBar, SearchBarBinding = SearchViewHolder, SearchBarClickListener =
// ActionClickListener3 (the bar's buttons, same action numbers), SearchTextWatcher = SearchInputWatcher,
// TipItemHandler = MultiListener (kind 3: the tapped tip is inserted into the box), TipListAdapter =
// MultiTypeViewAdapter, BaseListAdapter = AdapterBase, EngineListAdapter = SearchEngineAdapter,
// AppHolder = APP, BoolRef/CounterRef = kotlin's Ref.BooleanRef/IntRef, KeyboardInsetsCallback =
// searchBarInsetsCallback, InsetsListener = SearchBarInsetsListener.

/** The views of the bar under the ids of the search_view_top/bottom layouts. */
var SearchViewHolder.rootLayout: LinearLayoutCompat
    get() = root
    set(value) {
        // Each property forwards to a holder field with a different name. The name on the left is
        // the one callers use, and reading or writing it reaches the field on the right.
        root = value
    }
var SearchViewHolder.searchBtn: AppCompatImageView
    get() = backIcon
    set(value) {
        backIcon = value
    }
var SearchViewHolder.clearBtn: AppCompatImageView
    get() = clearIcon
    set(value) {
        clearIcon = value
    }
var SearchViewHolder.searchFull: AppCompatImageView
    get() = voiceIcon
    set(value) {
        voiceIcon = value
    }
var SearchViewHolder.iplay: FrameLayout
    get() = container
    set(value) {
        container = value
    }
var SearchViewHolder.recEngineLay: LinearLayoutCompat
    get() = historyLayout
    set(value) {
        historyLayout = value
    }
var SearchViewHolder.recEngine: MyRecyclerView
    get() = recList
    set(value) {
        recList = value
    }
var SearchViewHolder.recEngineSetting: MyImageViewCompat
    get() = moreIcon
    set(value) {
        moreIcon = value
    }
var SearchViewHolder.searchLogo: MyImageViewCompat
    get() = closeIcon
    set(value) {
        closeIcon = value
    }
var SearchViewHolder.xrec: SearchRec
    get() = searchRec
    set(value) {
        searchRec = value
    }

fun SearchViewHolder.rootView(): LinearLayoutCompat = getRoot()

/** The full-screen editor's box (fullSvEd). */
fun SearchViewHolder.fullSearchEdit(): EditText = getEditText()

/** The bar's search box (sv_ed). */
fun SearchViewHolder.searchEdit(): EditText = getSvEd()

/** The row of URL fragments under the box (recInputTip). */
fun SearchViewHolder.inputTipList(): RecyclerView = getRecInputTip()

/**
 * The editor action (the keyboard's search key, imeOptions 3) of the bar's boxes: kind 0 (the bar's
 * box) searches as the search button does; kind 1 (the full-screen editor) searches and closes the
 * editor as its search button does.
 */
class SearchEditorActionListener(@JvmField val searchBar: SearchBar, @JvmField val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Mode 0 is the ordinary search; the long press passes 2 instead. Any action id and any
        // key event lead here, not only the search key.
        SearchBar.search(searchBar, null, 0, 7)
        if (kind == 1) {
            // The full-screen editor closes only after the search has been started.
            searchBar.toggle()
        }
        // Returning true tells the platform the action was handled, so no default editor action
        // follows.
        return true
    }
}

/**
 * A long press on the bar's search button (kind 0): searches the box text as a query even when it
 * reads like an address (TabManager.navigate load type 2, the search mode SearchBar.search passes on).
 */
class SearchBarLongClickListener(@JvmField val kind: Int, @JvmField val searchBar: SearchBar) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        // Load mode 2 makes the box text a query even when it looks like an address.
        SearchBar.search(searchBar, null, 2, 5)
        // Returning true consumes the long press, so the button's ordinary click does not also
        // fire when the finger lifts.
        return true
    }
}

/** Takes clicks on the bar's root so that they do not reach the page under it (kind 0). */
class ConsumeClickListener(@JvmField val kind: Int) : View.OnClickListener {
    /**
     * Doing nothing is intended: a view with a click listener is clickable and takes the touch, so
     * the touch does not fall through to the views beneath it.
     */
    override fun onClick(view: View?) {
    }
}

/**
 * The bar's window insets (kind 1): while the bar is shown it is padded by the status/system bars
 * at the top and by the larger of the keyboard and the system bars at the bottom.
 */
class SearchBarInsetsListener(@JvmField val kind: Int, @JvmField val searchBar: SearchBar) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // While the bar is hidden, insets are passed on without touching it.
        if (searchBar.visible) {
            val bars = insets.getInsets(519)
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Example: with the bars' bottom at 48 and the keyboard at 800, the bottom padding is
            // 800; with the keyboard closed (ime bottom 0), it is 48. The last argument reports
            // whether the keyboard is showing.
            searchBar.applyInsets(bars.top, if (ime.bottom > bars.bottom) ime.bottom else bars.bottom,
                insets.isVisible(WindowInsetsCompat.Type.ime()))
        }
        // The insets are returned unchanged, so children and later listeners still receive them in
        // full.
        return insets
    }
}

/**
 * The bar's keyboard animation callback: the program's WindowInsetsListener for a search bar
 * (kind 1: follows the keyboard while the bar is shown). keyboardShown/keyboardOffset belonged to
 * the other version's callback and are not needed by it.
 */
fun searchBarInsetsCallback(searchBar: SearchBar, keyboardShown: Ref.BooleanRef, keyboardOffset: Ref.IntRef, kind: Int): Any =
    WindowInsetsListener(1, searchBar)

object InsetsAnimations {
    /** ViewCompat.setWindowInsetsAnimationCallback (callback: a WindowInsetsAnimationCompat.Callback). */
    @JvmStatic
    fun setAnimationCallback(view: View, callback: Any?) {
        // A null callback removes any callback already set on the view; any other value must be a
        // WindowInsetsAnimationCompat.Callback, or the cast throws ClassCastException.
        ViewCompat.setWindowInsetsAnimationCallback(view, callback as WindowInsetsAnimationCompat.Callback?)
    }
}

// ---- the other names EntityInserter.kt's copied helpers use (imported there under them) ----

/** The search-bar setting and the bookmark list setting under EntityInserter's names. */
object InserterSettings {
    /** search_view_position: 1 puts the bar at the bottom. */
    @JvmStatic
    val searchBarPosition: IntPreference get() = SettingsKeys.searchViewPosition

    /** bookmark_folder_top: folders are listed before bookmarks. */
    @JvmStatic
    val alternateSortOrder: BooleanPreference get() = SettingsKeys.bookmarkFolderTop
}

/** PageResult(total, list) with its element type fixed (Kotlin cannot infer it from the raw list). */
fun pageResultOf(total: Int, list: List<*>?): PageResult<Any?> = PageResult<Any?>(total, list)

/** kotlin.Result's failure value for e (Result.failure, boxed as Kotlin stores it). */
fun failureResultOf(exception: Throwable): Any = createFailure(exception)

/** Compose's packed helpers EntityInserter's magnifier code uses. */
object InserterPacking {
    /** Modifier (the empty modifier). */
    val INSTANCE: Modifier get() = Modifier

    /** The empty text range (start 0, end 0) packed as TextRange packs it. */
    const val ZERO: Long = 0L

    // The high 32 bits hold the start and the low 32 bits the end, so a range is collapsed when
    // they are equal. Example: pack(3, 3) is collapsed, and pack(5, 9) is not.
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == (range and 0xffffffffL).toInt()

    /** start and end packed into one Long, as TextRange packs them. */
    @JvmStatic
    fun pack(start: Int, end: Int): Long = androidx.compose.ui.util.packInts(start, end)

    /** Two packed sizes are the same. */
    @JvmStatic
    fun sameSize(size: Long, other: Long): Boolean = size == other
}

/**
 * coerceIn throws IllegalArgumentException when min exceeds max. Example: clampInt(15, 0, 10)
 * gives 10, and clampInt(−2, 0, 10) gives 0.
 */
fun SharedUtils.clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

fun SharedUtils.clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

/** CoroutineScope.launch(context, start, block). */
fun SharedUtils.launch(
    scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: suspend CoroutineScope.() -> Unit,
): kotlinx.coroutines.Job = scope.launch(context, start, block)

// Compose's text selection (SelectionManager) under the magnifier code's names.
typealias SelectionState = SelectionManager
typealias SelectionAnchor = Selection.AnchorInfo
typealias TextLayout = androidx.compose.ui.text.TextLayoutResult
typealias PointerPosition = Offset

/**
 * The result is null when no selectable is registered for the anchor's selectable id.
 */
fun SelectionManager.selectableOf(anchor: Selection.AnchorInfo): SelectableRef? =
    getAnchorSelectable(anchor)?.let { SelectableRef(it) }

val SelectionManager.containerCoordinates: LayoutCoordinates? get() = containerLayoutCoordinates

/** The current drag position (an Offset, null while nothing is dragged). */
val SelectionManager.dragPosition: State<Any?> get() = mutableStateOf(currentDragPosition)

val Offset.position: Long get() = packedValue

/** The layout of the text a selectable shows. */
class SelectableLayoutProvider(private val selectable: Selectable) {
    /**
     * The result is null while the selectable has no text layout yet.
     */
    fun layout(): androidx.compose.ui.text.TextLayoutResult? = selectable.textLayoutResult()
}

/** One selectable text of a SelectionManager (Compose's Selectable is internal to foundation). */
class SelectableRef(private val selectable: Selectable) {
    /**
     * Every read builds a new provider around the same selectable, so providers are not worth
     * comparing by identity.
     */
    val layoutProvider: SelectableLayoutProvider get() = SelectableLayoutProvider(selectable)

    fun coordinates(): LayoutCoordinates? = selectable.getLayoutCoordinates()

    /** The last offset the selectable shows (its layout may cut the text). */
    fun lastVisibleOffset(layout: androidx.compose.ui.text.TextLayoutResult): Int = selectable.getLastVisibleOffset()
}

val androidx.compose.ui.text.TextLayoutResult.paragraphs: androidx.compose.ui.text.MultiParagraph get() = multiParagraph

fun androidx.compose.ui.text.TextLayoutResult.lineStart(line: Int): Int = getLineStart(line)

fun androidx.compose.ui.text.TextLayoutResult.lineTop(line: Int): Float = getLineTop(line)

fun androidx.compose.ui.text.TextLayoutResult.lineBottom(line: Int): Float = getLineBottom(line)

/**
 * The offset is a character index into the whole text, and the result is a line index across all
 * paragraphs.
 */
fun androidx.compose.ui.text.MultiParagraph.lineForOffset(offset: Int): Int = getLineForOffset(offset)

/**
 * With visibleEnd true, the returned end leaves out trailing whitespace and the line break.
 */
fun androidx.compose.ui.text.MultiParagraph.lineEnd(line: Int, visibleEnd: Boolean): Int = getLineEnd(line, visibleEnd)

/** androidx.compose.ui.text.MultiParagraph's own line index check. */
fun androidx.compose.ui.text.MultiParagraph.checkLineIndex(line: Int) {
    require(line >= 0 && line < lineCount) { "lineIndex($line) is out of bounds [0, $lineCount)" }
}

/** The paragraphs of the text, each as a ParagraphSlot (Compose's ParagraphInfo is internal to ui-text). */
val androidx.compose.ui.text.MultiParagraph.paragraphInfos: List<ParagraphSlot> get() = paragraphInfoList.map { ParagraphSlot(it) }

/** One paragraph of a MultiParagraph: the paragraph and the index of its first line in the text. */
class ParagraphSlot(@JvmField val info: androidx.compose.ui.text.ParagraphInfo) {
    val paragraph: androidx.compose.ui.text.Paragraph get() = info.paragraph
    val startLineIndex: Int get() = info.startLineIndex
}

/**
 * The lines of one paragraph. Paragraph.getLineLeft/getLineRight already add the padding of the
 * last line, so leftPadding and rightPadding are 0 here.
 */
class ParagraphLines(@JvmField val paragraph: androidx.compose.ui.text.Paragraph) {
    /**
     * The getter returns the same object, so reading paragraph.layout.layout reaches the same line
     * accessors.
     */
    val layout: ParagraphLines get() = this
    val lineCount: Int get() = paragraph.lineCount
    val leftPadding: Float get() = 0.0f
    val rightPadding: Float get() = 0.0f

    fun getLineLeft(line: Int): Float = paragraph.getLineLeft(line)

    fun getLineRight(line: Int): Float = paragraph.getLineRight(line)
}

/**
 * Each read creates a new ParagraphLines around the same paragraph.
 */
val androidx.compose.ui.text.Paragraph.layout: ParagraphLines get() = ParagraphLines(this)

// ---- the search_engine url list (HomeItem.backgroundColor) ----
/** One site of an engine's url list: TabItem (SearchEngineUrlConverter's name for it). */
typealias SavedItem = TabItem

/** The stored form of a TabItem in the search_engine urlListStr column. */
@Serializable
class StoredTabItem(
    @JvmField val title: String? = null,
    @JvmField val url: String? = null,
    @JvmField val iconUrl: String? = null,
)

/** TabItem <-> its stored form. */
object TabItemSerializer : KSerializer<TabItem> {
    /**
     * The stored form's descriptor is reused, so a TabItem is encoded exactly like a
     * StoredTabItem.
     */
    override val descriptor: SerialDescriptor get() = StoredTabItem.serializer().descriptor

    override fun serialize(encoder: Encoder, value: TabItem) {
        // Only title, url and iconUrl are written, so any other TabItem state is lost in a round
        // trip. Keys missing from stored data decode as null through the defaults.
        encoder.encodeSerializableValue(StoredTabItem.serializer(), StoredTabItem(value.title, value.url, value.iconUrl))
    }

    override fun deserialize(decoder: Decoder): TabItem {
        val stored = decoder.decodeSerializableValue(StoredTabItem.serializer())
        // Every decoded item is built with 0 as the constructor's first argument.
        val item = TabItem(0, stored.title, stored.url)
        // iconUrl is set after construction because the constructor takes only title and url.
        item.iconUrl = stored.iconUrl
        return item
    }
}

/** The user-script database (BatchWriter.kt imports this as Preconditions2). */
object GmDatabaseAccess {
    /**
     * Each call goes through AppContext, so the database is whatever instance AppContext holds at
     * that moment.
     */
    @JvmStatic
    fun gmDatabase(): module.gm.GmDB = AppContext.getGmDb()
}

/**
 * setOnClickListener on a view looked up by id that the bar's layout must have (the Java form threw
 * on a missing one); EntityInserter.kt imports it as setOnClickListener.
 */
fun View?.setOnClickListenerOrThrow(listener: View.OnClickListener?) {
    // A null view makes !! throw NullPointerException instead of silently skipping; a null
    // listener clears the view's click listener.
    this!!.setOnClickListener(listener)
}

/** A plain pair (first, second): EntityInserter.kt imports it as ValuePair. */
class PlainPair(@JvmField val first: Any?, @JvmField val second: Any?)
