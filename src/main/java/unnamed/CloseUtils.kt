/*
 * Static helpers, gathered in one object for Java callers, for closing resources, clamping values,
 * checking state, starting coroutines, running SQL, resolving theme interpolators and redrawing
 * Compose nodes. The coroutine helpers bridge suspend blocks written in Java: each wraps the block
 * in suspendCoroutineUninterceptedOrReturn, so the block gets the coroutine's continuation and can
 * either return a result or suspend. The close helpers differ only in how they handle a failure
 * while closing.
 */
package unnamed

import android.animation.TimeInterpolator
import android.content.Context
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.compose.ui.node.invalidateDraw
import com.google.android.material.motion.MotionUtils
import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Library helpers the program calls under this name: closing resources (kotlin.io's closeFinally),
 * range clamping (kotlin.ranges), coroutine launch/withContext/runBlocking in Kotlin's
 * default-argument form, a SQL statement on a Room connection, a theme interpolator (material's
 * MotionUtils) and precondition checks.
 */
object CloseUtils {
    // ---- closing ----

    /** Closes target when it holds a resource (AutoCloseable); any other object has nothing to release. */
    @JvmStatic
    fun release(target: Any?) {
        (target as? AutoCloseable)?.close()
    }

    /** Closes resource; a failure while closing is added to cause (when there is one) or thrown. */
    @JvmStatic
    fun closeFinally(resource: Closeable?, cause: Throwable?) {
        // A null resource is skipped. With no earlier failure, an exception from close propagates;
        // with one, it is attached as suppressed, so callers still see the original failure.
        when {
            resource == null -> {}
            cause == null -> resource.close()
            else -> try {
                resource.close()
            } catch (closeException: Throwable) {
                // Throwable.addSuppressed rejects the throwable itself, so a close that rethrows
                // cause would throw IllegalArgumentException here.
                cause.addSuppressed(closeException)
            }
        }
    }

    @JvmStatic
    fun closeAndAddSuppressed(resource: Closeable?, cause: Throwable?) = closeFinally(resource, cause)

    @JvmStatic
    fun closeSuppressed(resource: Closeable?, cause: Throwable?) = closeFinally(resource, cause)

    /** Closes resource (a Closeable or AutoCloseable), ignoring any failure. */
    @JvmStatic
    fun closeQuietly(resource: Any?) {
        // Only Exception is caught, so an Error thrown by close still propagates; objects that are
        // not AutoCloseable are passed over.
        try {
            (resource as? AutoCloseable)?.close()
        } catch (ignored: Exception) {
        }
    }

    // ---- ranges ----

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /**
     * Like the Int version, this throws IllegalArgumentException when min is greater than max.
     * Example: clamp(15, 0, 10) returns 10.
     */
    @JvmStatic
    fun clamp(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun u(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** The integers from start up to, not including, end. */
    @JvmStatic
    fun rangeUntil(start: Int, end: Int): IntRange = start until end

    // ---- checks ----

    /** Throws IllegalStateException (with message, when given) unless condition holds. */
    @JvmStatic
    fun checkState(message: String?, condition: Boolean) {
        // The message is a plain String argument, so the caller builds it even when the condition
        // holds.
        if (!condition) {
            throw if (message == null) IllegalStateException() else IllegalStateException(message)
        }
    }

    // ---- coroutines ----

    private fun scopeOf(target: Any?): CoroutineScope = when (target) {
        is CoroutineScope -> target
        is ScopeProvider -> CoroutineScope(target.coroutineContext)
        is CoroutineContext -> CoroutineScope(target)
        else -> CoroutineScope(EmptyCoroutineContext)
    }

    /**
     * launch(scope, context, start, block) in Kotlin's default-argument form: bit 1 of mask leaves
     * the context empty, bit 2 the start mode at DEFAULT. scope may also be a ScopeProvider or a
     * CoroutineContext (a new scope on it).
     */
    @JvmStatic
    fun launch(scope: Any?, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        scopeOf(scope).launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, CoroutineStart.DEFAULT) {
            // The block gets this scope and the coroutine's continuation. Returning
            // COROUTINE_SUSPENDED suspends; any other value ends the coroutine. A null context
            // counts as empty, and the start mode is always DEFAULT, whatever mask holds.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(this, continuation as Continuation<Unit>) }
        }

    @JvmStatic
    fun T(scope: Any?, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        launch(scope, context, block, mask)

    /** withContext(context, block); Java state machines call it with their continuation as third argument. */
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        kotlinx.coroutines.withContext(context) {
            // The block runs in the new context with the inner continuation, so its result, or its
            // later resumption, is what withContext returns.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(this, continuation) }
        }

    /** Runs block to completion on this thread (runBlocking). */
    @JvmStatic
    fun runSync(block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? = runBlocking {
        // Blocks the calling thread until the block finishes, so calling it on the main thread
        // stalls that thread for the whole run.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(this, continuation) }
    }

    @JvmStatic
    fun runBlocking(block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? = runSync(block)

    // ---- platform ----

    /** Runs one SQL statement on a Room connection. */
    @JvmStatic
    fun execute(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)

    /** The interpolator the theme sets for attr, or defaultInterpolator. */
    @JvmStatic
    fun resolveInterpolator(context: Context, attr: Int, defaultInterpolator: TimeInterpolator): TimeInterpolator =
        MotionUtils.resolveThemeInterpolator(context, attr, defaultInterpolator)

    /** Redraws a Compose draw node. */
    @JvmStatic
    fun invalidateDraw(node: androidx.compose.ui.node.DrawModifierNode) = node.invalidateDraw()
}
