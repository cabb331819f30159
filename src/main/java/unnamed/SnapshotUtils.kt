package unnamed

import android.os.Build
import android.view.ViewGroup

object SnapshotUtils {
    @JvmStatic
    fun currentSnapshot(): Snapshot?
    {
        return Defaults2.currentSnapshotHolder
            .get() as Snapshot?
    }
    
    @JvmStatic
    fun runInSnapshot(composer: Composer, value: Int?, block: Function2<Any?, Any?, Any?>)
    {
        // The block is applied only while the composer is inserting; recomposition skips it.
        if (composer.inserting)
            composer.applyChange(block, value)
    }
    
    @JvmStatic
    fun isPunctuationOrQuote(cp: Int): Boolean {
        // Takes a code point, so characters outside the BMP are classified too. True only for the
        // seven general-category codes listed.
        return Character.getType(cp) == 23 
                || Character.getType(cp) == 20 
                || Character.getType(cp) == 22 
                || Character.getType(cp) == 30 
                || Character.getType(cp) == 29 
                || Character.getType(cp) == 24 
                || Character.getType(cp) == 21
    }
    
    @JvmStatic
    fun recycleSnapshot(snapshot: Snapshot?): Snapshot {
        // A transparent snapshot is reused only on its own thread, and its read observer is
        // cleared. Otherwise a new one is made current, and the caller must hand both to
        // setSnapshotObserver.
        if (snapshot is TransparentMutableSnapshot) {
            val threadId = snapshot.threadId
            if (threadId == PlatformUtils.currentThreadId()) {
                snapshot.readObserver = null
                return snapshot
            }
        }
        if (snapshot is TransparentReadSnapshot) {
            val threadId = snapshot.threadId
            if (threadId == PlatformUtils.currentThreadId()) {
                snapshot.readObserver = null
                return snapshot
            }
        }
        val transparent = Defaults2.createTransparentSnapshot(snapshot,
            null,
            false)
        transparent.makeCurrent()
        return transparent
    }

    @JvmStatic
    fun withReadObserver(observer: ReadObserver, block: Function0<Any?>): Any? {
        val current = Defaults2.currentSnapshotHolder.get() as Snapshot?
        if (current is TransparentMutableSnapshot) {
            if (current.threadId == PlatformUtils.currentThreadId()) {
                val previousRead = current.readObserver
                val previousWrite = current.writeObserver
                try {
                    current.readObserver = Defaults2.mergeReadObservers(observer, previousRead, true)
                    current.writeObserver = previousWrite
                    return block.invoke()
                } finally {
                    current.readObserver = previousRead
                    current.writeObserver = previousWrite
                }
            }
        }
        // A non-mutable current snapshot gets a nested one. A null or mutable current is wrapped
        // in a transparent mutable snapshot.
        val nested = if (current != null && current !is MutableSnapshot) {
            current.takeNestedSnapshot(observer)
        } else {
            TransparentMutableSnapshot(if (current is MutableSnapshot) current else null, observer, null, true, false)
        }
        return try {
            val previous = nested.makeCurrent()
            try {
                block.invoke()
            } finally {
                // The previous snapshot is restored before the outer finally disposes the nested
                // one, so a disposed snapshot is never left current.
                Snapshot.restoreCurrent(previous)
            }
        } finally {
            nested.dispose()
        }
    }
    
    @JvmStatic
    fun scheduleCallback(composer: Composer, block: Function1<Any?, Any?>)
    {
        composer.applyChange(IndexedLambda(12, block), Unit);
    }
    
    @JvmStatic
    fun setSnapshotObserver(previous: Snapshot?, temporary: Snapshot, observer: Function1<Any?, Any?>?)
    {
        if (previous === temporary)
        {
            if (previous is TransparentMutableSnapshot)
                previous.readObserver = observer
            else if (previous is TransparentReadSnapshot)
                previous.readObserver = observer
            else
                Errors.illegalStateFor(previous, "Non-transparent snapshot was reused: ")
        }
        else
        {
            Snapshot.restoreCurrent(previous)
            temporary.dispose()
        }
    }
    
    @JvmStatic
    fun invalidateIfChanged(composer: Composer, block: Function2<Any?, Any?, Any?>, value: Any?)
    {
        // On recomposition, a value equal to the stored slot skips both the update and the block.
        if (composer.inserting || !CoroutineScopeUtil.areEqual(composer.nextSlot(), value))
        {
            composer.updateSlot(value)
            composer.applyChange(block, value)
        }
    }

    @JvmStatic
    fun setupTimeout(task: TimeoutTask, block: Function2<Any?, Any?, Any?>): Any? {
        // The timeout is registered before the block starts, and its handle is disposed when the
        // task completes, so finishing early removes the timer.
        val handle = DelayUtils.delayOf(task.upstream.currentContext()).invokeOnTimeout(task.timeMillis, task, task.parentContext)
        Dispatcher.invokeOnCompletion(task, true, DisposeOnCompletion(0, handle))
        return CommonUtils.startUndispatched(task, false, task, block)
    }
    
    @JvmField
    var suppressLayoutAvailable = true
    
    @JvmStatic
    fun getSystemIntProperty(i: Int, s: String, mask: Int): Int
    {
        // Here i is the default and s the property name. Bit 8 of mask raises the upper bound from
        // 2097150 to Int.MAX_VALUE; the minimum is always 1, so toInt cannot overflow.
        return getSystemLongProperty(
            s,
            i.toLong(),
            1,
            if ((mask and 8) != 0) Int.MAX_VALUE.toLong() else 2097150
        ).toInt()
    }
    
    @JvmStatic
    fun getSystemLongProperty(name: String, default: Long, min: Long, max: Long): Long
    {
        // A SecurityException counts as unset and yields the default. A non-numeric or
        // out-of-range value throws IllegalStateException. The default itself is not
        // range-checked.
        val propertyString = try
        {
            System.getProperty(name)
        }
        catch (e: SecurityException)
        {
            null
        }
        propertyString ?: return default
        val propertyValue = propertyString.toLongOrNull() ?: error(
            "System property '$name' has unrecognized value '$propertyString'"
        )
        if (propertyValue < min || propertyValue > max)
        {
            error(
                "System property '$name' should be in range $min..$max, but is '$propertyValue'"
            )
        }
        return propertyValue
    }

    @JvmStatic
    fun setSuppressLayout(group: ViewGroup, suppress: Boolean)
    {
        when
        {
            // Below Q, the first NoSuchMethodError turns the flag off, and later calls do nothing.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> ViewApiHelper.suppressLayout(group, suppress)
            suppressLayoutAvailable ->
            {
                try
                {
                    ViewApiHelper.suppressLayout(group, suppress)
                }
                catch (e: NoSuchMethodError)
                {
                    suppressLayoutAvailable = false
                }
            }
        }
        
    }

    @JvmStatic
    fun withTimeoutOrNull(
        timeMillis: Long,
        block: Function2<Any?, Any?, Any?>,
        continuation: Continuation2,
    ): Any? {
        val frame: TimeoutContinuation
        // A set high bit marks a frame that is being resumed
        if (continuation is TimeoutContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            // Subtracting MIN_VALUE clears the high bit, for example 0x80000001 becomes 1.
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = TimeoutContinuation(continuation)
        }
        val result = frame.result
        val state = frame.label
        val ref: ObjectRef2
        val timeout: TimeoutException2
        if (state == 0) {
            ResultUtils.throwOnFailure(result)
            // A zero or negative timeout returns null without running the block.
            if (timeMillis <= 0L) {
                return null
            }
            ref = ObjectRef2()
            timeout = try {
                frame.timeoutRef = ref
                frame.label = 1
                val task = TimeoutTask(timeMillis, frame)
                // The task is kept in ref so that a TimeoutException2 can be matched against this
                // call.
                ref.element = task
                val outcome = setupTimeout(task, block)
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (outcome == suspended) {
                    return suspended
                }
                return outcome
            } catch (e: TimeoutException2) {
                e
            }
        } else {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ref = frame.timeoutRef
            timeout = try {
                ResultUtils.throwOnFailure(result)
                return result
            } catch (e: TimeoutException2) {
                e
            }
        }
        // Only a timeout of this call turns into null
        if (timeout.coroutine !== ref.element) {
            // A timeout raised for another coroutine is rethrown rather than turned into null.
            throw timeout
        }
        return null
    }
}
