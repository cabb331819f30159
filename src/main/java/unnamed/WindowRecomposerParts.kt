/*
 * Supplies the pieces that a window's Compose recomposer runs from. RecompositionLoop pairs the
 * Recomposer with its clock context. DurationScale exposes a scale factor backed by snapshot
 * state. AnimationScales turns the system animator duration setting into one cached StateFlow per
 * context. ScaleCollector copies that flow into a DurationScale, so compositions see the new
 * factor through scaleFactor. RecomposeBody and RecomposeRunner run the recomposer's loop, the
 * runner under a frame clock that FrameClocks.of takes from a launching context.
 */
package unnamed

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.MotionDurationScale
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.MainScope

/** The owner whose lifecycle a window recomposer follows (RuleDownloadJob kind 5). */
typealias LifecycleSource = LifecycleOwner

/** The observer a window recomposer registers on that lifecycle. */
typealias LifecycleWatcher = LifecycleObserver

/** The lifecycle of the owner, in the call form RuleDownloadJob uses. */
fun LifecycleOwner.lifecycle(): Lifecycle = this.lifecycle

/**
 * A window's recomposer (RuleDownloadJob kind 5): the Compose Recomposer and the context, holding
 * the window's frame clock, that its recompose loop runs in.
 */
class RecompositionLoop(@JvmField val recomposer: Recomposer, @JvmField val clockContext: CoroutineContext) {
    /**
     * Suspends for as long as the recomposer's loop runs and returns only when that loop ends.
     */
    suspend fun runRecomposeAndApplyChanges() = recomposer.runRecomposeAndApplyChanges()
}

/**
 * The animation duration scale a window's compositions see (Compose's MotionDurationScale):
 * scaleState follows the system's animator duration scale.
 */
class DurationScale : MotionDurationScale {
    @JvmField val scaleState = ScaleState()

    /**
     * Reads snapshot state, so compositions and effects that read scaleFactor observe each update.
     */
    override val scaleFactor: Float
        get() = scaleState.value

    /** The observable scale factor, 1 until updated. */
    class ScaleState {
        /**
         * Backed by Compose float state, so writes through update are seen by snapshot readers. It
         * starts at 1, the normal animation speed.
         */
        var value by mutableFloatStateOf(1f)

        fun update(scale: Float) {
            value = scale
        }
    }
}

/** The system animator duration scale as a StateFlow, one per application context. */
object AnimationScales {
    /**
     * Keyed by the exact Context passed in and guarded by synchronizing on the map. Entries are
     * never removed.
     */
    private val flows = HashMap<Context, StateFlow<Float>>()

    @JvmStatic
    fun flowFor(context: Context): StateFlow<Float> = synchronized(flows) {
        // Builds the flow only on the first request for a context; later calls get the same
        // StateFlow. stateIn in MainScope with WhileSubscribed runs the upstream only while there
        // are subscribers, and the initial value is read straight from the setting, with 1 when it
        // is unset.
        flows.getOrPut(context) {
            val resolver = context.contentResolver
            val uri: Uri = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE)
            // Conflated, so a burst of setting changes collapses into one pending signal, and
            // trySend does not suspend waiting for space.
            val changes = Channel<Unit>(CONFLATED)
            // Change callbacks are delivered through a handler on the main looper.
            val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean, changedUri: Uri?) {
                    changes.trySend(Unit)
                }
            }
            // The observer is registered only when collection starts. The finally block
            // unregisters it when the collection is cancelled.
            flow {
                resolver.registerContentObserver(uri, false, observer)
                try {
                    // Each signal re-reads the current setting instead of carrying a value, so
                    // coalesced signals still yield the latest scale.
                    for (change in changes) {
                        emit(Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
                    }
                } finally {
                    resolver.unregisterContentObserver(observer)
                }
            }.stateIn(
                MainScope(),
                SharingStarted.WhileSubscribed(),
                Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f),
            )
        }
    }
}

/**
 * A launch block that collects a flow of the animation scale into a DurationScale (kind 15; the
 * only kind RuleDownloadJob launches).
 */
class ScaleCollector(
    private val kind: Int,
    private val flow: StateFlow<Float>,
    private val scale: DurationScale,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A StateFlow first delivers its current value, so the scale is set at once. Because a
     * StateFlow never completes, collection lasts until the calling coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { scale.scaleState.update(it) }
    }
}

/** The frame clock of a coroutine context (null when it has none). */
object FrameClocks {
    /**
     * Looks the clock up by its context key; a context without a MonotonicFrameClock element gives
     * null.
     */
    @JvmStatic
    fun of(context: CoroutineContext): MonotonicFrameClock? = context[MonotonicFrameClock]
}

/** The body of a window's recompose loop: runs the recomposer until it is cancelled. */
class RecomposeBody(private val loop: RecompositionLoop) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends inside the recomposer's loop for as long as it runs.
        loop.runRecomposeAndApplyChanges()
    }
}

/**
 * Runs a recompose body; with a frame clock from the launching context, the body runs under that
 * clock.
 */
class RecomposeRunner(
    private val loop: RecompositionLoop,
    private val body: suspend CoroutineScope.() -> Unit,
    private val clock: MonotonicFrameClock?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no clock, EmptyCoroutineContext leaves the current context unchanged, and body
        // keeps whatever clock the caller's context has. A clock element replaces the caller's
        // clock while body runs.
        withContext(clock ?: EmptyCoroutineContext, body)
    }
}
