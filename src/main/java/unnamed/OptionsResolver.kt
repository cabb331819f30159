/*
 * Collects unrelated static helpers in one companion object: color-science constants and
 * conversions, URL percent-encoding and decoding, coroutine resumption through a dispatcher or the
 * thread's unconfined loop, a chunked HTTP download engine, Compose functions for a save-page menu
 * and for linking pinned Holders to their parent, and small Android utilities for drawables,
 * canvases, bundles and sizes. A download flows from startDownload to prepareState, then to one
 * downloadChunk coroutine per chunk, and ends in completeDownload or failDownload. All of these
 * share the DownloadStateHolder kept in ActiveDownloads.tasks and the task's status field, which
 * the chunk read loop rechecks on every pass. Database writes happen only for tasks with a
 * positive id. The canvas barrier helper caches its reflected Method objects in companion fields
 * on first use, and several members only forward to another member.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
package unnamed
import unnamed.PixelSize as PixelDimension
import unnamed.Size2 as TargetSize
import kotlinx.coroutines.Dispatchers

import androidx.compose.runtime.Composer

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView
import android.widget.TextView
import bz.download.DownloadRoomHelper
import kotlinx.coroutines.CoroutineDispatcher
import module.bookmark_and_history.history.room.HistoryDB
import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.pow
import unnamed.PinnableItem as Holder
import unnamed.ComposableSlot as CacheKey
import unnamed.DownloadRequests as RequestFactory
import unnamed.ImageSource2 as OptionsSource
import unnamed.ExtrasKey as OptionKey

abstract class OptionsResolver {
    companion object {

        /**
         * Returns whatever HistoryDB.lazyInstance.value currently yields, cast to HistoryDB; a
         * value of another type fails with ClassCastException.
         */
        @JvmStatic
        fun getHistoryDatabase(): HistoryDB {
            return HistoryDB.lazyInstance.value as HistoryDB
        }

        /**
         * A 3x3 matrix stored row by row as three FloatArrays. The arrays are shared and mutable,
         * so writing an element changes it for every reader of the field.
         */
        @JvmField
        val xyzToLms: Array<FloatArray> = arrayOf(
            floatArrayOf(
                0.401288f,
                0.650173f,
                -0.051461f
            ),
            floatArrayOf(
                -0.250268f,
                1.204414f,
                0.045854f
            ),
            floatArrayOf(
                -0.002079f,
                0.048952f,
                0.953127f
            )
        )

        /**
         * Same row-by-row layout as xyzToLms, with entries consistent with its inverse: for
         * example, the first row here times the first column of xyzToLms is 1.8620678·0.401288 −
         * 1.0112547·(−0.250268) + 0.14918678·(−0.002079) ≈ 1.0000, and times the second column it
         * is ≈ 0.
         */
        @JvmField
        val lmsToXyz: Array<FloatArray> = arrayOf(
            floatArrayOf(
                1.8620678f,
                -1.0112547f,
                0.14918678f
            ),
            floatArrayOf(
                0.38752654f,
                0.62144744f,
                -0.00897398f
            ),
            floatArrayOf(
                -0.0158415f,
                -0.03412294f,
                1.0499644f
            )
        )

        /**
         * D65 reference white with Y scaled to 100, the same 0–100 scale that srgbToLinearPercent
         * produces; lstarToArgb multiplies its normalized X, Y and Z by these three entries.
         */
        @JvmField
        val whitePointD65: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

        /**
         * Undoes the sRGB transfer curve for one 0–255 channel and returns linear light on a 0–100
         * scale. Example: 255 gives 1.0 after division, and ((1.0 + 0.055) / 1.055)^2.4 = 1, so
         * the result is 100. An input of 10 gives 0.0392, which is below the 0.04045 knee, so
         * 0.0392 / 12.92 ≈ 0.00304 is returned as ≈ 0.304. Inputs outside 0–255 are not clamped.
         */
        @JvmStatic
        fun srgbToLinearPercent(i2: Int): Float {
            val f2 = i2.toFloat() / 255.0f
            // Values up to 0.04045 use the linear segment and larger ones the 2.4 power curve,
            // computed in double precision and then narrowed back to float.
            val pow =
                (if (f2 <= 0.04045f) f2 / 12.92f else Math.pow(((f2 + 0.055f) / 1.055f).toDouble(), 2.4000000953674316)).toFloat()
            return pow * 100.0f
        }

        // Fast cube root: bit-level estimate refined by two Newton steps.
        @JvmStatic
        fun cbrt(input: Float): Float {
            // The float's raw bits are widened to Long and masked, divided by 3, and offset by a
            // fixed constant. The resulting bits are reinterpreted as a float to give the first
            // approximation.
            val bits = java.lang.Float.floatToRawIntBits(
                input
            ).toLong() and 0x1FFFFFFFFL
            val result = java.lang.Float.intBitsToFloat((bits / 3).toInt() + 709952852)
            // Each line is one Newton step for x³ = input, x − (x − input/x²)/3, where 0.33333334f
            // is the float nearest 1/3. Newton steps converge quadratically, so two steps sharpen
            // the bit-level guess considerably.
            val first = result - (result - input / (result * result)) * 0.33333334f
            val second = first - (first - input / (first * first)) * 0.33333334f
            return second
        }

        /**
         * Linear interpolation without clamping. A fraction of 0 gives start, 1 gives stop, and
         * 0.25 between 0 and 8 gives 2. Fractions outside 0–1 extrapolate; for example, 2 between
         * 0 and 8 gives 16.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return fraction * stop + (1 - fraction) * start
        }

        /**
         * Linear RGB to XYZ, stored row by row. Each row sums to the matching whitePointD65 entry
         * divided by 100: 0.41233894 + 0.35762063 + 0.18051042 = 0.95047, the middle row gives 1.0
         * and the last gives 1.08883, so RGB (1, 1, 1) maps to the white point.
         */
        @JvmField
        val rgbToXyz: Array<FloatArray> =
            arrayOf(
                floatArrayOf(
                    0.41233894f,
                    0.35762063f,
                    0.18051042f
                ),
                floatArrayOf(
                    0.2126f,
                    0.7152f,
                    0.0722f
                ),
                floatArrayOf(
                    0.01932141f,
                    0.11916382f,
                    0.9503448f
                )
            )

        /**
         * Marker objects built as ErrorResult(5, label); undefinedState and reusableClaimedState
         * differ only in their label and are separate instances.
         */
        @JvmField
        val undefinedState: ErrorResult = ErrorResult(5, "UNDEFINED")

        @JvmField
        val reusableClaimedState: ErrorResult = ErrorResult(5, "REUSABLE_CLAIMED")

        /**
         * CIE xy chromaticity coordinates of standard illuminants: C here, with D50, D60 and D65
         * defined further down.
         */
        @JvmField
        val chromaticityIlluminantC: ChromaticityPoint = ChromaticityPoint(0.31006f, 0.31616f)

        @JvmField
        val chromaticityD50: ChromaticityPoint =
            ChromaticityPoint(0.34567f, 0.3585f)

        /**
         * Returns the factor that scales an i × i2 source to an i3 × i4 target. Ordinal 0 takes
         * the larger of the two axis ratios, so the result covers the target; ordinal 1 takes the
         * smaller, so the result fits inside it. Example: a 100×50 source and a 200×200 target
         * give ratios 2.0 and 4.0, hence 4.0 for ordinal 0 and 2.0 for ordinal 1. Division is in
         * Double, so a zero source side yields Infinity or NaN rather than an exception.
         */
        @JvmStatic
        fun computeScaleFactor(i: Int, i2: Int, i3: Int, i4: Int, scaleType: ScaleType): Double {
            val i22 = i3.toDouble() / i.toDouble()
            val i32 = i4.toDouble() / i2.toDouble()
            when (scaleType.ordinal) {
                0 -> return maxOf(i22, i32)
                1 -> return minOf(i22, i32)
                else -> ErrorHelpers.noWhenBranch()
            }
            // Reached only from the else branch, after ErrorHelpers.noWhenBranch() returns.
            return 0.0
        }

        /**
         * Resumes qj with o. A plain ResumeTarget is resumed directly. A PendingDispatch is handed
         * to its dispatcher, queued on the thread's UnconfinedLoop, or resumed inline inside that
         * loop, depending on the checks below.
         */
        @JvmStatic
        fun dispatchResume(qj: ResumeTarget, o: Result<Any?>) {
            if (qj is PendingDispatch) {
                val lr = qj
                val a1: CoroutineDispatcher = lr.dispatcher
                val rj: Continuation<Any?> = lr.continuation
                val call = o.exceptionOrNull()
                // Success values are stored as they are, while failures are wrapped in
                // ExceptionalCompletion with false, so a single state field can hold either
                // outcome.
                val state = if (call == null) o.getOrNull() else ExceptionalCompletion(
                    call,
                    false
                )
                // When the dispatcher asks for dispatch, the state and resume mode 1 are stored on
                // lr first, and lr itself is then dispatched as the Runnable. These writes precede
                // the dispatch, so lr already carries them when the dispatcher runs it.
                if (dispatchSafeNeeded(a1, rj.context)) {
                    lr.state = state
                    lr.resumeMode = 1
                    dispatchSafely(a1, rj.context, lr)
                    return
                }
                // When no dispatch is needed, the current thread's loop decides. A useCount of
                // 2^32 or more sends lr to the loop's queue with its state stored, instead of
                // resuming on the current stack; below that, this call runs the resume itself.
                val s2: UnconfinedLoop = LoopHolder.current()
                if (s2.useCount >= 4294967296L) {
                    lr.state = state
                    lr.resumeMode = 1
                    s2.enqueue(lr)
                    return
                }
                // Each path out of this block calls decrementUseCount(true) once: at the end after
                // a normal run, at the end after handleFatal succeeds, or just before rethrowing
                // when handleFatal itself throws.
                s2.incrementUseCount(true)
                try {
                    // If the context's job is no longer active, lr resumes with that job's
                    // cancellation exception instead of with o.
                    val ay = rj.context.get(ActiveJobKey.INSTANCE) as ActiveJob?
                    if (ay != null && !ay.isActive()) {
                        lr.resumeWith(Result.failure(ay.cancellationException()))
                    } else {
                        val i: Any? = lr.countOrElement
                        val fk: CoroutineContext = rj.context
                        // Thread-local context elements are installed for the resume and restored
                        // in finally. When an UndispatchedCompletion is returned, restoration
                        // happens only if its clearContext() returns true.
                        val yz = ThreadContexts.update(fk, i)
                        val ts: UndispatchedCompletion? = if (yz !== ThreadContexts.NO_ELEMENTS) ThreadContexts.updateCompletion(
                            rj,
                            fk,
                            yz
                        ) else null
                        try {
                            rj.resumeWith(o)
                        } finally {
                            if (ts == null || ts.clearContext()) {
                                ThreadContexts.restore(fk, yz)
                            }
                        }
                    }
                    // Runs queued loop tasks until processUnconfined() returns false.
                    while (s2.processUnconfined()) {
                    }
                } catch (th: Throwable) {
                    try {
                        // Any Throwable from the resume or from the drain goes to lr.handleFatal,
                        // and the use count is still decremented below.
                        lr.handleFatal(th)
                    } catch (th2: Throwable) {
                        s2.decrementUseCount(true)
                        throw th2
                    }
                }
                s2.decrementUseCount(true)
                return
            }
            // Any other ResumeTarget is resumed with o directly, on the caller's thread.
            qj.resumeWith(o)
        }

        /**
         * Asks the dispatcher whether the context needs dispatching. Any Throwable it throws is
         * rethrown as a DispatchFailure that carries the cause, the dispatcher and the context.
         */
        @JvmStatic
        fun dispatchSafeNeeded(
            a1: CoroutineDispatcher,
            fk: CoroutineContext
        ): Boolean {
            try {
                return a1.isDispatchNeeded(fk)
            } catch (th: Throwable) {
                throw DispatchFailure(
                    th,
                    a1,
                    fk
                )
            }
        }

        /**
         * Dispatches runnable with the same wrapping as dispatchSafeNeeded, so callers see a
         * DispatchFailure whichever of the two calls fails.
         */
        @JvmStatic
        fun dispatchSafely(
            a1: CoroutineDispatcher,
            fk: CoroutineContext,
            runnable: Runnable
        ) {
            try {
                a1.dispatch(fk, runnable)
            } catch (th: Throwable) {
                throw DispatchFailure(
                    th,
                    a1,
                    fk
                )
            }
        }

        /**
         * nullState and UNSET further down are built from the same arguments by separate calls, so
         * they are two different objects and an identity comparison tells them apart.
         */
        @JvmField
        val nullState: ErrorResult = ErrorResult(5, "NULL")

        @JvmField
        val chromaticityD60: ChromaticityPoint = ChromaticityPoint(0.32168f, 0.33767f)

        @JvmField
        val chromaticityD65: ChromaticityPoint = ChromaticityPoint(0.31271f, 0.32902f)

        /**
         * D50 white with Y normalized to 1.0, unlike whitePointD65, which is scaled to 100; mixing
         * the two scales gives values that are off by a factor of 100.
         */
        @JvmField
        val whitePointD50: FloatArray = floatArrayOf(
            0.964212f, 1.0f, 0.825188f
        )

        /**
         * Four-byte arrays, each ending in a zero byte. codeE and codeF hold equal contents but
         * are distinct arrays. All of them are mutable, so writing into one changes it for every
         * user of that field.
         */
        @JvmField
        val codeA: ByteArray = byteArrayOf(0x30, 0x31, 0x35, '\u0000'.code.toByte())

        @JvmField
        val codeB: ByteArray = byteArrayOf(0x30, 0x31, 0x30, '\u0000'.code.toByte())

        @JvmField
        val codeC: ByteArray = byteArrayOf(0x30, 0x30, 0x39, '\u0000'.code.toByte())

        @JvmField
        val codeD: ByteArray = byteArrayOf(0x30, 0x30, 0x35, '\u0000'.code.toByte())

        @JvmField
        val codeE: ByteArray = byteArrayOf(0x30, 0x30, 0x31, '\u0000'.code.toByte())

        @JvmField
        val codeF: ByteArray = byteArrayOf(0x30, 0x30, 0x31, '\u0000'.code.toByte())

        @JvmField
        val codeG: ByteArray = byteArrayOf(0x30, 0x30, 0x32, '\u0000'.code.toByte())

        /**
         * A plain object with no state of its own, usable as a shared monitor for synchronized
         * blocks.
         */
        @JvmField
        val lock: Any = Any()

        /**
         * Reads attributeId from the android.R.style.Animation_Activity style and returns the
         * resource id it refers to, or −1 when the style does not set the attribute or its value
         * is not a reference.
         */
        @JvmStatic
        fun getAndroidAttrId(context: Context, attributeId: Int): Int {

            val value = context.obtainStyledAttributes(
                android.R.style.Animation_Activity,
                intArrayOf(attributeId)
            )

            val id = value.getResourceId(0, -1)

            // The TypedArray must be recycled after its last read; the id has already been copied
            // out, so returning it after recycle() is correct.
            value.recycle()

            return id

        }

        /**
         * Set after the first lookup attempt whether or not it found the methods, so later calls
         * skip the reflection. A failed lookup leaves the Method fields null, and the calls below
         * then do nothing.
         */
        @JvmField
        var barrierMethodsResolved: Boolean = false

        @JvmField
        var methodBarrierInorder: Method? = null

        @JvmField
        var methodBarrierReorder: Method? = null

        /**
         * Switches canvas Z reordering on (true) or off (false). API 29 and above use the public
         * enableZ and disableZ; older releases call insertReorderBarrier or insertInorderBarrier,
         * found by reflection and made accessible.
         */
        @JvmStatic
        fun setReorderBarrier(canvas: Canvas, reorderBarrier: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                if (reorderBarrier) {
                    canvas.enableZ();
                } else {
                    canvas.disableZ();
                }
                return;
            }
            if (!barrierMethodsResolved) {
                try {
                    // On API 28 the lookup goes through a reflected Class.getDeclaredMethod
                    // invoked with Canvas.class as receiver, instead of calling getDeclaredMethod
                    // directly as the branch below does.
                    if (Build.VERSION.SDK_INT == 28) {
                        val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                            "getDeclaredMethod",
                            String::class.java,
                            arrayOf<Class<*>>()::class.java
                        )
                        methodBarrierReorder =
                            getDeclaredMethod.invoke(
                                Canvas::class.java,
                                "insertReorderBarrier",
                                arrayOf<Class<*>>()
                            ) as Method?
                        methodBarrierInorder =
                            getDeclaredMethod.invoke(
                                Canvas::class.java,
                                "insertInorderBarrier",
                                arrayOf<Class<*>>()
                            ) as Method?
                    } else {
                        methodBarrierReorder =
                            Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                        methodBarrierInorder =
                            Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                    }
                    // setAccessible is applied to whichever lookups succeeded; a null field is
                    // skipped by the safe call.
                    methodBarrierReorder?.isAccessible = true
                    methodBarrierInorder?.isAccessible = true
                } catch (e: IllegalAccessException) {
                } catch (e: InvocationTargetException) {
                } catch (e: NoSuchMethodException) {
                }
                barrierMethodsResolved = true
            }
            // IllegalAccessException and InvocationTargetException from the call are swallowed, so
            // a failing call returns normally to the caller.
            try {
                if (reorderBarrier) {
                    methodBarrierReorder?.invoke(canvas)
                }
                if (!reorderBarrier) {
                    methodBarrierInorder?.invoke(canvas);
                }
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }

        }

        /**
         * Sets the outline's shape from path according to API level. On 30 and above any path is
         * passed on. On 29 an IllegalArgumentException from the call is swallowed. Below 29 the
         * path is applied only when Path.isConvex reports true; otherwise nothing is set.
         */
        @JvmStatic
        fun setConvexPath(outline: Outline, path: Path) {
            if (Build.VERSION.SDK_INT >= 30) {
                OutlineApi30.setPath(outline, path)
            } else if (Build.VERSION.SDK_INT >= 29) {
                // do nothing when IllegalArgumentException is thrown
                try {
                    OutlineApi29.setConvexPath(outline, path)
                } catch (ignored: IllegalArgumentException) {
                }
            } else if (path.isConvex) {
                OutlineApi29.setConvexPath(outline, path)
            }
        }

        /**
         * Uppercase hex digits indexed by nibble value. canonicalize writes each escaped byte b as
         * '%' followed by hexDigits[b shr 4] and hexDigits[b and 15], so byte 0x2F becomes "%2F".
         */
        @JvmField
        val hexDigits: CharArray = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        )

        // Converts an L* value to an opaque ARGB color via XYZ.
        @JvmStatic
        fun lstarToArgb(lstar: Float): Int {
            // Inputs below 1 return opaque black and inputs above 99 return opaque white without
            // further computation; in ARGB, -0x1000000 is 0xFF000000 and -0x1 is 0xFFFFFFFF.
            if (lstar < 1) {
                return -0x1000000
            }
            if (lstar > 99) {
                return -0x1
            }
            // fy inverts the CIE L* formula: fy = (L* + 16) / 116. The epsilon 216/24389 ≈
            // 0.008856 and kappa 24389/27 ≈ 903.3 choose between the cube and the linear segment,
            // as in the CIELAB definition.
            val fy = (lstar + 16) / 116
            val cubeExceedEpsilon = fy * fy * fy > 216.0f / 24389.0f
            // Y takes the cube when L* > 8, which is 216/27, or kappa times epsilon. X and Z are
            // derived from fy alone, so the result is a neutral gray. Example L* = 50: fy = 66/116
            // ≈ 0.569 and its cube ≈ 0.1842, so after scaling by whitePointD65, X ≈ 17.51, Y ≈
            // 18.42 and Z ≈ 20.06.
            val lFrom = if (lstar > 216.0f / 27.0f) fy * fy * fy else lstar / (24389.0f / 27.0f)
            val bFrom =
                if (cubeExceedEpsilon) fy * fy * fy else (fy * 116 - 16) / (24389.0f / 27.0f)
            val rFrom = if (cubeExceedEpsilon) fy * fy * fy else (fy * 116 - 16) / (24389.0f / 27.0f)
            val xNormalized = rFrom * whitePointD65[0]
            val yNormalized = lFrom * whitePointD65[1]
            val zNormalized = bFrom * whitePointD65[2]

            return ColorConversions.argbFromXyz(xNormalized, yNormalized, zNormalized)

        }

        /**
         * True when input[pos] is '%' followed by two hex digits and the whole triple lies before
         * limit (pos + 2 < limit). Example: in "a%2Fb" with limit 5, pos 1 gives true, while "%2"
         * at the end gives false because the second digit is missing. limit must not exceed
         * input.length, since the characters are indexed directly.
         */
        @JvmStatic
        fun isPercentEncoded(pos: Int, input: String, limit: Int): Boolean {
            val end = pos + 2
            return end < limit && input[pos] == '%' && HexParsing.digitValue(input[pos + 1]) != -1 &&
                    HexParsing.digitValue(input[end]) != -1
        }

        // Decodes %XX escapes (and '+' as space unless bit 4 of the mask is set).
        @JvmStatic
        fun percentDecode(pos: Int, input: String, limit: Int, mask: Int): String {
            // Mask bit 1 widens the start to 0 and bit 2 widens the end to input.length,
            // overriding pos and limit.
            var start = pos
            var end = limit
            var plusIsSpace = false
            if ((mask and 1) != 0) {
                start = 0
            }
            if ((mask and 2) != 0) {
                end = input.length
            }
            if ((mask and 4) == 0) {
                plusIsSpace = true
            }
            var i = start
            // Fast path: scans for the first character that needs decoding. If none is found, the
            // loop ends and the plain substring is returned without allocating a TextBuffer.
            while (i < end) {
                val c = input[i]
                if (c != '%' && (c != '+' || !plusIsSpace)) {
                    i++
                    continue
                }
                val out = TextBuffer()
                // The untouched prefix from start to i is copied once, and the inner loop then
                // decodes the rest one code point at a time.
                out.writeRange(start, input, i)
                while (i < end) {
                    val codePoint = input.codePointAt(i)
                    // A '%' (37) followed by two valid hex digits before end becomes one byte; for
                    // example, "%41" writes byte 0x41 and advances i by 3. A '%' too close to end,
                    // or followed by non-hex characters as in "%zz", is written through literally.
                    if (codePoint == 37 && i + 2 < end) {
                        val high = HexParsing.digitValue(input[i + 1])
                        val low = HexParsing.digitValue(input[i + 2])
                        if (high != -1 && low != -1) {
                            out.writeByte((high shl 4) + low)
                            i = Character.charCount(codePoint) + i + 2
                            continue
                        }
                    } else if (codePoint == 43 && plusIsSpace) {
                        // A '+' (43) becomes byte 32 only when plusIsSpace is set; with mask bit 4
                        // set it falls through and is copied as a code point.
                        out.writeByte(32)
                        i++
                        continue
                    }
                    out.writeCodePoint(codePoint)
                    i += Character.charCount(codePoint)
                }
                // The decoded bytes and the copied code points are read back from the buffer as
                // one String.
                return out.readString()
            }
            return input.substring(start, end)
        }

        /**
         * Combines two RelativePosition values by ordinal. When second is at ordinal 0 the result
         * is BEFORE, and at ordinal 2 it is AFTER, whatever first is. At ordinal 1 the result
         * follows first, with ordinals 0, 1 and 2 mapping to BEFORE, ON and AFTER. null is
         * returned only if ErrorHelpers.noWhenBranch returns.
         */
        @JvmStatic
        fun combinePositions(first: RelativePosition, second: RelativePosition): RelativePosition? {
            val before = RelativePosition.BEFORE
            when (second.ordinal) {
                0 -> return before
                1 -> when (first.ordinal) {
                    0 -> return before
                    1 -> return RelativePosition.ON
                    2 -> return RelativePosition.AFTER
                    else -> ErrorHelpers.noWhenBranch()
                }
                2 -> return RelativePosition.AFTER
                else -> ErrorHelpers.noWhenBranch()
            }
            return null
        }

        /**
         * Finds or creates the DownloadStateHolder for task and resets it for a new run. Work from
         * an earlier run is cancelled, a fresh job and IO scope are installed, and the progress
         * flows restart from the bytes the chunks already hold.
         */
        @JvmStatic
        fun prepareState(task: DownloadTask, chunks: List<DownloadChunk>, file: File): DownloadStateHolder {
            val tasks = ActiveDownloads.tasks
            var holder: DownloadStateHolder? = tasks[task.id]?.stateHolder
            // Creation happens under the ActiveDownloads class lock. The new holder is stored on
            // the registered task only when tasks contains task.id, which startDownload arranges
            // by registering the task first.
            synchronized(ActiveDownloads::class) {
                if (holder == null) {
                    val created = DownloadStateHolder()
                    holder = created
                    tasks[task.id]?.stateHolder = created
                }
            }
            val state = holder!!
            task.stateHolder = state
            // Resumed progress is the sum of position − start over all chunks, floored at 0.
            // Example: chunks 0–99 at position 40 and 100–199 at position 130 give 40 + 30 = 70
            // bytes.
            var downloaded = 0L
            for (chunk in chunks) {
                downloaded += chunk.position - chunk.start
            }
            task.downloadedBytes = max(0L, downloaded)
            // The reset runs under the holder's own lock. cancelAll runs before the new Job
            // replaces the old one, and the new scope combines Dispatchers.IO with that Job, which
            // startDownload later joins.
            synchronized(state) {
                state.cancelAll()
                state.timestamp = 0L
                val job = Jobs.newJob()
                state.job = job
                state.scope = ScopeOps.scopeOf(SharedOps.plusContext(Dispatchers.IO, job))
            }
            state.chunksList = chunks
            // totalReadNum starts at the resumed byte count and mNowReadNum at 0; downloadChunk
            // adds each read to both.
            state.totalReadNum = UiKit.mutableFlow(task.downloadedBytes)
            state.mNowReadNum = UiKit.mutableFlow(0L)
            state.file = file
            return state
        }

        /**
         * Entry point for one download. It registers task in ActiveDownloads.tasks, loads or plans
         * its chunks, resets the state holder, launches one progress coroutine and one coroutine
         * per chunk, and suspends until the holder's job completes. Any exception in these steps
         * is captured by runCatching and is not rethrown to the caller.
         */
        @JvmStatic
        suspend fun startDownload(task: DownloadTask, file: File) {
            ActiveDownloads.tasks[task.id] = task
            val chunkDao = DownloadHelpers.roomHelper().chunkDao()
            runCatching {
                // Only tasks with a positive id have stored chunks. An id of 0 or less starts from
                // an empty list and is never written to the database, here or in the other
                // download functions.
                val list: MutableList<DownloadChunk> = if (task.id > 0L) {
                    RoomCalls.perform(chunkDao.database, true, false, IdBlock(4, task.id)) as MutableList<DownloadChunk>
                } else {
                    ArrayList()
                }
                // A single saved chunk is reused only for range-capable tasks whose saved position
                // does not pass a known total; without range support the plan always restarts from
                // byte 0.
                if (list.isNotEmpty() && list.size == 1) {
                    val chunk = list.single()
                    if (task.supportsRange) {
                        val total = task.totalBytes
                        if (total > 0L && chunk.position > total) {
                            list.clear()
                        }
                    } else {
                        list.clear()
                    }
                }
                val threadCount = task.threadCount
                if (list.isEmpty()) {
                    // Files over 10 MiB (10485760 bytes) with more than one thread are split into
                    // equal parts, and the last part also takes the remainder. Example: a total of
                    // 20971521 bytes and 2 threads give a part size of 10485760, with chunks
                    // 0–10485759 and 10485760–20971520; the second is one byte longer. end is
                    // inclusive, so length is end − start + 1.
                    if (threadCount > 1 && task.totalBytes > 10485760L) {
                        val part = task.totalBytes / threadCount
                        for (index in 0 until threadCount) {
                            val start = index * part
                            val end = (if (index == threadCount - 1) task.totalBytes else start + part) - 1L
                            val chunk = DownloadChunk()
                            chunk.start = start
                            chunk.end = end
                            chunk.length = end - start + 1L
                            chunk.taskId = task.id
                            chunk.position = start
                            list.add(chunk)
                        }
                    } else {
                        // Otherwise a single chunk covers the whole file. With an unknown total (0
                        // or less), end and length are −1, and downloadChunk then sends no Range
                        // header for this chunk.
                        val chunk = DownloadChunk()
                        chunk.start = 0L
                        val total = task.totalBytes
                        chunk.end = if (total > 0L) total - 1L else -1L
                        chunk.length = if (total <= 0L) -1L else total
                        chunk.taskId = task.id
                        chunk.position = 0L
                        list.add(chunk)
                    }
                    if (task.id > 0L) {
                        // Stale chunk rows for this task are deleted before the new plan is
                        // inserted, and each inserted chunk keeps the row id that the insert
                        // returned.
                        chunkDao.deleteByTaskId(task.id)
                        for (chunk in list) {
                            chunk.rowId = (RoomCalls.perform(chunkDao.database, false, true, DaoBlock(12, chunkDao, chunk)) as Number).toLong()
                        }
                    }
                }
                list.size
                list.toString()
                val holder = prepareState(task, list, file)
                val progressRef = ValueRef()
                val scope = holder.scope
                // Status 0 must be set before the chunk coroutines start, since downloadChunk
                // returns at once for any other status.
                task.status = 0
                // Every coroutine is launched in the holder's scope, so all of them run under the
                // holder's job, which the join below waits for.
                CoroutineOps.launch(scope, null, ProgressBlock(6, null, task, holder, progressRef), 3)
                list.forEachIndexed { index, chunk ->
                    CoroutineOps.launch(scope, null, ChunkBlock(task, index, chunk, null), 3)
                }
                // Suspends until the holder's job finishes; a failure or cancellation while
                // waiting is swallowed by the inner runCatching.
                runCatching {
                    holder.job.join()
                }
            }
        }

        /**
         * Copies totalReadNum into task.downloadedBytes and, for a stored task, writes that value
         * to its database row.
         */
        @JvmStatic
        suspend fun saveProgress(task: DownloadTask, holder: DownloadStateHolder) {
            task.downloadedBytes = (holder.totalReadNum.value as Number).toLong()
            if (task.id > 0L) {
                val helper: DownloadRoomHelper = DownloadHelpers.roomHelper()
                helper.updateTask(task.id, task.downloadedBytes)
            }
        }

        /**
         * Marks task as finished. It sets status 3, saves final progress, updates the stored row
         * and notifies listeners. After a 500 ms delay, FinishBlock runs on the main dispatcher
         * before the task leaves ActiveDownloads.tasks and its holder's cancelAll runs.
         * stateHolder must be set, as prepareState does, or the !! throws.
         */
        @JvmStatic
        suspend fun completeDownload(task: DownloadTask) {
            task.stateHolder?.let { it.totalReadNum.value as Long? }
            task.status = 3
            saveProgress(task, task.stateHolder!!)
            if (task.id > 0L) {
                val taskDao = DownloadHelpers.roomHelper().taskDao()
                RoomCalls.perform(taskDao.database, false, true, TaskIdBlock(3, task.id))
            }
            DownloadEvents.notifyChanged(task)
            Timing.delay(500L)
            CoroutineOps.withContext(Dispatchers.Main, FinishBlock(task, null, 3))
            ActiveDownloads.tasks.remove(task.id)
            task.stateHolder?.cancelAll()
        }

        /**
         * Marks task as failed with status 2 after saving progress. For stored tasks, an
         * HttpStatusException's detail is also written as the row's error message. Listeners get
         * both a change and a failure notice, and the holder's cancelAll runs last.
         */
        @JvmStatic
        suspend fun failDownload(task: DownloadTask, error: Throwable) {
            task.status = 2
            saveProgress(task, task.stateHolder!!)
            if (task.id > 0L) {
                val taskDao = DownloadHelpers.roomHelper().taskDao()
                RoomCalls.perform(taskDao.database, false, true, TaskIdBlock(2, task.id))
                if (error is HttpStatusException) {
                    val helper: DownloadRoomHelper = DownloadHelpers.roomHelper()
                    helper.updateTask(task.id, errorMessage = error.detail)
                }
            }
            DownloadEvents.notifyChanged(task)
            DownloadEvents.notifyFailed(task, error)
            error.message
            task.stateHolder?.cancelAll()
        }

        // Downloads one chunk into the shared file, updating progress after each read.
        @JvmStatic
        suspend fun downloadChunk(task: DownloadTask, index: Int, chunk: DownloadChunk, scope: RunningScope) {
            // Returns quietly when the task has no holder or its status is no longer 0, so a task
            // moved to any other status sends no request.
            val holder = task.stateHolder ?: return
            val file = holder.file
            if (task.status != 0) {
                return
            }
            var raf: RandomAccessFile? = null
            var stream: InputStream? = null
            try {
                Thread.currentThread().name
                val client = HttpClients.shared
                val builder = RequestFactory.builderFor(task)
                builder.useGet()
                // A Range header is sent for a chunk of a multi-chunk plan with a known length, or
                // for a single chunk resuming past byte 0 of a known total. Example: position 1000
                // and end 4999 give "bytes=1000-4999". Because position advances as data is
                // written, a restarted chunk asks only for its remaining bytes.
                val ranged = if ((holder.chunksList.size > 1 && task.supportsRange && chunk.length > 0L) ||
                    (holder.chunksList.size == 1 && task.supportsRange && task.totalBytes > 0L && chunk.position > 0L)
                ) {
                    builder.header("Range", "bytes=" + chunk.position + "-" + chunk.end)
                    true
                } else {
                    false
                }
                val request = HttpRequest(builder)
                val call = HttpCall(client, request)
                // Status is checked again after building the request, so a change made in the
                // meantime still keeps the call from starting.
                if (task.status != 0) {
                    return
                }
                // The call is recorded on the holder before it executes, so it is in holder.calls
                // while the response is awaited.
                holder.calls.add(call)
                // The "rw" mode creates the file if it is absent and keeps existing bytes, so
                // several chunks can fill their own ranges of one file.
                val output = RandomAccessFile(file, "rw")
                raf = output
                val response = call.execute()
                val code = response.code
                // The status code is checked only for ranged requests; only 206 passes.
                if (ranged && code != 206) {
                    throw HttpStatusException("Http Code $code")
                }
                val input = response.body.source().inputStream()
                stream = input
                // A 1 MiB read buffer. Each read may return fewer bytes, and only the count
                // actually read is written and counted.
                val buffer = ByteArray(1048576)
                var read: Int
                // Whether the body was read to its end (not left on a pause or cancel).
                var ended = false
                try {
                    // The loop exits at end of stream, when the scope is cancelled, or as soon as
                    // task.status leaves 0, for example after another chunk's failDownload or
                    // completeDownload.
                    while (ScopeOps.isActive(scope) && task.status == 0) {
                        read = input.read(buffer)
                        if (read == -1) {
                            ended = true
                            break
                        }
                        if (read > 0) {
                            val nowRead = holder.mNowReadNum
                            // Several chunk coroutines add to the same flows at once, so each
                            // addition is a compareAndSet retry loop: a lost race rereads the
                            // value and tries again instead of dropping bytes.
                            do {
                                val previous = nowRead.value
                                val updated = (previous as Number).toLong() + read
                            } while (!nowRead.compareAndSet(previous, updated))
                            // Seeking to chunk.position before every write puts the bytes at this
                            // chunk's own offset in the file, independent of what the other chunks
                            // write.
                            output.seek(chunk.position)
                            output.write(buffer, 0, read)
                            // position advances only after the write, and for stored tasks the
                            // chunk row is saved with it, so a restart resumes from the last
                            // written byte.
                            chunk.position += read.toLong()
                            if (task.id > 0L) {
                                val chunkDao = DownloadHelpers.roomHelper().chunkDao()
                                RoomCalls.perform(chunkDao.database, false, true, DaoBlock(13, chunkDao, arrayOf(chunk)))
                            }
                            val totalRead = holder.totalReadNum
                            var total: Long
                            do {
                                val previous = totalRead.value
                                total = (previous as Number).toLong() + read
                            } while (!totalRead.compareAndSet(previous, total))
                            // downloadedBytes takes the combined total from the compareAndSet
                            // above, not this chunk's own count.
                            task.downloadedBytes = total
                            file.length()
                            Objects.toString(holder.totalReadNum.value)
                            saveProgress(task, holder)
                            DownloadEvents.notifyChanged(task)
                        }
                    }
                    // Completion condition: a single-chunk download that read to end of stream, or
                    // any plan whose combined total reaches a known totalBytes exactly. Example:
                    // two chunks of a 200-byte file complete when one chunk's read brings the
                    // total to 200.
                    if ((holder.chunksList.size == 1 && ended) || (task.totalBytes > 0L && task.downloadedBytes == task.totalBytes)) {
                        completeDownload(task)
                    }
                } catch (e: Exception) {
                    // Errors in the read loop are printed and rethrown. The finally block then
                    // closes the body stream and the file whatever happens, ignoring any failure
                    // to close.
                    e.printStackTrace()
                    e.message
                    throw e
                } finally {
                    try {
                        input.close()
                    } catch (ignored: Throwable) {
                    }
                    try {
                        output.close()
                    } catch (ignored: Throwable) {
                    }
                }
            } catch (e: Throwable) {
                // When the failure came before the body stream was opened, the file may still be
                // open and is closed here; after that point the inner finally has already closed
                // it.
                if (stream == null) {
                    try {
                        raf?.close()
                    } catch (ignored: Throwable) {
                    }
                }
                // Coroutine cancellation uses CancellationException subclasses, so cancelling the
                // scope never marks the task as failed; a task whose status has already changed is
                // also left alone.
                if (e !is CancellationException && task.status == 0) {
                    failDownload(task, e)
                }
            }
        }

        /**
         * Composable that keeps one remembered Holder for the pair (o, constraints), updates its
         * index, and links it to the parent Holder read from HolderLocals.parent. It then passes
         * me to LocalProviders.provide together with HolderLocals.parent set to this Holder.
         */
        @JvmStatic
        fun ObserveAndRender(
            o: Any?,
            i: Int,
            constraints: PinnedItems,
            me: CacheKey,
            qf: Composer,
            a1: Int
        ) {
            qf.startRestartGroup(872548579)
            // dirty keeps two bits per parameter, with the higher bit meaning changed: 2/4 for o,
            // 16/32 for i, 128/256 for constraints and 1024/2048 for me. A slot already set in a1
            // by the caller is taken as is and not rechecked.
            var dirty = if ((a1 and 0x0006) == 0) (if (qf.changedInstance(o)) 4 else 2) or a1 else a1
            if ((a1 and 0x0030) == 0) {
                dirty = dirty or if (qf.changed(i)) 32 else 16
            }
            if ((a1 and 0x0180) == 0) {
                dirty = dirty or
                        if (qf.changedInstance(constraints)) 256 else 128
            }
            if ((a1 and 0x0c00) == 0) {
                dirty =
                    dirty or
                            if (qf.changedInstance(me)) 2048 else 1024
            }
            // 0x0493 masks bit 0 and the low bit of each slot. The body is skipped only when all
            // four slots read unchanged (2 + 16 + 128 + 1024 = 1170) and shouldExecute agrees.
            if (qf.shouldExecute((dirty and 0x0493) != 1170, dirty and 1)) {
                // The remembered Holder is rebuilt when o or constraints change, or on first
                // composition. A change in i only updates index, so the same Holder and its pins
                // are kept.
                val invalid = qf.changed(o) or qf.changed(constraints)
                // Each rememberedValue call reads the next slot in order, so the order and number
                // of remember reads here must stay the same in every composition.
                var remembered = qf.rememberedValue()
                val empty = RememberMarkers.EMPTY
                if (invalid || remembered === empty) {
                    remembered = Holder(o, constraints)
                    qf.updateRememberedValue(remembered)
                }
                val state = remembered as Holder
                state.index = i
                val parentState = state.parentState
                val local = HolderLocals.parent
                val config = qf.consume(local) as Holder?
                val snapshot = ComposeOps.currentSnapshot()
                val access: Callback1? = snapshot?.readObserver()
                // The comparison and writes below are wrapped between makeCurrent and
                // restoreSnapshot, and the finally block restores the snapshot even if they throw.
                val old = ComposeOps.makeCurrent(snapshot)
                try {
                    // When the parent from the composition local differs from the stored one, the
                    // new parent is written. If this Holder is pinned, the pin moves over: the old
                    // parent handle is released, the new parent is pinned, and it becomes the
                    // handle.
                    if (config !== parentState.value as Holder?) {
                        parentState.value = config
                        if (state.pinCount > 0) {
                            state.parentHandle?.release()
                            config?.pin()
                            state.parentHandle = config
                        }
                    }
                } finally {
                    ComposeOps.restoreSnapshot(snapshot, old, access)
                }
                // The disposable-effect callback is rebuilt whenever the Holder instance changes,
                // and the effect is keyed on that Holder.
                val holderChanged = qf.changed(state)
                var effect = qf.rememberedValue()
                if (holderChanged || effect === empty) {
                    effect = DisposeEffectBlock(27, state)
                    qf.updateRememberedValue(effect)
                }
                CommonOps.disposableEffect(state, effect as Callback1, qf)
                // ((dirty shr 6) and 0x70) moves me's bits (1024/2048) down to 16/32, and 8 is
                // added. For example, an unchanged me gives 1024 shr 6 = 16, so 16 or 8 = 24.
                LocalProviders.provide(
                    local.provides(state),
                    me,
                    qf,
                    ((dirty shr 6) and 0x70) or 8
                )
            } else {
                qf.skipToGroupEnd()
            }
            // The restart lambda captures all arguments, including a1, so a recomposition of this
            // scope alone calls the function again with them.
            qf.endRestartGroup()?.updateScope(PinnedItemRestart(o, i, constraints, me, a1))

        }

        /**
         * Draws a button through UiKit.button, with je as its first argument, a width modifier
         * with fraction 0.8 and a label content built from s.
         */
        @JvmStatic
        fun SaveMenuItem(je: Supplier2, s: String, qf: Composer, flags: Int) {
            qf.startRestartGroup(935008744)
            // Only je is compared; s is never checked here, so its slot comes from flags alone.
            // The callers below pass 48, which sets bit 16, so with je unchanged (2) the masked
            // value is 0x12 and the body is skipped.
            val dirty = (if (qf.changedInstance(je)) 4 else 2) or flags
            if (qf.shouldExecute((dirty and 0x0013) != 0x0012, dirty and 1)) {
                UiKit.button(
                    je,
                    SizeModifiers.fillMaxWidth(Modifiers.EMPTY, 0.8f),
                    false,
                    null,
                    null,
                    null,
                    null,
                    SharedOps.composableLambda(117468152, LabelContent(4, s), qf),
                    qf,
                    (dirty and 0xe) or 0x30000030,
                    508
                )
            } else {
                qf.skipToGroupEnd()
            }
            qf.endRestartGroup()?.updateScope(MenuItemRestart(je, s, flags, 26))

        }

        /**
         * A column of five save entries for view, labelled in Chinese for MHT, HTML, TXT, PDF and
         * image output. A name state is remembered once from the page title and URL. Each entry
         * gets a remembered action that is rebuilt when the title, the URL or view changes, and
         * for the HTML and TXT entries also when v changes.
         */
        @JvmStatic
        fun SaveWebPageMenu(view: WebView, je: Supplier2, v: JsBridge, qf: Composer, flags: Int) {
            qf.startRestartGroup(2045607086)
            // view uses bits 2/4 and v uses bits 128/256. je is not compared, so its slot (16/32)
            // comes from flags alone. The body is skipped when view and v read unchanged and flags
            // set bit 16: 2 + 16 + 128 = 146 under mask 0x93.
            val dirty = (if (qf.changedInstance(view)) 4 else 2) or flags or (if (qf.changedInstance(v)) 256 else 128)
            if (qf.shouldExecute((dirty and 0x0093) != 146, dirty and 1)) {
                val d = view.title ?: ""
                val d2: String? = view.url
                var i = qf.rememberedValue()
                val empty = RememberMarkers.EMPTY
                // The name state is created only when the slot is empty, so a later change of
                // title or URL does not replace a name already held in it.
                if (i === empty) {
                    i = StateOps.mutableState(buildSafeFileName(d, d2))
                    qf.updateRememberedValue(i)
                }
                val mutableState2 = i as MutableFlag

                // A scrollable column with padding arguments 5 and 10 and spacing 8 between
                // children, built by hand. createNode runs on first insertion and useNode
                // afterwards, and then the policy, locals, key hash and modifier are set on the
                // node before the children run.
                val modifier = PaddingOps.padding(ScrollOps.scrollable(Modifiers.EMPTY, ScrollOps.rememberState(qf)), 5, 10)
                val alignment = Alignments.START
                val policy = ColumnPolicies.measurePolicy(Spacing(8, SpacingAnchor(0)), alignment, qf, 54)
                val keyHash = qf.compoundKeyHash.hashCode()
                val locals = qf.currentLocalMap()
                val materialized = ScopeOps.materialize(qf, modifier)
                val factory = NodeOps.factory
                qf.startReusableNode()
                if (qf.inserting) {
                    qf.createNode(factory)
                } else {
                    qf.useNode()
                }
                ComposeOps.setNodeValue(qf, NodeOps.setPolicy, policy)
                ComposeOps.setNodeValue(qf, NodeOps.setLocals, locals)
                ComposeOps.setKeyHash(qf, keyHash, NodeOps.setKeyHash)
                ComposeOps.applySetter(qf, NodeOps.onAttach)
                ComposeOps.setNodeValue(qf, NodeOps.setModifier, materialized)

                // This action and the PDF and image actions below are keyed on title, URL and
                // view; the HTML and TXT actions also add v. The entries differ only in their
                // constructor arguments, such as the trailing 0, 1 or 2.
                val a6 = qf.changed(d) or qf.changed(d2) or qf.changedInstance(view)
                var d5 = qf.rememberedValue()
                if (a6 || d5 === empty) {
                    d5 = SavePageAction(view, mutableState2, d, d2, je)
                    qf.updateRememberedValue(d5)
                }
                SaveMenuItem(d5 as Supplier2, "保存为.mht", qf, 48)

                val b2_1 = qf.changedInstance(v) or qf.changed(d) or qf.changed(d2) or qf.changedInstance(view)
                var e6_1 = qf.rememberedValue()
                if (b2_1 || e6_1 === empty) {
                    val callback2 = SaveAsHtml(v, view, mutableState2, d, d2, je, 0)
                    qf.updateRememberedValue(callback2)
                    e6_1 = callback2
                }
                SaveMenuItem(e6_1 as Supplier2, "保存为.html", qf, 48)

                val b1_1 = qf.changedInstance(v) or qf.changed(d) or qf.changed(d2) or qf.changedInstance(view)
                var e4_1 = qf.rememberedValue()
                if (b1_1 || e4_1 === empty) {
                    val callback3 = SaveAsHtml(v, view, mutableState2, d, d2, je, 1)
                    qf.updateRememberedValue(callback3)
                    e4_1 = callback3
                }
                SaveMenuItem(e4_1 as Supplier2, "保存为.txt", qf, 48)

                val b1_2 = qf.changed(d) or qf.changed(d2) or qf.changedInstance(view)
                var e2_1 = qf.rememberedValue()
                if (b1_2 || e2_1 === empty) {
                    val callback = SavePageAction(view, je, mutableState2, d, d2, 1)
                    qf.updateRememberedValue(callback)
                    e2_1 = callback
                }
                SaveMenuItem(e2_1 as Supplier2, "保存为.pdf", qf, 48)

                val b1_3 = qf.changed(d) or qf.changed(d2) or qf.changedInstance(view)
                var e = qf.rememberedValue()
                if (b1_3 || e === empty) {
                    val callback = SavePageAction(view, je, mutableState2, d, d2, 2)
                    qf.updateRememberedValue(callback)
                    e = callback
                }
                SaveMenuItem(e as Supplier2, "保存为图片", qf, 48)
                // endNode closes the node opened by startReusableNode, so every child call above
                // must stay between the two.
                qf.endNode(true)

            } else {
                qf.skipToGroupEnd()
            }

            qf.endRestartGroup()?.updateScope(SaveMenuRestart(view, je, v, flags))

        }

        /**
         * Replaces backslash, / : * ? " < > |, newline, carriage return and tab in title with '_',
         * passes the result through StringUtils.take with 20, and appends "-(host)". Example:
         * title "a/b" with a URL whose host is H gives "a_b-(H)". A URL without a host appends
         * "-(null)", because string concatenation prints null; a parse that throws appends
         * nothing.
         */
        @JvmStatic
        fun buildSafeFileName(title: String, urlStr: String?): String {
            val m = Pattern.compile("[\\\\/:*?\"<>|\\n\\r\\t]").matcher(title)
            val safeTitle = m.replaceAll("_")

            val str3 = StringUtils.take(20, safeTitle)

            val str2 = runCatching {
                "-(" + Uri.parse(urlStr).host + ")"
            }

            return str3 + (str2.getOrNull() ?: "")
        }

        /**
         * Uses the name in mutableState2 unless it is blank, in which case a fresh name is built
         * from title and urlStr. The path is DownloadPaths.baseDir + "/" + name + "." + ext, then
         * normalized; for example, name "a_b" with ext "pdf" gives baseDir/a_b.pdf.
         */
        @JvmStatic
        fun buildDownloadPath(
            mutableState2: MutableFlag,
            title: String,
            urlStr: String?,
            ext: String
        ): String {

            val str = mutableState2.value as String

            val dir = if (StringUtils.isBlank(str)) {
                buildSafeFileName(title, urlStr)
            } else {
                str
            }

            return CommonOps.normalizePath("${DownloadPaths.baseDir.value as String}/$dir.$ext")

        }

        /**
         * Formats a descriptor as name(elem0, elem1, …), with each index rendered by
         * IndexFormatter; a descriptor with no elements gives "name()".
         */
        @JvmStatic
        fun typeToString(hash: TypeDescriptor): String {
            return (0 until hash.elementCount()).joinToString(
                ", ",
                hash.name() + "(",
                ")",
                transform = IndexFormatter(1, hash)
            )
        }

        /**
         * Combines the descriptor name, the type parameters, and each element's name and kind into
         * one Int using the ×31 scheme; overflow wraps silently and order matters. Null element
         * names or kinds count as 0. With zero elements both running values stay at 1, so the
         * result is (h·31 + 1)·31 + 1, where h = name hash · 31 + parameter hash.
         */
        @JvmStatic
        fun typeTree(
            lp: TypeDescriptor,
            lps: Array<TypeDescriptor>
        ): Int {
            val hashCode = lp.name().hashCode() * 31 + lps.contentHashCode()
            val count = lp.elementCount()

            var names = 1
            for (index in 0 until count) {
                val a: String? = lp.elementAt(index).name()
                names = (names * 31) + (a?.hashCode() ?: 0)
            }

            var kinds = 1
            for (index in 0 until count) {
                val kind: TypeKind? = lp.elementAt(index).kind()
                kinds = (kinds * 31) + (kind?.hashCode() ?: 0)
            }

            return (((hashCode * 31) + names) * 31) + kinds
        }

        /**
         * The Y value for L* = 50 on a 0–100 scale: (66/116)³ ≈ 0.18419, times 100 ≈ 18.42. It is
         * computed on each read rather than stored.
         */
        @JvmStatic
        val middleGrayY: Float
            get() {
                val y = ((50 + 16) / 116.0).pow(3.0).toFloat()
                val middleGrayY = y * 100.0f
                return middleGrayY
            }

        @JvmStatic
        fun clear(
            info: EditorInfo,
            ic: InputConnection?,
            layoutEditText: TextView
        ) {
            if (ic != null && info.hintText == null) {
                var v: ViewParent? = layoutEditText.parent
                while (v is View) {
                    v = v.parent
                }
            }
        }

        /**
         * Anonymous classes have an empty simple name, so their full name is used instead. %07x
         * pads the identity hash to at least seven hex digits; for example, a hash of 255 gives
         * "00000ff".
         */
        @JvmStatic
        fun toDebugString(o: Any): String {
            return (if (o.javaClass.isAnonymousClass) o.javaClass.name else o.javaClass.simpleName) + "@" +
                    String.format("%07x", System.identityHashCode(o))
        }

        @JvmStatic
        fun toRect(bounds: IntBounds): Rect {
            return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
        }

        /**
         * The conversion is exact for coordinates up to 2^24 in magnitude, the range in which a
         * Float holds every Int.
         */
        @JvmStatic
        fun toBounds(rect: Rect): FloatBounds {
            return FloatBounds(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
        }

        /**
         * Returns a read-only copy. Size 0 gives the shared empty list, size 1 a singleton, and
         * larger lists a copied ArrayList behind an unmodifiable view, so later changes to the
         * source do not show through.
         */
        @JvmStatic
        fun freezeList(list: List<Any?>): List<Any?> {
            return when (list.size) {
                0 -> emptyList()
                1 -> Collections.singletonList(list.single())
                else -> Collections.unmodifiableList(ArrayList(list))
            }
        }

        /**
         * Same scheme for maps; the LinkedHashMap copy keeps the source's iteration order.
         */
        @JvmStatic
        fun freezeMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
            return when (map.size) {
                0 -> emptyMap()
                1 -> {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
                else -> Collections.unmodifiableMap(LinkedHashMap(map))
            }
        }

        /**
         * A pixel dimension gives its px. Any other dimension becomes a sentinel chosen by scale:
         * Int.MIN_VALUE for ordinal 0 and Int.MAX_VALUE for ordinal 1. computeSize never clamps
         * these sentinels.
         */
        @JvmStatic
        fun toPx(dimension: SizeDimension, scale: ScaleType): Int {
            if (dimension is PixelDimension) {
                return dimension.px
            }
            return when (scale.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> {
                    ErrorHelpers.noWhenBranch()
                    0
                }
            }
        }

        // Packs the resolved width (high 32 bits) and height (low 32 bits).
        @JvmStatic
        fun computeSize(width: Int, height: Int, size: TargetSize, scale: ScaleType, limit: TargetSize): Long {
            // width and height are used only when size is TargetSize.ZERO; otherwise both values
            // come from toPx.
            var w = width
            var h = height
            if (size != TargetSize.ZERO) {
                w = toPx(size.width, scale)
                h = toPx(size.height, scale)
            }
            val limitWidth = limit.width
            val limitHeight = limit.height
            // A limit applies only when it is a pixel dimension and the value is not a sentinel,
            // and it can only lower the value: 500 under a limit of 300 becomes 300, while 200
            // stays 200.
            if (limitWidth is PixelDimension && w != Int.MIN_VALUE && w != Int.MAX_VALUE) {
                val px = limitWidth.px
                if (w > px) {
                    w = px
                }
            }
            if (limitHeight is PixelDimension && h != Int.MIN_VALUE && h != Int.MAX_VALUE) {
                val px = limitHeight.px
                if (h > px) {
                    h = px
                }
            }
            // Height is masked to 32 bits so a negative value cannot sign-extend into the width
            // half. Example: width 100 and height 50 pack to 100·2^32 + 50 = 429496729650.
            return (h.toLong() and 0xffffffffL) or (w.toLong() shl 32)
        }

        @JvmStatic
        fun valueListOf(s: String): ValueList {
            return ValueList(TextParsing.parse(s))
        }

        /**
         * Combines the display density, the font scale and a converter for that scale:
         * ScaleConverters.lookup's result when it has one, otherwise a new LinearScaleConverter.
         */
        @JvmStatic
        fun densityOf(context: Context): ScreenDensity {
            val fontScale = context.resources.configuration.fontScale
            return ScreenDensity(
                context.resources.displayMetrics.density,
                fontScale,
                ScaleConverters.lookup(fontScale) ?: LinearScaleConverter(fontScale)
            )
        }

        @JvmStatic
        fun navigate(tu: Destination, uv: TabManager2?, le: Callback1?, i: Int) {
            // Mask bit 1 selects the current tab and bit 2 a no-op configure block; with bit 2
            // clear, le must not be null.
            var navigator = if ((i and 1) != 0) null else uv
            // configure is invoked with a new ViewState(tu.id), and that same object is then
            // routed, so anything configure changes on it reaches routeTo.
            val configure: Callback1? = if ((i and 2) != 0) NoOpBlock(14) else le
            val request = ViewState(tu.id)
            configure!!.invoke(request)
            // Without an explicit navigator (null, or bit 1 set), TabManager.instance.currentTab
            // is used; the cast fails if it is not a TabManager2.
            if (navigator == null) {
                navigator = TabManager.instance.currentTab as TabManager2
            }
            navigator.routeTo(request, true)
        }

        /**
         * Builds a Bundle from key-value pairs, choosing the typed put by each value's runtime
         * type. An unsupported type is reported through ErrorHelpers.illegalValue, and the method
         * returns null instead of a partial Bundle.
         */
        @JvmStatic
        fun buildBundle(vararg pairs: KeyValuePair): Bundle? {
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.first as String
                val value = pair.second
                // A null value is stored with putString(key, null). Branch order matters: Bundle
                // and CharSequence come before Parcelable and Serializable, and boxed primitives
                // come before Serializable, because a value that matches several checks takes the
                // first one.
                when (value) {
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // Object arrays are typed by their component type. Parcelable, String and
                        // CharSequence arrays each get their own put, in that order; any other
                        // Serializable component type stores the whole array with putSerializable.
                        val componentType = value.javaClass.componentType
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) ->
                                bundle.putParcelableArray(key, value as Array<Parcelable>)
                            String::class.java.isAssignableFrom(componentType) ->
                                bundle.putStringArray(key, value as Array<String>)
                            CharSequence::class.java.isAssignableFrom(componentType) ->
                                bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                            Serializable::class.java.isAssignableFrom(componentType) ->
                                bundle.putSerializable(key, value as Serializable)
                            else -> {
                                ErrorHelpers.illegalValue("Illegal value array type ", componentType.canonicalName, " for key \"", key, 34)
                                return null
                            }
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        ErrorHelpers.illegalValue("Illegal value type ", value.javaClass.canonicalName, " for key \"", key, 34)
                        return null
                    }
                }
            }
            return bundle
        }

        /**
         * Turns mask bits into canonicalize's flags, with each set bit turning its flag off: 8
         * clears alreadyEncoded, 0x10 clears strict, 0x20 clears plusIsSpace and 0x40 clears
         * unicodeAllowed. Bits 1 and 2 widen the range as in the other helpers. The mask 128
         * passed on has none of canonicalize's own bits set, so these flags arrive unchanged.
         */
        @JvmStatic
        fun canonicalizeWithFlags(input: String, pos: Int, limit: Int, encodeSet: String, mask: Int): String {
            val start = if ((mask and 1) != 0) 0 else pos
            val end = if ((mask and 2) != 0) input.length else limit
            val alreadyEncoded = (mask and 8) == 0
            val strict = (mask and 0x10) == 0
            val plusIsSpace = (mask and 0x20) == 0
            val unicodeAllowed = (mask and 0x40) == 0
            return canonicalize(input, start, end, encodeSet, alreadyEncoded, strict, plusIsSpace, unicodeAllowed, 128)
        }

        // Percent-encodes code points outside the allowed set.
        @JvmStatic
        fun canonicalize(
            input: String,
            pos: Int,
            limit: Int,
            encodeSet: String,
            alreadyEncoded: Boolean,
            strict: Boolean,
            plusIsSpace: Boolean,
            unicodeAllowed: Boolean,
            mask: Int
        ): String {
            var start = pos
            var end = limit
            var encoded = alreadyEncoded
            var strictMode = strict
            var unicode = false
            if ((mask and 1) != 0) {
                start = 0
            }
            if ((mask and 2) != 0) {
                end = input.length
            }
            if ((mask and 8) != 0) {
                encoded = false
            }
            if ((mask and 0x10) != 0) {
                strictMode = false
            }
            // unicode starts false and takes unicodeAllowed only when bit 0x40 of mask is clear.
            if ((mask and 0x40) == 0) {
                unicode = unicodeAllowed
            }
            var i = start
            while (i < end) {
                val codePoint = input.codePointAt(i)
                // Fast-path test: a code point is kept when it is printable ASCII (32–126) or
                // non-ASCII with unicode allowed, and is not in encodeSet. A '%' is kept only if
                // the input is already encoded and either strict is off or a valid escape follows.
                // A '+' is kept only when plusIsSpace is off.
                if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicode) &&
                    !StringUtils.contains(encodeSet, codePoint.toChar()) &&
                    (codePoint != 37 || encoded && (!strictMode || isPercentEncoded(i, input, end))) &&
                    (codePoint != 43 || !plusIsSpace)
                ) {
                    i += Character.charCount(codePoint)
                    continue
                }
                // At the first code point that needs changing, the prefix is copied and the rest
                // is rewritten one code point at a time.
                val out = TextBuffer()
                out.writeRange(start, input, i)
                var utf8: TextBuffer? = null
                while (i < end) {
                    val cp = input.codePointAt(i)
                    // In already-encoded input, tab, LF, FF and CR are dropped; all other code
                    // points go through the cases below.
                    if (!encoded || cp != 9 && cp != 10 && cp != 12 && cp != 13) {
                        var plus = "+"
                        // A space becomes '+' only when encodeSet is that very string object,
                        // compared by identity rather than by contents.
                        if (cp == 32 && encodeSet === " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~") {
                            out.writeString("+")
                        } else if (cp == 43 && plusIsSpace) {
                            // With plusIsSpace set, '+' stays '+' when the input is already
                            // encoded and becomes %2B otherwise.
                            if (!encoded) {
                                plus = "%2B"
                            }
                            out.writeString(plus)
                        } else if (cp >= 32 && cp != 127 && (cp < 128 || unicode) &&
                            !StringUtils.contains(encodeSet, cp.toChar()) &&
                            (cp != 37 || encoded && (!strictMode || isPercentEncoded(i, input, end)))
                        ) {
                            out.writeCodePoint(cp)
                        } else {
                            // Any other code point is written into a reused TextBuffer and emitted
                            // byte by byte as '%' plus two uppercase hex digits. The buffer is
                            // created on first use and has been read empty again after each code
                            // point.
                            val bytes = utf8 ?: TextBuffer().also { utf8 = it }
                            bytes.writeCodePoint(cp)
                            while (!bytes.isExhausted()) {
                                val b = bytes.readByte()
                                out.writeByte(37)
                                out.writeByte(hexDigits[((b.toInt() and 0xff) shr 4) and 0xf].code)
                                out.writeByte(hexDigits[b.toInt() and 0xf].code)
                            }
                        }
                    }
                    i += Character.charCount(cp)
                }
                return out.readString()
            }
            return input.substring(start, end)
        }

        /**
         * Layers drawable1 over drawable, with drawable1 sized w×h and given layer gravity 17; if
         * either input is null, the other is returned unchanged. A width or height of −1 takes
         * drawable1's intrinsic size, then drawable's.
         */
        @JvmStatic
        fun layerDrawables(drawable: Drawable?, drawable1: Drawable?, width: Int, height: Int): Drawable? {
            if (drawable == null) {
                return drawable1
            }
            if (drawable1 == null) {
                return drawable
            }
            var w = width
            var h = height
            if (w == -1) {
                w = drawable1.intrinsicWidth
                if (w == -1) {
                    w = drawable.intrinsicWidth
                }
            }
            if (h == -1) {
                h = drawable1.intrinsicHeight
                if (h == -1) {
                    h = drawable.intrinsicHeight
                }
            }
            // An overlay larger than the base on either axis is shrunk to fit while keeping its
            // w/h ratio. Example: a 100×100 base and a 200×100 overlay give ratio 2 ≥ 1, so w =
            // 100 and h = 100/2 = 50.
            if (w > drawable.intrinsicWidth || h > drawable.intrinsicHeight) {
                val ratio = w.toFloat() / h
                if (ratio >= drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight) {
                    w = drawable.intrinsicWidth
                    h = (w / ratio).toInt()
                } else {
                    h = drawable.intrinsicHeight
                    w = (ratio * h).toInt()
                }
            }
            val layered = LayerDrawable(arrayOf(drawable, drawable1))
            layered.setLayerSize(1, w, h)
            layered.setLayerGravity(1, 17)
            return layered
        }

        @JvmStatic
        fun tintDrawable(drawable: Drawable?, list: ColorStateList?, mode: PorterDuff.Mode?): Drawable? {
            if (drawable == null) {
                return null
            }
            var result: Drawable = drawable
            if (list != null) {
                // mutate() gives this drawable its own state, so the later setTintMode does not
                // affect other drawables that share the same resource; both steps happen only when
                // list is non-null.
                result = result.mutate()
                if (mode != null) {
                    result.setTintMode(mode)
                }
            }
            return result
        }

        // Deletes regular files below the given path; directories themselves are kept.
        @JvmStatic
        fun deleteFiles(file: File): Boolean {
            // A null result from listFiles yields false. Every child is processed even after a
            // failure, because deleteFiles(child) is evaluated before && ok. A plain file counts
            // as success whatever delete() reports.
            if (file.isDirectory) {
                val files = file.listFiles() ?: return false
                var ok = true
                for (child in files) {
                    ok = deleteFiles(child) && ok
                }
                return ok
            }
            file.delete()
            return true
        }

        /**
         * Returns states unchanged if state_checked appears before any 0. Otherwise it returns a
         * copy with the first 0 replaced by state_checked, or, when there is no 0, a copy one
         * element longer ending in it. Examples: [a, 0, 0] gives [a, checked, 0], and [] gives
         * [checked]. The input array is never modified.
         */
        @JvmStatic
        fun withCheckedState(states: IntArray): IntArray {
            for (i in states.indices) {
                val state = states[i]
                if (state == android.R.attr.state_checked) {
                    return states
                }
                if (state == 0) {
                    val copy = states.clone()
                    copy[i] = android.R.attr.state_checked
                    return copy
                }
            }
            val copy = states.copyOf(states.size + 1)
            copy[states.size] = android.R.attr.state_checked
            return copy
        }

        /**
         * A ColorDrawable becomes a single-color list, and on API 29 and above a
         * ColorStateListDrawable yields its own list; anything else, including null, gives null.
         */
        @JvmStatic
        fun extractColorStateList(drawable: Drawable?): ColorStateList? {
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        @JvmStatic
        fun toStringArray(source: ValueSource): Array<String> {
            // source must be a ValueList whose values are Strings; any other type fails with
            // ClassCastException.
            return ((source as ValueList).values as Collection<String>).toTypedArray()
        }

        /**
         * Looks the key up in the request's extras, then in its defaults' extras, and finally
         * falls back to key.defaultValue. A key that is present but mapped to null is treated as
         * missing at each level.
         */
        @JvmStatic
        fun resolveOption(request: ResolvedOptions, key: OptionKey): Any? {
            val value = request.extras.map[key]
            if (value == null) {
                val fallback = request.defaults.extras.map[key]
                return fallback ?: key.defaultValue
            }
            return value
        }

        /**
         * One-level version of resolveOption: the source's extras, then key.defaultValue.
         */
        @JvmStatic
        fun optionOf(source: OptionsSource, key: OptionKey): Any? {
            return source.extras[key] ?: key.defaultValue
        }


        /** The marker a flow keeps until its first value (the "NULL" symbol). */
        @JvmField
        val UNSET: Any = ErrorResult(5, "NULL")

        /** Opens a destination (see navigate): the form some callers use. */
        @JvmStatic
        fun open(tu: Destination, uv: TabManager2?, le: Callback1?, i: Int) {
            navigate(tu, uv, le, i)
        }

        /**
         * openPage, resolve and showOptions forward to navigate exactly as open does.
         */
        @JvmStatic
        fun openPage(tu: Destination, uv: TabManager2?, le: Callback1?, i: Int) {
            navigate(tu, uv, le, i)
        }

        @JvmStatic
        fun resolve(tu: Destination, uv: TabManager2?, le: Callback1?, i: Int) {
            navigate(tu, uv, le, i)
        }

        @JvmStatic
        fun showOptions(tu: Destination, uv: TabManager2?, le: Callback1?, i: Int) {
            navigate(tu, uv, le, i)
        }

        /** A Bundle of the key-value pairs (androidx.core's bundleOf). */
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

        /** The target size packed as width (high) and height (low): see computeSize. */
        @JvmStatic
        fun calculateTargetSize(width: Int, height: Int, size: TargetSize, scale: ScaleType, limit: TargetSize): Long =
            computeSize(width, height, size, scale, limit)

        /** The hash of a generated serial descriptor: see typeTree. */
        @JvmStatic
        fun computeHashCode(descriptor: TypeDescriptor, typeParameters: Array<TypeDescriptor>): Int =
            typeTree(descriptor, typeParameters)

        /** Switches the canvas's Z reordering (see setReorderBarrier). */
        @JvmStatic
        fun setDrawMode(canvas: Canvas, reorder: Boolean) {
            setReorderBarrier(canvas, reorder)
        }
    }


}
