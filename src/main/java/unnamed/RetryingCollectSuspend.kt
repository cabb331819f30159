/*
 * Holds four pointer and yield suspend blocks in one class. Variant 0 reruns a block for each
 * gesture, variant 1 brackets one press with GestureListener calls, variant 2 yields values from a
 * ValueSupplier, and variant 3 may run a PressCallback after a first down. invoke gets a fresh
 * instance from create, which copies captured (and, for variants 0 and 3, spilledFirst), stores
 * the argument and starts it with invokeSuspend(Unit). Across suspensions, label tells where to
 * resume, and spilledValue and spilledFirst keep the locals that must survive, used differently in
 * each variant.
 */
package unnamed

import java.util.concurrent.CancellationException

// One class for several suspend blocks; variant picks the block this instance runs
class RetryingCollectSuspend : ResourceKeyed, Function2<Any?, Any?, Any?> {
    @JvmField var label = 0
    @JvmField var spilledValue: Any? = null
    /**
     * Set once by a constructor: 0 and 3 by the typed constructors, 1 and 2 only through the
     * generic one.
     */
    @JvmField val variant: Int
    /**
     * Holds the CoroutineContext2 for variant 0 and the PressState for variant 3 from construction
     * on. Variant 1 keeps the first down change here while waiting for events, and variant 2 keeps
     * its YieldScope here.
     */
    @JvmField var spilledFirst: Any? = null
    /**
     * The block, GestureListener, ValueSupplier or PressCallback that the variant works with.
     */
    @JvmField val captured: Any?

    constructor(context: CoroutineContext2, block: Function2<Any?, Any?, Any?>, completion: Continuation?) : super(2, completion) {
        variant = 0
        spilledFirst = context
        captured = block
    }

    constructor(state: PressState, callback: PressCallback, completion: Continuation?) : super(2, completion) {
        variant = 3
        spilledFirst = state
        captured = callback
    }

    /**
     * Used by create for variants 1 and 2; spilledFirst stays null until create or invokeSuspend
     * fills it.
     */
    constructor(captured: Any?, completion: Continuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.captured = captured
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = value as PointerScope
                return (create(completion as Continuation, scope) as RetryingCollectSuspend).invokeSuspend(Unit)
            }
            1 -> {
                val scope = value as PointerScope
                return (create(completion as Continuation, scope) as RetryingCollectSuspend).invokeSuspend(Unit)
            }
            2 -> {
                val scope = value as YieldScope
                return (create(completion as Continuation, scope) as RetryingCollectSuspend).invokeSuspend(Unit)
            }
            else -> {
                val scope = value as PointerScope
                return (create(completion as Continuation, scope) as RetryingCollectSuspend).invokeSuspend(Unit)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation, value: Any?): Continuation {
        when (variant) {
            0 -> {
                val next = RetryingCollectSuspend(spilledFirst as CoroutineContext2, captured as Function2<Any?, Any?, Any?>, completion)
                next.spilledValue = value
                return next
            }
            1 -> {
                val next = RetryingCollectSuspend(captured as GestureListener, completion, 1)
                next.spilledValue = value
                return next
            }
            2 -> {
                val next = RetryingCollectSuspend(captured as ValueSupplier, completion, 2)
                // Variant 2 puts its scope in spilledFirst, not spilledValue, because spilledValue
                // carries the pending value across its suspension.
                next.spilledFirst = value
                return next
            }
            else -> {
                val next = RetryingCollectSuspend(spilledFirst as PressState, captured as PressCallback, completion)
                next.spilledValue = value
                return next
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val mainPass = EventPass.Main
        var outcome: Any? = Unit
        val other = captured
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // Runs the block once per gesture and waits for all pointers to lift in between
                val context = spilledFirst as CoroutineContext2
                val state = label
                val finalPass = EventPass.Final
                val scope: PointerScope
                var cancellation: CancellationException? = null
                var step: Int
                // Resume points: label 1 returns from the block, label 2 from the wait after a
                // finished block, and label 3 from the wait after a cancelled one. A
                // CancellationException in result at labels 1 and 2 is caught and turned into step
                // 0; at label 3 it propagates.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            scope = spilledValue as PointerScope
                            ResultUtils.throwOnFailure(result)
                            step = 1
                        } else {
                            scope = spilledValue as PointerScope
                            try {
                                ResultUtils.throwOnFailure(result)
                                step = 1
                            } catch (e: CancellationException) {
                                cancellation = e
                                step = 0
                            }
                        }
                    } else {
                        scope = spilledValue as PointerScope
                        try {
                            ResultUtils.throwOnFailure(result)
                            step = 2
                        } catch (e: CancellationException) {
                            cancellation = e
                            step = 0
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = spilledValue as PointerScope
                    step = 1
                }
                while (true) {
                    // Step 1 runs the block, step 2 waits for all pointers up after it finishes,
                    // and step 0 handles a cancelled block; each path comes back to step 1.
                    // Example: the block throws CancellationException while context is active, so
                    // step 0 waits for all pointers up under label 3, and the block then starts
                    // again.
                    when (step) {
                        0 -> {
                            // Cancellation is rethrown only when the context itself is no longer
                            // active; otherwise it counts as an aborted gesture. This wait is
                            // outside any try, so a cancellation during it leaves the loop.
                            if (!Dispatcher.isActive(context)) {
                                throw cancellation!!
                            }
                            spilledValue = scope
                            label = 3
                            if (GestureUtils.awaitAllPointersUp(scope, finalPass, this) == suspended) {
                                break
                            }
                            step = 1
                        }
                        1 -> {
                            if (Dispatcher.isActive(context)) {
                                try {
                                    val block = other as Function2<Any?, Any?, Any?>
                                    spilledValue = scope
                                    label = 1
                                    if (block.invoke(scope, this) == suspended) {
                                        break
                                    }
                                    step = 2
                                } catch (e: CancellationException) {
                                    cancellation = e
                                    step = 0
                                }
                            } else {
                                // An inactive context ends the loop with Unit, and this is the
                                // only normal exit.
                                return outcome
                            }
                        }
                        else -> {
                            try {
                                spilledValue = scope
                                label = 2
                                if (GestureUtils.awaitAllPointersUp(scope, finalPass, this) == suspended) {
                                    break
                                }
                                step = 1
                            } catch (e: CancellationException) {
                                cancellation = e
                                step = 0
                            }
                        }
                    }
                }
                // Every break comes from a call that returned COROUTINE_SUSPENDED, after label and
                // spilledValue were set for the resume.
                outcome = suspended
                return outcome
            }
            1 -> {
                val listener = other as GestureListener
                val state = label
                val scope: PointerScope
                val down: PointerChange
                var event: Any? = null
                var step: Int
                // Label 2 resumes with the event awaited in the loop and goes to step 1 to inspect
                // it. Labels 0 and 1 first get the down change, then call onGestureStart and go to
                // step 0 to await an event.
                if (state == 2) {
                    down = spilledFirst as PointerChange
                    scope = spilledValue as PointerScope
                    ResultUtils.throwOnFailure(result)
                    event = result
                    step = 1
                } else {
                    val first: Any?
                    if (state != 0) {
                        if (state != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = spilledValue as PointerScope
                        ResultUtils.throwOnFailure(result)
                        first = result
                    } else {
                        ResultUtils.throwOnFailure(result)
                        scope = spilledValue as PointerScope
                        spilledValue = scope
                        label = 1
                        first = DownDetector.awaitFirstDownDefault(scope, this, 2)
                        if (first == suspended) {
                            return suspended
                        }
                    }
                    down = first as PointerChange
                    listener.onGestureStart()
                    step = 0
                }
                // Waits until the pointer that went down is no longer pressed
                events@ while (true) {
                    if (step != 0) {
                        val changes = (event as PointerEventData).changes
                        val size = (changes as Collection<*>).size
                        for (index in 0 until size) {
                            val change = (changes as List<*>)[index] as PointerChange
                            // Only the pointer that went down counts: if another pointer is still
                            // pressed but this one is not, the gesture ends. Example: an event
                            // where the down pointer is released and a second finger stays pressed
                            // calls onGestureEnd.
                            if (PointerIds.equal(change.id, down.id) && change.pressed) {
                                step = 0
                                continue@events
                            }
                        }
                        // onGestureEnd is reached only through this path; a failure delivered to a
                        // wait leaves through throwOnFailure without it.
                        listener.onGestureEnd()
                        return outcome
                    }
                    spilledValue = scope
                    // The down change is saved so a resume at label 2 can compare ids again.
                    spilledFirst = down
                    label = 2
                    event = scope.awaitEvent(mainPass, this)
                    if (event == suspended) {
                        break
                    }
                    step = 1
                }
                outcome = suspended
                return outcome
            }
            2 -> {
                val state = label
                var pending: Any? = null
                val scope: YieldScope
                var step: Int
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, pending is the value just yielded, so it is non-null and the loop
                    // goes back to next().
                    pending = spilledValue
                    scope = spilledFirst as YieldScope
                    ResultUtils.throwOnFailure(result)
                    step = 1
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = spilledFirst as YieldScope
                    step = 0
                }
                // Yields supplied values until the supplier returns null
                while (true) {
                    if (step != 0) {
                        if (pending == null) {
                            break
                        }
                        step = 0
                    } else {
                        val value = (other as ValueSupplier).next()
                        if (value != null) {
                            spilledFirst = scope
                            spilledValue = value
                            label = 1
                            // Suspended is returned whatever yieldValue returns, so the next value
                            // is taken only after a resume at label 1.
                            scope.yieldValue(this, value)
                            outcome = suspended
                            break
                        }
                        // A null from next() ends the block: a null pending sends step 1 to the
                        // break, and Unit is returned.
                        pending = null
                        step = 1
                    }
                }
                return outcome
            }
            else -> {
                val state = label
                val released: Any?
                if (state == 2) {
                    ResultUtils.throwOnFailure(result)
                    released = result
                } else {
                    val scope: PointerScope
                    val first: Any?
                    if (state != 0) {
                        if (state != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = spilledValue as PointerScope
                        ResultUtils.throwOnFailure(result)
                        first = result
                    } else {
                        ResultUtils.throwOnFailure(result)
                        scope = spilledValue as PointerScope
                        spilledValue = scope
                        label = 1
                        first = DownDetector.awaitFirstDown(scope, mainPass, this)
                        if (first == suspended) {
                            return suspended
                        }
                    }
                    val down = first as PointerChange
                    // The scope is no longer needed after the down, so spilledValue is cleared;
                    // spilledFirst keeps the PressState for the check below.
                    spilledValue = null
                    label = 2
                    released = PointerWaiters.awaitChange(scope, down, EventPass.Initial, this)
                    if (released == suspended) {
                        return suspended
                    }
                }
                // The callback runs only when awaitChange gave false and the PressState's
                // current() is null; for example, true from awaitChange skips it.
                if (!(released as Boolean) && (spilledFirst as PressState).current() == null) {
                    (other as PressCallback).run()
                }
                return outcome
            }
        }
    }
}
