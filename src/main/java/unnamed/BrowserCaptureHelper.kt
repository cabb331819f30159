/*
 * Holds one untyped target and a boolean flag whose meaning depends on which constructor built the
 * object: a synchronized list used by wrapCaptureCallback, combinedFuture and cancelAll; a
 * CancellationSignal used by cancel; a q6 writer used by the print methods; a zx1 used by isRtl;
 * and a gk3 used by dispatchVelocity. Each method casts target to the type it expects, so calling
 * a method meant for another role fails with a ClassCastException. In the list role,
 * wrapCaptureCallback fills the list that the other two methods read. The companion helpers ignore
 * instance state: they check camera low-light support, read night mode and re-theme the window.
 */
package unnamed
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.CancellationSignal
import android.view.ViewGroup
import android.widget.ImageView
import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.BrowserActivity
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

open class BrowserCaptureHelper {
    /**
     * Role-dependent payload that each method casts for itself; cancel and isRtl accept null here,
     * but the print and list methods fail on a null target.
     */
    @JvmField var target: Any? = null
    /**
     * Read differently per role: cancel treats it as cancellation having started,
     * wrapCaptureCallback as the switch that turns wrapping on, isRtl as the fallback answer, and
     * dispatchVelocity as the gate for calling the gk3.
     */
    @JvmField var flag: Boolean = false

    /**
     * Starts with an empty synchronizedList so that each add, copy or read of the list from
     * different threads is serialised.
     */
    constructor(flag: Boolean) {
        target = Collections.synchronizedList(ArrayList<Any?>())
        this.flag = flag
    }

    constructor(writer: q6?) {
        target = writer
        flag = true
    }

    constructor(text: String?, flag: Boolean) {
        this.flag = flag
        target = text
    }

    constructor(value: Any?, flag: Boolean) {
        target = value
        this.flag = flag
    }

    constructor(algorithm: zx1?, flag: Boolean) {
        target = algorithm
        this.flag = flag
    }

    /**
     * Leaves target null and flag false, which is the state DEFAULT is built with.
     */
    constructor()

    fun cancel() {
        // The check-and-set runs under the lock, so only the first caller reaches signal.cancel;
        // later callers return at once, even while the first call is still running it.
        val signal: CancellationSignal? = synchronized(this) {
            if (flag) {
                return
            }
            flag = true
            target as CancellationSignal?
        }
        if (signal != null) {
            // signal.cancel is called without holding the lock; if it throws, waiting threads are
            // still woken before the exception propagates.
            try {
                signal.cancel()
            } catch (e: Throwable) {
                synchronized(this) {
                    (this as Object).notifyAll()
                }
                throw e
            }
        }
        // Wakes every thread waiting on this helper's monitor, whether or not a signal was
        // present.
        synchronized(this) {
            (this as Object).notifyAll()
        }
    }

    /**
     * When flag is set, each call appends a new n10 completion to the target list, attaches a
     * listener built from this helper, the tracker and that completion on the q02.q() executor,
     * and returns a t20 over the tracker followed by the caller's callback; otherwise the callback
     * comes back unwrapped.
     */
    fun wrapCaptureCallback(callback: CameraCaptureSession.CaptureCallback): CameraCaptureSession.CaptureCallback {
        if (flag) {
            val tracker = y10(3)
            val completion = tracker.b as n10
            @Suppress("UNCHECKED_CAST")
            (target as MutableList<Any?>).add(completion)
            val cleanup = v(this, tracker, completion, 12)
            val executor = q02.q()
            completion.R.a(cleanup, executor)
            val callbacks = Arrays.asList<CameraCaptureSession.CaptureCallback>(tracker, callback)
            return t20(callbacks)
        }
        return callback
    }

    fun isFlagSet(): Boolean {
        return flag
    }

    /**
     * Folds every completion collected by wrapCaptureCallback into one future; an empty list
     * returns ls1.S without building anything.
     */
    fun combinedFuture(): ListenableFuture {
        val futures = target as List<*>
        if (futures.isEmpty()) {
            return ls1.S
        }
        // The list is copied first, so completions that wrapCaptureCallback adds after this call
        // are not part of the returned future.
        val snapshot = ArrayList(futures)
        val all = i72(ArrayList(snapshot), false, q02.q())
        val transform = ry0(26)
        val executor = q02.q()
        return bx1.T(bx1.Z(all, rf1(0, transform), executor))
    }

    fun isRtl(count: Int, text: CharSequence?): Boolean {
        // Scanning needs 0 <= count <= text.length; otherwise we3.a is called and false is
        // returned, and with no zx1 present the scan is skipped and flag is the answer.
        if (text != null && count >= 0 && text.length - count >= 0) {
            val algorithm = target as zx1?
            if (algorithm == null) {
                return isFlagSet()
            }
            // 0 = right-to-left, 1 = left-to-right, 2 = still unknown.
            var state = 2
            var index = 0
            // Uses Java's Character directionality codes: 0 is left-to-right, 1 and 2 are
            // right-to-left and Arabic, 14 and 15 are left-to-right embedding and override, 16 and
            // 17 are right-to-left embedding and override. For "abc" with count 3, 'a' gives 0,
            // state becomes 1 and false is returned; text made only of digits keeps state 2, so
            // flag decides.
            while (index < count && state == 2) {
                val directionality = Character.getDirectionality(text[index])
                state = when (directionality.toInt()) {
                    0 -> 1
                    1, 2 -> 0
                    14, 15 -> 1
                    16, 17 -> 0
                    else -> 2
                }
                index++
            }
            if (state != 0) {
                if (state != 1) {
                    return isFlagSet()
                }
                return false
            }
            return true
        }
        we3.a()
        return false
    }

    /**
     * Clearing flag makes later wrapCaptureCallback calls pass callbacks through unchanged, and in
     * the CancellationSignal role it lets cancel run again.
     */
    fun reset() {
        flag = false
    }

    /**
     * Suspending call written as a state machine on a tj3 frame. State 0 calls connection.a with
     * velocity unless connection.i is set, and state 1 resumes with that call's rk4 result; both
     * then combine velocity with the value through rk4.d. When connection.i is set, rk4.d gets
     * velocity and 0; when flag is false, the result is rk4(0) and the connection is never
     * touched.
     */
    fun dispatchVelocity(offset: Long, velocity: Long, completion: Continuation<Any?>): Any? {
        val frame: tj3
        // A set sign bit in W marks a frame handed back in for reuse; the bit is cleared and the
        // frame reused, otherwise a fresh frame wraps the caller's continuation.
        if (completion is tj3 && (completion.W and Int.MIN_VALUE) != 0) {
            completion.W -= Int.MIN_VALUE
            frame = completion
        } else {
            frame = tj3(this, completion as rj0)
        }
        val result = frame.U
        var remaining: Long
        when (frame.W) {
            0 -> {
                jt4.C0(result)
                remaining = 0L
                if (flag) {
                    val connection = target as gk3
                    if (!connection.i) {
                        // velocity is saved in T before the call that may suspend, because state 1
                        // has no other way to get it back.
                        frame.T = velocity
                        frame.W = 1
                        val outcome = connection.a(velocity, frame)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        remaining = (outcome as rk4).a
                    }
                    remaining = rk4.d(velocity, remaining)
                }
            }
            1 -> {
                val savedVelocity = frame.T
                jt4.C0(result)
                remaining = (result as rk4).a
                remaining = rk4.d(savedVelocity, remaining)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return rk4(remaining)
    }

    /**
     * Byte, short and int values are widened to Long before formatting, so every integer type is
     * written through the same y call.
     */
    fun printByte(value: Byte) {
        (target as q6).y(value.toLong().toString())
    }

    /**
     * Calls j with the current index R and a count of 1, then stores the char at R and advances R
     * by one.
     */
    fun printChar(value: Char) {
        val writer = target as q6
        writer.j(writer.R, 1)
        (writer.S as CharArray)[writer.R++] = value
    }

    fun printInt(value: Int) {
        (target as q6).y(value.toLong().toString())
    }

    fun printLong(value: Long) {
        (target as q6).y(value.toString())
    }

    fun printShort(value: Short) {
        (target as q6).y(value.toLong().toString())
    }

    /**
     * Appends value in double quotes at index R of the char array in S, escaping chars marked in
     * pz3.b. It first copies the whole string and scans it, and rewrites output from the first
     * marked char onward only when one appears.
     */
    fun printQuoted(value: String) {
        val writer = target as q6
        val needed = value.length + 2
        writer.j(writer.R, needed)
        val chars = writer.S as CharArray
        val start = writer.R
        val begin = start + 1
        chars[start] = '"'
        val length = value.length
        value.toCharArray(chars, begin, 0, length)
        val end = length + begin
        // Example: with R at 10, value "ab" and no marked chars, needed is 4; the opening quote
        // goes to 10, the chars to 11 and 12, end is 13, the closing quote lands there and R
        // becomes 14.
        for (scan in begin until end) {
            val current = chars[scan]
            val escapes = pz3.b
            if (current.code < escapes.size && escapes[current.code].toInt() != 0) {
                // An escape is needed: rewrite the rest of the string from here on.
                var position = scan
                // Rewriting starts at the output index that the marked char was copied to, so the
                // unmarked prefix already in the buffer is kept as is.
                for (source in scan - begin until value.length) {
                    writer.j(position, 2)
                    val ch = value[source]
                    val table = pz3.b
                    if (ch.code < table.size) {
                        val marker = table[ch.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 copies in a replacement string from pz3.a; any other
                            // nonzero marker writes a backslash followed by the char whose code is
                            // the marker itself.
                            if (marker.toInt() == 1) {
                                val escaped = pz3.a[ch.code]
                                writer.j(position, escaped.length)
                                val buffer = writer.S as CharArray
                                escaped.toCharArray(buffer, position, 0, escaped.length)
                                position = escaped.length + position
                                writer.R = position
                                continue
                            }
                            val buffer = writer.S as CharArray
                            buffer[position] = '\\'
                            buffer[position + 1] = marker.toInt().toChar()
                            position += 2
                            writer.R = position
                            continue
                        }
                        val buffer = writer.S as CharArray
                        buffer[position] = ch
                        position++
                    } else {
                        val buffer = writer.S as CharArray
                        buffer[position] = ch
                        position++
                    }
                }
                // R is set to one past the closing quote here, which also covers the plain chars
                // that the loop wrote without moving R.
                writer.j(position, 1)
                (writer.S as CharArray)[position] = '"'
                writer.R = position + 1
                return
            }
        }
        chars[end] = '"'
        writer.R = end + 1
    }

    fun prepare() {}

    /**
     * Cancels every collected completion with interruption allowed. The copy means polling never
     * removes entries from target, and a null entry throws from requireNonNull before the
     * remaining ones are cancelled.
     */
    fun cancelAll() {
        val pending = LinkedList(target as List<*>)
        while (!pending.isEmpty()) {
            val future = pending.poll() as ListenableFuture?
            Objects.requireNonNull(future)
            future!!.cancel(true)
        }
    }

    fun finish() {}

    companion object {
        /**
         * Shared instance with a null target and a false flag.
         */
        @JvmField
        val DEFAULT = BrowserCaptureHelper()

        /**
         * Returns false at API 34 and below without any query; otherwise it reads the available
         * auto-exposure modes through characteristics.a and reports whether the value 6 is among
         * them, with a missing array counting as unsupported.
         */
        @JvmStatic
        fun supportsLowLightBoost(characteristics: d40): Boolean {
            if (Build.VERSION.SDK_INT <= 34) {
                return false
            }
            val modes = characteristics.a(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES) as IntArray?
            if (modes != null) {
                for (mode in modes) {
                    if (mode == 6) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * The stored setting from tq.O0 wins when it equals im0.c.a (true) or im0.b.a (false); any
         * other value follows the system, where uiMode masked with 0x30 and equal to 32 matches
         * Android's UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES.
         */
        @JvmStatic
        fun isNightMode(): Boolean {
            val mode = (tq.O0.a() as Number).toInt()
            if (mode != im0.c.a) {
                if (mode != im0.b.a) {
                    val context = APP.instance
                    if ((context.resources.configuration.uiMode and 0x30) == 32) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        /**
         * The window is captured before any theme call, so the overlay shows the previous look.
         * Then the night-mode setting drives the updates, pages are refreshed in two passes, the
         * current tab and the yu2 dialog are reset, and finally i94.c receives the mode as read
         * after all updates.
         */
        @JvmStatic
        fun switchTheme() {
            val decorView = (dm.i.a as BrowserActivity).window.decorView
            // runCatching turns a view that is not laid out, or a failed bitmap allocation, into
            // null, which skips the fade and goes straight to the theme change.
            val bitmap = runCatching {
                val config = Bitmap.Config.ARGB_8888
                if (!decorView.isLaidOut) {
                    throw IllegalStateException("View needs to be laid out before calling drawToBitmap()")
                }
                val snapshot = Bitmap.createBitmap(decorView.width, decorView.height, config)
                val canvas = Canvas(snapshot)
                canvas.translate(-decorView.scrollX.toFloat(), -decorView.scrollY.toFloat())
                decorView.draw(canvas)
                snapshot
            }.getOrNull()
            // Fade out a snapshot of the old look over the re-themed window.
            if (decorView is ViewGroup && bitmap != null) {
                val context = decorView.context
                val overlay = ImageView(context)
                overlay.setImageBitmap(bitmap)
                // -1 is MATCH_PARENT for both sides, so the overlay covers the whole decor view;
                // the gm0 listener is given both the decor view and the overlay.
                decorView.addView(overlay, ViewGroup.LayoutParams(-1, -1))
                val animator = ObjectAnimator.ofFloat(overlay, "alpha", 1.0f, 0.0f)
                animator.duration = 800L
                animator.addListener(gm0(0, decorView, overlay))
                animator.start()
            }
            // The branch uses the mode as it was before any theme call; in the night branch mg.i
            // runs before ji.Y.X, and in the other branch after it.
            if (isNightMode()) {
                mg.i(2)
                ji.Y.X(jm0(1))
            } else {
                ji.Y.X(jm0(0))
                mg.i(1)
            }
            // First pass: across all groups, every page that is a bq1 with V set gets a().
            for (group in dm.i.c as CopyOnWriteArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                for (page in (group as uv2).i() as Iterable<yp1>) {
                    if (page is bq1 && page.V) {
                        page.a()
                    }
                }
            }
            val tabs = dm.i.d as uv2
            val current = tabs.j()
            if (current != null) {
                current.J(null)
            }
            try {
                val dialog = yu2.U
                if (dialog != null) {
                    yu2.m(dialog)
                }
            } catch (e: Throwable) {
                // Failures while dismissing are ignored.
            }
            yu2.U = null
            // r10.h is built lazily from the container of dm.i.k() and reused on later switches.
            if (r10.h == null) {
                val container = dm.i.k().e
                r10.h = bo.e(container)
            }
            r10.h.e()
            @Suppress("UNCHECKED_CAST")
            for (group in dm.i.c as CopyOnWriteArrayList<uv2>) {
                if (group.j) {
                    @Suppress("UNCHECKED_CAST")
                    for (page in group.i() as Iterable<yp1>) {
                        if (page.V) {
                            page.U()
                        }
                    }
                }
            }
            i94.c.setValue(isNightMode())
        }
    }
}
