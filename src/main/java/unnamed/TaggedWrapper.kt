/*
 * TaggedWrapper pairs an integer kind with an untyped target and implements many unrelated
 * interfaces by casting target to whatever type the called method needs. The secondary
 * constructors choose the kind and build the matching target, such as a Mutex, a spring spec, a
 * database helper, a VersionInfo or a keyboard controller. Only a few methods branch on kind: 10
 * for keyboard delegation, 4 for value equality through FrameInfo, 25 and 26 for child specs, and
 * 18 for onResult. Callers must only invoke methods that fit the target, because any other call
 * fails its cast with a ClassCastException.
 */
package unnamed
import androidx.compose.ui.unit.Density
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.VectorizedSpringSpec
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import androidx.collection.MutableLongList
import androidx.room.RoomSQLiteQuery
import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder
import com.google.zxing.common.reedsolomon.ReedSolomonException
import java.util.concurrent.ThreadFactory
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.Region
import android.os.Build
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.google.android.material.behavior.SwipeDismissBehavior
import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.BrowserActivity

import java.io.IOException
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import view.CheckBox
import view.Column
import view.M3Text

class TaggedWrapper(@JvmField val kind: Int, @JvmField var target: Any?) :
    ResponseCallback, ActivityResultHost, TabController, SupportSQLiteQuery, SQLiteDriver,
    ResultCallback, VectorizedAnimationSpec<AnimationVector> {

    fun hideKeyboard() {
        // Kind 10 is the keyboard controller of a window: it hands the call to its implementation.
        if (kind == 10) {
            val impl = target
            if (impl is ViewTarget) impl.hide() else (impl as TaggedWrapper).hideKeyboard()
            return
        }
        // For kinds other than 10 the target is a plain View, and a null view makes this a no-op;
        // the window token names the window whose keyboard is hidden, and flags 0 adds no
        // conditions.
        val target = target as View? ?: return
        val imm = target.context.getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(target.windowToken, 0)
    }

    private fun reportError(exception: Throwable) {
    }

    fun requestFocusAndShow() {
        if (kind == 10) {
            val impl = target
            if (impl is ViewTarget) impl.show() else (impl as TaggedWrapper).requestFocusAndShow()
            return
        }
        // For kinds other than 10 the target is read as a nullable View, and a null target does
        // nothing.
        val target = target as View?
        if (target != null) {
            // A view that is an editor, or is in edit mode, takes focus itself and is used
            // directly; otherwise the view that already holds focus in its window is used.
            val rootView =
                if (!target.isInEditMode && !target.onCheckIsTextEditor()) target.rootView.findFocus() else target.also {
                    it.requestFocus()
                }
            // When nothing in the window has focus, the window's content view is used instead.
            val windowView = rootView ?: target.rootView.findViewById<View>(android.R.id.content)
            // The runnable is posted only while the window has focus, so it runs later on the UI
            // thread rather than inside this call.
            if (windowView != null && windowView.hasWindowFocus()) {
                windowView.post(FocusRunnable(windowView, 0))
            }
        }
    }

    //更新提示
    fun showUpdateDialog(canIgnore: Boolean) {
        val updateInfoU = target as VersionInfo
        val remote = updateInfoU.release
        val ext = updateInfoU.extra

        // isStore is true only when extra has a code equal to 0, and in that case the dialog below
        // can be cancelled.
        val isStore = ext?.code != null && ext.code!! == (0)

        // The key ties the "no tip" choice to one release, for example update_no_tip-1.2-12; if
        // release is null, both parts become the text null.
        val noTipKey = "update_no_tip-${remote?.versionName}-${remote?.versionCode}"
        // The stored flag is checked only when canIgnore is false, and a true flag ends the call
        // without showing a dialog.
        if (!canIgnore) {
            val prefs = APP.instance.prefs.value as Preferences
            if (prefs.sharedPreferences.getBoolean(noTipKey, false)) {
                return
            }
        }
        val activity = TabManager.instance.activity as BrowserActivity
        val view = LayoutInflater.from(activity)
            .inflate(com.obtezo.bbrowser.R.layout.update_view, null, false)
        // missingId follows the lookup in progress, so the failure message names whichever view,
        // the checkbox or the text, was not found.
        var missingId = com.obtezo.bbrowser.R.id.c
        val box = ViewLookup.findChildViewById(view, com.obtezo.bbrowser.R.id.c) as CheckBox?
        if (box != null) {
            missingId = com.obtezo.bbrowser.R.id.t
            val text = ViewLookup.findChildViewById(view, com.obtezo.bbrowser.R.id.t) as M3Text?
            if (text != null) {
                val column = view as Column
                text.setText(remote?.description ?: "")
                DialogBuilder(activity, 14).let {
                    it.setTitle("发现新版本: ${remote?.versionName} (${remote?.versionCode})")
                    it.setView(column)
                    it.setPositiveButton(
                        TaggedListener(11, updateInfoU),
                        "升级"
                    )
                    // The negative button receives the checkbox and the per-release key, so
                    // whatever it stores for that choice is under the key checked above.
                    it.setNegativeButton(
                        com.obtezo.bbrowser.R.string.cancel, null, TaggedCallback(
                            3,
                            box,
                            noTipKey
                        )
                    )
                    it.setCancelable(isStore)
                    it.show()
                }
                return
            }
        }
        Logger2.failNull("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    // Runs the block while holding the lock, releasing it afterwards
    suspend fun runSuspending(block: SuspendBlock): Any? {
        // The target must be the Mutex built by the single-Int constructor for an unlisted kind;
        // the lock is not reentrant, so nesting this call on the same wrapper would wait forever.
        val dispatcher = target as Mutex
        dispatcher.lock()
        try {
            // The block gets the caller's continuation and may return a result at once or
            // COROUTINE_SUSPENDED; the finally clause unlocks only once the call has completed
            // either way.
            return kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(null, it) }
        } finally {
            dispatcher.unlock(null)
        }
    }

    /**
     * The spring always settles, so its length is finite and is reported by getDurationNanos.
     */
    override val isInfinite: Boolean
        get() {
        return false
    }

    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        // The target is the continuation of a coroutine that is waiting for the HTTP response.
        val continuation = target as CancellableContinuation<okhttp3.Response>
        try {
            continuation.resume(response)
        } catch (e: Throwable) {
            continuation.resumeWithException(e)
        }
    }

    override fun getDurationNanos(
        af1: AnimationVector,
        af2: AnimationVector,
        af3: AnimationVector
    ): Long {
        // The spring and its vector methods all come from the VectorizedSpringSpec built by the
        // three-argument float constructor.
        return (target as VectorizedSpringSpec<AnimationVector>).getDurationNanos(af1, af2, af3)
    }


    override fun equals(other: Any?): Boolean {
        return when (this.kind) {
            // For kind 4, equality compares FrameInfo values, either with another kind-4 wrapper's
            // target or with a bare FrameInfo; every other kind uses identity.
            4 -> if (other is TaggedWrapper) other.kind == 4 && (target as FrameInfo).equals(other.target)
            else (target as FrameInfo).equals(other)

            else -> {
                super.equals(other)
            }
        }
    }

    override fun open(name: String): SQLiteConnection {
        val androidDriver = target as SupportSQLiteOpenHelper

        // A helper with no database name is in-memory, so the only name it accepts is ":memory:".
        when (val expectedName = androidDriver.databaseName) {
            null -> {
                if (name != ":memory:") {
                    throw IllegalArgumentException(
                        AppendUtil.concat(
                            "This driver is configured to open an in-memory database but a file-based named '",
                            name,
                            "' was requested."
                        )
                    )
                }
            }

            else -> {
                // Names match if they are equal or share the part after the last slash: an
                // expected "/data/db/app.db" and a requested "app.db" both reduce to "app.db" and
                // are accepted.
                if (expectedName != name && expectedName.substringAfterLast(
                        '/',
                        expectedName
                    ) != name.substringAfterLast('/', name)
                ) {
                    throw IllegalArgumentException("This driver is configured to open a database named '${androidDriver.databaseName}' but '$name' was requested.")
                }
            }
        }

        // writableDatabase opens the database, creating it if needed, and the connection wraps
        // that handle.
        val sqliteDb = androidDriver.writableDatabase
        return SupportSQLiteConnection(sqliteDb)
    }

    fun getCount(): Long {
        // The counter's count is widened to Long.
        return (this.target as Counter).count.toLong()
    }

    /**
     * This matches equals: kind 4 hashes the FrameInfo, so equal frames land in the same bucket.
     */
    override fun hashCode(): Int {
        return when (this.kind) {
            4 -> (target as FrameInfo).hashCode()

            else -> {
                super.hashCode()
            }
        }
    }

    override fun getValueFromNanos(
        count: Long,
        af1: AnimationVector,
        af2: AnimationVector,
        af3: AnimationVector
    ): AnimationVector {
        return (target as VectorizedSpringSpec<AnimationVector>).getValueFromNanos(count, af1, af2, af3)
    }

    override val sql: String
        get() {
        return (target as RoomSQLiteQuery).sql
    }

    /**
     * The waiting coroutine resumes by throwing the network error.
     */
    override fun onFailure(call: okhttp3.Call, e: IOException) {
        (target as CancellableContinuation<okhttp3.Response>).resumeWithException(e)
    }

    override fun getVelocityFromNanos(
        count: Long,
        af1: AnimationVector,
        af2: AnimationVector,
        af3: AnimationVector
    ): AnimationVector {
        return (target as VectorizedSpringSpec<AnimationVector>).getVelocityFromNanos(count, af1, af2, af3)
    }

    /**
     * Query text, argument count and binding all come from the wrapped RoomSQLiteQuery.
     */
    override fun bindTo(c: SupportSQLiteProgram) {
        (target as RoomSQLiteQuery).bindTo(c)
    }

    override fun getEndVelocity(
        af1: AnimationVector,
        af2: AnimationVector,
        af3: AnimationVector
    ): AnimationVector {
        return (target as VectorizedSpringSpec<AnimationVector>).getEndVelocity(af1, af2, af3)
    }

    override fun startActivityForResult(intent: Intent?, i: Int) {
        // A null intent is ignored and starts nothing.
        intent ?: return
        (target as Activity).startActivityForResult(intent, i)
    }


    override fun toString(): String {
        return when (this.kind) {
            4 -> (target as FrameInfo).toString()

            else -> {
                super.toString()
            }
        }
    }

    override val argCount: Int
        get() {
        return (target as RoomSQLiteQuery).argCount
    }

    fun getMaxVelocity(packedVelocity: Long): Long {
        // The tracker requires both components of the maximum to be positive.
        val velocity = (target as VelocityTracker).calculateVelocity(
            Velocity(PackedVector.getX(packedVelocity), PackedVector.getY(packedVelocity))
        )
        // The packed argument is split into x and y to form the maximum velocity, the tracker
        // computes the velocity within that limit, and the result is packed back into one Long.
        return TextLayoutCompat.packFloats(velocity.x, velocity.y)
    }

    @Throws(ReedSolomonException::class)
    fun correctErrors(receivedBytes: IntArray, twoS: Int): Int {
        // A new decoder over the given Galois field is built on each call; twoS is the count of
        // error-correction symbols, receivedBytes is corrected in place, and the return value is
        // the number of errors fixed.
        return ReedSolomonDecoder(target as GenericGF).decodeWithECCount(receivedBytes, twoS)
    }

    fun getChild(i: Int): FloatAnimationSpec {
        // Kind 25 indexes an array of specs, where an out-of-range i throws; kind 26 returns its
        // single spring whatever i is; any other kind returns the target itself.
        return when (kind) {
            25 -> (target as Array<FloatSpringSpec>)[i]
            26 -> target as FloatSpringSpec
            else -> target as FloatAnimationSpec
        }
    }

    override fun onResult(mj: CaptureConfigSet?) {
        // Only kind 18 reacts, by running its Runnable, and the argument is never read.
        if (this.kind == 18) {
            (target as Runnable).run()
        }
    }

    /**
     * Kind 6 gets a Region, 29 a VelocityTracker for getMaxVelocity, and every other kind a Mutex
     * for runSuspending.
     */
    constructor(i: Int) : this(
        i,
        when (i) {
            6 -> Region()
            29 -> VelocityTracker()
            else -> Mutex()
        }
    )

    constructor(u: VersionInfo) : this(24, u)
    constructor(up: Density) : this(11, buildDensity(up))

    constructor(b: SupportSQLiteOpenHelper) : this(16, b)

    /**
     * On API 30 and later the controller is a ViewTarget; earlier versions get a kind-9 wrapper,
     * whose hideKeyboard takes the plain View path.
     */
    constructor(view: View) : this(
        10, if (Build.VERSION.SDK_INT >= 30) {
            ViewTarget(9, view).also { it.view = view }
        } else {
            TaggedWrapper(9, view)
        }
    )

    constructor(li: Int, c: Rect, sz: Size) : this(4, FrameInfo(li, c, sz))

    /**
     * With no core threads, no thread limit and a SynchronousQueue, each task goes straight to an
     * idle thread or to a new one, and idle threads end after 60 seconds.
     */
    constructor(coroutineContext1: ThreadFactory) : this(
        21, ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            coroutineContext1
        )
    )

    constructor(xV: Float, yV: Float, orientation: AnimationVector?) : this(28, buildTwoFloat(xV, yV, orientation))

    /**
     * The Boolean is not used, and the target starts as null.
     */
    constructor(originalCircular: Int, flag: Boolean) : this(originalCircular, null as Any?)

    constructor(ls: LongArray?) : this(8, buildLongList(ls))

    /**
     * The two floats become the damping ratio and stiffness of the spring, with a visibility
     * threshold of 0.01.
     */
    constructor(originalStartAngle: Float, originalSweepAngle: Float) : this(
        26, FloatSpringSpec(originalStartAngle, originalSweepAngle, 0.01f)
    )

    companion object {
        private fun buildLongList(ls: LongArray?): Any {
            // The input is copied, so later writes to the caller's array do not reach the list.
            return if (ls != null) MutableLongList(ls.size).apply { addAll(ls) } else MutableLongList(16)
        }

        private fun buildDensity(up: Density): Any {
            return SplineBasedFloatDecayAnimationSpec(up)
        }

        private fun buildTwoFloat(xValue: Float, yValue: Float, orientation: AnimationVector?): Any {
            // Without an orientation vector, the spring has no visibility threshold.
            val curves = if (orientation != null) {
                VectorizedSpringSpec(xValue, yValue, orientation)
            } else {
                VectorizedSpringSpec<AnimationVector>(xValue, yValue)
            }
            return curves
        }
    }
}
