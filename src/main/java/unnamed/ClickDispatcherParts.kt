/*
 * Small helper types that ClickDispatcher's cases act on: a decoded scan result, a popup menu with
 * a helper that tracks whether it shows, a fast-scroll drag controller, a frame counter, and a set
 * of callback-to-future types used when cameras shut down. The popup's menu and item listener pass
 * straight through to appcompat's PopupMenu. PopupShower keeps its own showing flag, which d()
 * sets and the dismiss listener clears. DragController turns a thumb offset into a list scroll by
 * proportion. The shutdown path runs on SimpleFuture: CameraRepository holds the cameras still
 * being released, and ShutdownStep kind 17 removes each one under the repository lock, completing
 * the shutdown completer once the set is empty.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.view.Menu
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.PopupMenu
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executor

// Classes the roles of ClickDispatcher (ClickDispatcher.kt) work on. ClickDispatcher.kt imports
// the camera ones under the short names its cases use, so those names stay local to it.

/** The file list of a folder (kind 16): the multi-type adapter's file rows. */
typealias FileListAdapter = MultiTypeViewAdapter

/** The history search's next-page job: CoroutineTask block 13 (a HistoryQueryModel receiver). */
typealias VersionInfoJob = CoroutineTask

/** The decoded code of a scanner frame (what PreviewBinder.resultData posts). */
class ScanResult(@JvmField val result: com.google.zxing.Result) {
    /** The text of the code. */
    val text: String
        get() = result.text
}

/**
 * appcompat's PopupMenu under the field names ClickDispatcher's interception-record menu (kind 1)
 * uses: a is the menu, b the helper that shows it, c the item click listener.
 */
class AnchoredPopupMenu(context: Context, anchor: View) : PopupMenu(context, anchor) {
    /**
     * Reads PopupMenu's own menu on every access, so items added through a land in the menu that
     * show() displays.
     */
    val a: Menu
        get() = menu

    /**
     * Built during construction from the anchor passed to the constructor, so f is the view the
     * popup hangs from.
     */
    @JvmField
    val b: PopupShower = PopupShower(this, anchor)

    /**
     * The setter forwards every assignment, null included, to setOnMenuItemClickListener, so the
     * backing field and the popup's listener always match.
     */
    var c: PopupMenu.OnMenuItemClickListener? = null
        set(value) {
            field = value
            setOnMenuItemClickListener(value)
        }
}

/** Shows an AnchoredPopupMenu: b() whether it is showing, f its anchor, d(...) shows it. */
class PopupShower(private val popup: PopupMenu, @JvmField val f: View?) {
    /**
     * True from d() until the popup is dismissed; only PopupShower writes it.
     */
    private var showing = false

    /**
     * The dismiss listener is registered on the popup itself, so a later setOnDismissListener on
     * the same popup replaces it and the flag would then stay true after dismissal.
     */
    init {
        popup.setOnDismissListener { showing = false }
    }

    fun b(): Boolean = showing

    /**
     * The flag is set only after show() returns, so b() is true from then until the dismiss
     * listener runs.
     */
    fun d(x: Int, y: Int, useOffsets: Boolean, showTitle: Boolean) {
        popup.show()
        showing = true
    }
}

/**
 * The drag state of a fast-scroll thumb on a RecyclerView (ClickDispatcher.onTouchEvent drives it):
 * the thumb moves along the track, and the list scrolls in proportion.
 */
class DragController(@JvmField val list: RecyclerView, @JvmField val track: View, @JvmField val thumb: View) {
    @JvmField var enabled: Boolean = true
    @JvmField var downX: Float = 0f
    @JvmField var downY: Float = 0f
    @JvmField var lastY: Float = 0f
    @JvmField var startY: Float = 0f
    @JvmField var startOffset: Int = 0
    /**
     * The distance in pixels a touch must move before it counts as a drag, scaled for the list's
     * display.
     */
    @JvmField val touchSlop: Int = ViewConfiguration.get(list.context).scaledTouchSlop

    /** The thumb's offset from the top of the track. */
    @JvmField var offset: Int = 0

    /**
     * Written only through setDragging, which also updates the parent and the thumb.
     */
    var dragging: Boolean = false
        private set

    val thumbHeight: Int
        get() = thumb.height

    /** The track's area inside the list, less its padding. */
    fun bounds(): Rect = Rect(
        track.left + track.paddingLeft, track.top + track.paddingTop,
        track.right - track.paddingRight, track.bottom - track.paddingBottom
    )

    /** Whether (x, y), in the list's coordinates, lies on view. */
    fun isInside(view: View, x: Float, y: Float): Boolean =
        x >= view.left && x < view.right && y >= view.top && y < view.bottom

    fun setDragging(value: Boolean) {
        // A call with the current value returns early, so the parent's intercept request and the
        // thumb's pressed state change only on a real transition.
        if (dragging == value) return
        dragging = value
        // While dragging, the parent is asked not to intercept touch events so it cannot take over
        // the gesture; passing false hands interception back.
        list.parent?.requestDisallowInterceptTouchEvent(value)
        thumb.isPressed = value
    }

    /** Moves the thumb to offset (kept on the track) and scrolls the list to the same fraction. */
    fun scrollTo(offset: Int) {
        // The thumb's travel is the track height less the thumb height, never negative. Example: a
        // 1000 px track and a 100 px thumb give a range of 900.
        val range = (bounds().height() - thumbHeight).coerceAtLeast(0)
        val clamped = offset.coerceIn(0, range)
        this.offset = clamped
        thumb.translationY = clamped.toFloat()
        // With no travel, when the thumb is as tall as the track, the list stays where it is; this
        // also avoids dividing by zero below.
        if (range == 0) return
        // The scrollable distance of the content: its total height minus the visible height.
        val scrollRange = list.computeVerticalScrollRange() - list.height
        // The offset maps in proportion, and the Long product keeps it from overflowing Int.
        // Example: range 900, offset 450 and scroll range 5000 give a target of 2500.
        val target = (scrollRange.toLong() * clamped / range).toInt()
        // scrollBy takes a delta, so the current scroll offset is subtracted to land on the
        // target.
        list.scrollBy(0, target - list.computeVerticalScrollOffset())
    }
}

/** Counts the frames handed to an analyzer and passes each on to it. */
class FrameCounter(private val analyzer: (CameraImageProxy2) -> Unit) {
    @JvmField val lock = Any()
    @JvmField var imageCount: Int = 0

    /**
     * Each frame is passed to the analyzer on the calling thread.
     */
    fun process(image: CameraImageProxy2) {
        analyzer(image)
    }
}

// ---- the camera's callback-to-future copies (ClickDispatcher.i) ----

/** A future completed once: addListener is a(listener, executor). */
open class SimpleFuture {
    /**
     * Listener and executor pairs waiting for completion; the list is emptied when the future
     * completes.
     */
    private val listeners = ArrayList<Pair<Runnable, Executor>>()
    private var done = false

    @JvmField var value: Any? = null
    @JvmField var error: Throwable? = null

    /**
     * While the future is pending, the listener is queued; once it is done, the listener runs at
     * once on its executor. The executor is called outside the lock, so a listener never runs
     * while the monitor is held.
     */
    fun a(listener: Runnable, executor: Executor) {
        val runNow = synchronized(this) {
            if (!done) listeners.add(listener to executor)
            done
        }
        if (runNow) executor.execute(listener)
    }

    fun set(result: Any?): Boolean = complete(result, null)

    /** Completes the future with an error. */
    fun b(failure: Throwable): Boolean = complete(null, failure)

    /**
     * Only the first completion takes effect: later calls return false and leave value and error
     * as they were. The waiting list is copied and cleared under the lock, then each listener is
     * dispatched to its executor after the lock is released.
     */
    private fun complete(result: Any?, failure: Throwable?): Boolean {
        val waiting = synchronized(this) {
            if (done) return false
            done = true
            value = result
            error = failure
            ArrayList(listeners).also { listeners.clear() }
        }
        for ((listener, executor) in waiting) executor.execute(listener)
        return true
    }

    /**
     * S is completed when the class initialises, so any listener added to it runs at once.
     */
    companion object {
        /** A future already completed with null. */
        @JvmField
        val S: SimpleFuture = SimpleFuture().also { it.set(null) }
    }
}

/** The future a SimpleCompleter completes. */
class CompleterFuture(@JvmField val completer: SimpleCompleter) : SimpleFuture()

/** The cancellation future of a SimpleCompleter. */
class CancellationFuture : SimpleFuture()

/** The completer of a future: a its tag, b its future, c its cancellation future. */
class SimpleCompleter {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null

    /**
     * Completes the future held in b. It returns false when b is null or already completed, and b
     * must be a SimpleFuture or null or the cast throws.
     */
    fun set(result: Any?): Boolean = (b as SimpleFuture?)?.set(result) ?: false
}

/** The tag class of a completer made for a future. */
class CompleterTag

/** A camera of the repository: a() releases it. */
interface ReleasableCamera {
    fun a(): SimpleFuture
}

/**
 * The camera repository: a the lock, b the cameras by id, c the cameras being released, d the
 * future of the running shutdown, e its completer.
 */
class CameraRepository {
    /**
     * The lock that ShutdownStep kind 17 takes before it touches c, d and e.
     */
    @JvmField val a = Any()
    @JvmField val b = LinkedHashMap<String, ReleasableCamera>()
    /**
     * Cameras whose release has begun but not finished; the shutdown completes when this set
     * becomes empty.
     */
    @JvmField val c = HashSet<ReleasableCamera>()
    @JvmField var d: SimpleFuture? = null
    @JvmField var e: SimpleCompleter? = null
}

/** The scheduler of the camera's retries: d() drops what is pending. */
class CameraScheduler(private val handler: Handler?) {
    fun d() {
        // Passing null removes every pending callback and message on the handler; with a null
        // handler nothing happens.
        handler?.removeCallbacksAndMessages(null)
    }
}

/** The camera runtime: n its scheduler, a its repository, d its executor. */
class CameraRuntime(@JvmField val n: CameraScheduler, @JvmField val a: CameraRepository, @JvmField val d: Executor)

/**
 * Runnables of the shutdown: 17 (repository, camera) a camera was released: once none is left
 * the shutdown future completes; 18 (runtime, completer) the repository is shut: the completer
 * gets null.
 */
class ShutdownStep(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        // Kind 17 takes first as the repository and second as the released camera. Any other kind
        // takes second as a CallbackToFutureAdapter completer and completes it with null.
        if (kind == 17) {
            val repository = first as CameraRepository
            synchronized(repository.a) {
                repository.c.remove(second)
                // The completer is set and e and d are cleared under the same lock, so each
                // completer is set only once: a later run with an empty set finds e null.
                if (repository.c.isEmpty()) {
                    repository.e?.set(null)
                    repository.e = null
                    repository.d = null
                }
            }
        } else {
            (second as CallbackToFutureAdapter.Completer<Any?>).set(null)
        }
    }
}

/** A camera session: c its executor; whether a repeating request can be set. */
class CameraSessionState(@JvmField val c: Executor) {
    @JvmField var repeatingRequestAvailable: Boolean = false
}

/** Answers the session's "is a repeating request available" on its executor. */
class RepeatingRequestCheck(
    private val session: CameraSessionState,
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val kind: Int,
) : Runnable {
    /**
     * Completes with the flag's value as read when run executes, not when the check was built.
     */
    override fun run() {
        completer.set(session.repeatingRequestAvailable)
    }
}
