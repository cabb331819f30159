package unnamed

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

class TaggedWrapper(val kind: Int, var target: Any?) :
    ResponseCallback, ConnectionFinder, ViewCallback, ActivityResultHost, TabController, SqlQuery, DatabaseDriver,
    ResultCallback, ViewClickListener, VectorSpec {

    fun hideKeyboard() {
        val target = target as View? ?: return
        val imm = target.context.getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(target.windowToken, 0)
    }

    private fun reportError(exception: Throwable) {
    }

    fun requestFocusAndShow() {
        val target = target as View?
        if (target != null) {
            // A view that is not a text editor defers to whatever already has focus in its window.
            // A text editor, or any view in edit mode, requests focus itself.
            val rootView =
                if (!target.isInEditMode && !target.onCheckIsTextEditor()) target.rootView.findFocus() else target.also {
                    it.requestFocus()
                }
            val windowView = rootView ?: target.rootView.findViewById<View>(android.R.id.content)
            // Nothing is posted unless the window currently has focus.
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

        val isStore = ext?.code != null && ext.code!! == (0)

        // The key includes the version name and code, so a stored choice applies only to that
        // release.
        val noTipKey = "update_no_tip-${remote?.versionName}-${remote?.versionCode}"
        // Only when canIgnore is false can a stored true under noTipKey skip the dialog.
        if (!canIgnore) {
            val prefs = APP.instance.prefs.value as Preferences
            if (prefs.sharedPreferences.getBoolean(noTipKey, false)) {
                return
            }
        }
        val activity = TabManager2.instance.activity as BrowserActivity
        val view = LayoutInflater.from(activity)
            .inflate(com.obtezo.bbrowser.R.layout.update_view, null, false)
        // Holds the ID currently being looked up, so the failure message names the view that was
        // missing.
        var missingId = com.obtezo.bbrowser.R.id.c
        val box = ViewLookup.findChildById(view, com.obtezo.bbrowser.R.id.c) as CheckBox?
        if (box != null) {
            missingId = com.obtezo.bbrowser.R.id.t
            val text = ViewLookup.findChildById(view, com.obtezo.bbrowser.R.id.t) as M3Text?
            if (text != null) {
                val column = view as Column
                val binding = UpdateViewBinding(column, box, text)
                text.setText(remote?.description ?: "")
                DialogBuilder(activity, 14).let {
                    it.setTitle("发现新版本: ${remote?.versionName} (${remote?.versionCode})")
                    it.setView(column)
                    it.setPositiveButton(
                        TaggedListener(11, remote),
                        "升级"
                    )
                    it.setNegativeButton(
                        TaggedCallback(
                            3,
                            binding,
                            noTipKey
                        ), com.obtezo.bbrowser.R.string.cancel
                    )
                    // The dialog can be dismissed without a button only when extra.code is 0.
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
        val dispatcher = target as SuspendLock
        dispatcher.lock()
        try {
            // unlock runs in finally, so the lock is released even when block throws or is
            // cancelled.
            return block.run()
        } finally {
            dispatcher.unlock(null)
        }
    }

    override fun isEnabledFlag(): Boolean {
        target as DispatcherHolder
        return false
    }

    override fun onResponse(call: CallWithBody, response: SourceHolder) {
        val continuation = target as CancellableContinuation
        try {
            continuation.complete(response)
        } catch (e: Throwable) {
            continuation.complete(ErrorResult(e))
        }
    }

    override fun computeDelta(
        af1: AnimVector?,
        af2: AnimVector?,
        af3: AnimVector?
    ): Long {
        return (target as DispatcherHolder).computeDelta(af1, af2, af3)
    }

    override fun onSwipeDismiss(view: View): Boolean {
        return (target as SwipeDismissBehavior<*>).run {
            if (canSwipeDismissView(view)) {
                val rtl = view.layoutDirection == 1

                val direction = swipeDirection
                // The view moves one full width off the side it is dismissed toward; which side
                // depends on swipeDirection and whether the layout is right-to-left.
                val edge =
                    if (direction == 0 && rtl || direction == 1 && !rtl) -view.width else view.width

                view.offsetLeftAndRight(edge)

                view.alpha = 0f
                listener?.onDismiss(view)
                true
            } else {
                false
            }
        }
    }

    /**
     * For kind 4, equals, hashCode and toString all delegate to the same FrameInfo, which keeps
     * equals and hashCode consistent.
     */
    override fun equals(other: Any?): Boolean {
        return when (this.kind) {
            4 -> (target as FrameInfo).equals(other)

            else -> {
                super.equals(other)
            }
        }
    }

    override fun openDatabase(name: String): DatabaseConnection? {
        val androidDriver = target as Driver

        // A null databaseName means an in-memory driver, which accepts only ":memory:".
        when (val expectedName = androidDriver.databaseName) {
            null -> {
                if (name != ":memory:") {
                    Logger2.failArgument(
                        TextStrings.concat(
                            "This driver is configured to open an in-memory database but a file-based named '",
                            name,
                            "' was requested."
                        )
                    )
                    return null
                }
            }

            else -> {
                // Names match when they are equal in full or in their last path segment, so
                // "/data/app.db" accepts "app.db". A name without '/' is compared whole.
                if (expectedName != name && expectedName.substringAfterLast(
                        '/',
                        expectedName
                    ) != name.substringAfterLast('/', name)
                ) {
                    throw IllegalArgumentException("This driver is configured to open a database named '${androidDriver.databaseName}' but '$name' was requested.")
                }
            }
        }

        val sqliteDb = androidDriver.openConnection()
        return Database(sqliteDb)
    }

    override fun getCount(): Long {
        return (this.target as Counter).count
    }

    override fun nextResponse(): Connection? {
        var firstError: IOException? = null

        // Attempts repeat until the call is canceled or canRetry refuses. The first IOException is
        // the one thrown, with later ones attached as suppressed.
        while (!(target as Call).owner.canceled) {
            try {
                val plan = (target as Call).plan()
                if (!plan.isReady()) {
                    var result = plan.connectFirst()
                    // connectNext runs only when connectFirst returned neither a follow-up plan
                    // nor a failure.
                    if (result.nextPlan == null && result.failure == null)
                        result = plan.connectNext()

                    val nextPlan = result.nextPlan
                    val failure = result.failure

                    if (failure != null)
                        throw failure

                    // A follow-up plan goes to the front of deferred, so the next pass tries it
                    // before older ones.
                    if (nextPlan != null) {
                        (target as Call).deferred.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.finish()
            } catch (e: IOException) {
                if (firstError == null) {
                    firstError = e
                } else {
                    ImageFactory.addSuppressed(firstError, e)
                }
                if (!(target as Call).canRetry(null))
                    throw firstError
            }
        }

        Logger.failIo("Canceled")
        return null
    }

    override fun hashCode(): Int {
        return when (this.kind) {
            4 -> (target as FrameInfo).hashCode()

            else -> {
                super.hashCode()
            }
        }
    }

    override fun getExchange(): Call {
        return target as Call
    }

    override fun applyLong(
        count: Long,
        af1: AnimVector?,
        af2: AnimVector?,
        af3: AnimVector?
    ): AnimVector {
        return (target as DispatcherHolder).applyLong(count, af1, af2, af3)
    }

    override fun getText(): String {
        return (target as Response).query
    }

    override fun onFailure(call: CallWithBody, e: IOException) {
        (target as CancellableContinuation).complete(ErrorResult(e))
    }

    override fun applyLongAlt(
        count: Long,
        af1: AnimVector?,
        af2: AnimVector?,
        af3: AnimVector?
    ): AnimVector {
        return (target as DispatcherHolder).applyLongAlt(count, af1, af2, af3)
    }

    override fun bindTo(c: Binder) {
        val q = target as Response
        val length = q.types.size

        // Bind indices start at 1, so slot 0 of the arrays is never bound; unknown type codes are
        // skipped.
        for (i in 1 until length) {
            when (q.types[i]) {    //type
                1 -> {
                    c.bindLong(i, q.longs[i])
                }

                2 -> {
                    // Unlike the other binds, this call takes the value first and the index
                    // second.
                    c.bindDouble(q.doubles[i], i)
                }

                3 -> c.bindString(i, q.strings[i]!!)
                4 -> c.bindBlob(i, q.blobs[i]!!)
                5 -> c.bindNull(i)         //null
            }
        }
    }

    override fun applyPair(
        af1: AnimVector?,
        af2: AnimVector?,
        af3: AnimVector?
    ): AnimVector {
        return (target as DispatcherHolder).applyPair(af1, af2, af3)
    }

    override fun startActivityForResult(intent: Intent?, i: Int) {
        // A null intent starts nothing.
        intent ?: return
        (target as Activity).startActivityForResult(intent, i)
    }

    override fun isSwipeable(): Boolean {
        return true
    }

    override fun toString(): String {
        return when (this.kind) {
            4 -> (target as FrameInfo).toString()

            else -> {
                super.toString()
            }
        }
    }

    override fun getSize(): Int {
        return (target as Response).types.size
    }

    fun getMaxVelocity(packedVelocity: Long): Long {
        val zo = target as ResponseCache
        // Both components must be strictly positive; anything else is reported before tracking
        // continues.
        if (PackedVector.getX(packedVelocity).toDouble() > 0.0
            && PackedVector.getY(packedVelocity).toDouble() > 0.0
        ) {
        } else {
            DebugLog.illegalArgument("maximumVelocity should be a positive value. You specified=" + PackedVector.format(packedVelocity))
        }
        val x = (zo.xTracker as VelocityTracker2).calculate(PackedVector.getX(packedVelocity))
        val y = (zo.yTracker as VelocityTracker2).calculate(PackedVector.getY(packedVelocity))
        return TextLayoutCompat.pack(x, y)
    }

    override fun onCancel(t: Throwable?) {
        if (this.kind == 18) return

        val u = target as Group
        // pending is set to null under the lock, so a repeated cancel finds null and no node is
        // cancelled twice.
        synchronized(u.lock) {
            val nodes = u.pending
            if (nodes != null) {
                for (node in nodes as List<PendingTask>) {
                    node.cancel()
                }
                u.pending = null
            }
        }

        // Release and detach run outside the group lock; removal from active takes the registry's
        // own lock.
        u.owner.release()
        val registry = u.registry
        registry.detach(u)
        synchronized(registry.lock) {
            (registry.active as LinkedHashSet<Any?>).remove(u)
        }
    }

    @Throws(ReedSolomonException::class)
    fun correctErrors(receivedBytes: IntArray, twoS: Int): Int {
        var coefficients = receivedBytes
        val pg = target as ReedSolomon

        if (receivedBytes.isEmpty()) {
            CameraOptions.reportFailure()
            return 0
        }
        val dataLen = receivedBytes.size
        // Leading zero coefficients are dropped so the polynomial degree is exact; an all-zero
        // input collapses to the single coefficient 0.
        if (dataLen > 1 && receivedBytes[0] == 0) {
            var trimStart = 1
            while (trimStart < dataLen && receivedBytes[trimStart] == 0) {
                trimStart++
            }
            if (trimStart == dataLen) {
                coefficients = intArrayOf(0)
            } else {
                val trimmed = IntArray(dataLen - trimStart)
                System.arraycopy(receivedBytes, trimStart, trimmed, 0, trimmed.size)
                coefficients = trimmed
            }
        }
        val syndromeCoefficients = IntArray(twoS)

        var allZero = true

        // Each syndrome is the received polynomial evaluated at a power of the generator, starting
        // at generatorBase. Point 0 yields the last coefficient, point 1 the XOR of all
        // coefficients, and other points use Horner's rule.
        for (j in 0 until twoS) {
            val point = pg.expTable[pg.generatorBase + j]
            var msg: Int

            if (point == 0) {
                msg = coefficients[coefficients.size - 1]
            } else if (point == 1) {
                msg = 0
                for (charAt in coefficients) {
                    msg = msg xor charAt
                }
            } else {
                msg = coefficients[0]

                for (mbuc in 1 until coefficients.size) {
                    msg = pg.multiply(point, msg) xor coefficients[mbuc]
                }
            }

            // Syndromes are stored highest power first, so the one for j = 0 ends up in the last
            // slot.
            syndromeCoefficients[twoS - 1 - j] = msg
            if (msg != 0) {
                allZero = false
            }
        }
        // All syndromes zero means the data is already a valid codeword.
        if (allZero) {
            return 0
        }

        var rLast = Poly(pg, syndromeCoefficients)
        var r = pg.buildMonomial(twoS, 1)
        val zero = pg.zero
        if (r.degree() >= rLast.degree()) {
            val swap = r
            r = rLast
            rLast = swap
        }

        var t = pg.one
        var tLast = zero

        // Euclidean division continues while the remainder's degree is at least twoS / 2; for
        // example, with twoS = 10 it keeps dividing while the degree is 5 or more. t tracks the
        // error locator and r the evaluator.
        while (r.degree() * 2 >= twoS) {
            if (r.isZero()) {
                throw ReedSolomonException("r_{i-1} was zero")
            }

            val inverse = pg.inverse(r.coefficient(r.degree()))
            var q = zero

            while (rLast.degree() >= r.degree() && !rLast.isZero()) {
                val degreeDiff = rLast.degree() - r.degree()
                val scale = pg.multiply(rLast.coefficient(rLast.degree()), inverse)
                q = q.add(pg.buildMonomial(degreeDiff, scale))
                rLast = rLast.add(r.multiplyByMonomial(degreeDiff, scale))
            }

            val newT = q.multiply(t).add(tLast)

            if (rLast.degree() >= r.degree()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial? r: $rLast, rLast: $r")
            }

            val remainder = rLast
            rLast = r
            r = remainder
            tLast = t
            t = newT
        }

        val f = t.coefficient(0)
        // Both polynomials are divided by t(0) so the locator has constant term 1; a zero here has
        // no inverse.
        if (f == 0) {
            throw ReedSolomonException("sigmaTilde(0) was zero")
        }
        val sigmaPoly = arrayOfNulls<Poly>(2)
        val inverse = pg.inverse(f)

        sigmaPoly[0] = t.scale(inverse)
        sigmaPoly[1] = r.scale(inverse)

        val sigmaVal = sigmaPoly[0]!!
        val finalSum = sigmaPoly[1]!!
        val errorCount = sigmaVal.degree()
        val errorLoc: IntArray

        // A degree-1 locator gives its single location directly. Otherwise every nonzero field
        // element is tried as a root, and each root's inverse is a location.
        if (errorCount == 1) {
            errorLoc = IntArray(1)
            errorLoc[0] = sigmaVal.coefficient(1)
        } else {
            errorLoc = IntArray(errorCount)

            var kRot = 0

            for (ci in 1 until pg.size) {
                if (kRot >= errorCount) {
                    break
                }
                if (sigmaVal.evaluateAt(ci) == 0) {
                    errorLoc[kRot] = pg.inverse(ci)
                    kRot++
                }
            }

            // Finding fewer roots than the degree means there are more errors than this code can
            // correct.
            if (kRot != errorCount) {
                throw ReedSolomonException("Error locator degree does not match number of roots")
            }
        }

        val numErrors = errorLoc.size
        val errorMagnitudes = IntArray(numErrors)

        for (i in 0 until numErrors) {
            val beta = pg.inverse(errorLoc[i])
            var den1val = 1

            for (j in 0 until numErrors) {
                if (i != j) {
                    val location = errorLoc[j]
                    var b = pg.multiply(location, beta)
                    // Flipping the low bit adds 1 in this binary field, so each factor is 1 +
                    // location * beta.
                    if (b and 1 != 0) {
                        b = b and 1.inv()
                    } else {
                        b = b or 1
                    }
                    den1val = pg.multiply(den1val, b)
                }
            }

            errorMagnitudes[i] =
                pg.multiply(finalSum.evaluateAt(beta), pg.inverse(den1val))

            // With a nonzero generatorBase, each magnitude carries an extra factor of beta.
            if (pg.generatorBase != 0) {
                errorMagnitudes[i] =
                    pg.multiply(
                        errorMagnitudes[i],
                        beta
                    )
            }
        }

        for (i in errorLoc.indices) {
            val location = errorLoc[i]
            if (location == 0) {
                CameraOptions.reportFailure()
                return 0
            }
            // Positions count back from the end: log 0 targets the last byte, and log 3 the fourth
            // from last.
            val position = receivedBytes.size - 1 - pg.logTable[location]
            if (position < 0) {
                throw ReedSolomonException("Bad error location")
            }
            receivedBytes[position] =
                receivedBytes[position] xor errorMagnitudes[i]
        }

        return errorLoc.size
    }

    fun getChild(i: Int): FloatCurve {
        return when (kind) {
            25 -> (target as Array<SpringCurve>)[i]
            // Kind 26 holds a single curve, so i is ignored.
            26 -> target as SpringCurve
            else -> target as FloatCurve
        }
    }

    override fun onResult(mj: Any?) {
        if (this.kind == 18) {
            (target as CompletionTask).run()
        }
    }

    constructor(i: Int) : this(
        i,
        when (i) {
            6 -> Region()
            29 -> ResponseCache()
            else -> SuspendLock()
        }
    )

    constructor(u: VersionInfo) : this(24, u)
    constructor(up: DensityScope) : this(11, buildDensity(up))

    constructor(b: Driver) : this(16, b)

    constructor(view: View) : this(
        10, if (Build.VERSION.SDK_INT >= 30) {
            ViewTarget(9, view).also { it.view = view }
        } else {
            TaggedWrapper(9, view)
        }
    )

    constructor(li: Int, c: Rect, sz: Size) : this(4, FrameInfo(li, c, sz))

    /**
     * With no core threads and a SynchronousQueue, each task goes straight to an idle thread or a
     * newly created one. Idle threads end after 60 seconds.
     */
    constructor(coroutineContext1: NamedThreadFactory) : this(
        21, ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            coroutineContext1
        )
    )

    constructor(xV: Float, yV: Float, orientation: AnimVector?) : this(28, buildTwoFloat(xV, yV, orientation))

    constructor(originalCircular: Int, flag: Boolean) : this(originalCircular, null as Any?)

    constructor(ls: LongArray?) : this(8, buildLongList(ls))

    constructor(h: AnimVector, width: Float, maxOffset: Float) : this(25, buildArray(h, width, maxOffset))

    constructor(originalStartAngle: Float, originalSweepAngle: Float) : this(
        26, SpringCurve(originalStartAngle, originalSweepAngle, 0.01f)
    )

    companion object {
        private fun buildLongList(ls: LongArray?): Any {
            if (ls != null) {
                // The input is copied first, so later writes to the caller's array do not reach
                // the list.
                val ls2 = Arrays.copyOf(ls, ls.size)
                val ii = GrowableLongArray(ls2.size)
                val i = ii.size
                if (i < 0) {
                    Logger.throwIllegalArgument("")
                    throw NullPointerException()
                }
                if (!ls2.isEmpty()) {
                    val length = ls2.size + i
                    val elements = ii.content
                    if (elements.size < length) {
                        // Capacity grows to the larger of the needed length and 1.5 times the
                        // current size; for example, 10 slots needing 12 become 15.
                        ii.content = Arrays.copyOf(elements, Math.max(length, elements.size * 3 / 2))
                    }
                    val new_elements = ii.content
                    val size = ii.size
                    if (i != size) {
                        ArrayUtils.copyInto(
                            new_elements,
                            new_elements,
                            ls2.size + i,
                            i,
                            size
                        )
                    }
                    ArrayUtils.copyInto(ls2, new_elements, i, 0, ls2.size)
                    ii.size = ii.size + ls2.size
                }
                return ii
            } else {
                return GrowableLongArray(16)
            }
        }

        private fun buildDensity(up: DensityScope): Any {
            val csd = FlingPhysics()
            csd.friction = FlingDefaults.friction
            val density = up.density
            // gravity in inches per second squared, scaled to pixels
            csd.coefficient = density * 386.0878f * 160.0f * 0.84f
            return csd
        }

        private fun buildTwoFloat(xValue: Float, yValue: Float, orientation: AnimVector?): Any {
            val curves = if (orientation != null) {
                TaggedWrapper(orientation, xValue, yValue)
            } else {
                TaggedWrapper(xValue, yValue)
            }
            return DispatcherHolder(20, curves)
        }


        private fun buildArray(h: AnimVector, width: Float, maxOffset: Float): Array<SpringCurve> {
            val size = h.size()
            return Array(size) { index ->
                val rollProgress = h.get(index)
                SpringCurve(
                    width,
                    maxOffset,
                    rollProgress
                )
            }
        }
    }
}
